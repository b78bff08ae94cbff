/*
 * Gives typed access to one inflated layout: a LinearLayout root and the single TextView it must
 * contain. Control runs from the one-argument inflate, which passes no parent and no attachment,
 * to the three-argument inflate and then to bind. bind looks the TextView up and builds the holder
 * through the private constructor, and it can also be called directly on a view inflated
 * elsewhere.
 */
package com.raldador.qqsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.qqsg.R;

public final class ZjkComRaldadorQqsgZjkZiwckb1ActivityHiihvb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFdaoyg;

  private ZjkComRaldadorQqsgZjkZiwckb1ActivityHiihvb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFdaoyg) {
    this.rootView = rootView;
    this.tvTextFdaoyg = tvTextFdaoyg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZiwckb1ActivityHiihvb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZiwckb1ActivityHiihvb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent;
    // attaching, if asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.zjk_com_raldador_qqsg_zjk_ziwckb1_activity_hiihvb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZiwckb1ActivityHiihvb1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_fdaoyg;
      TextView tvTextFdaoyg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFdaoyg == null) {
        break missingId;
      }

      return new ZjkComRaldadorQqsgZjkZiwckb1ActivityHiihvb1Binding((LinearLayout) rootView,
          tvTextFdaoyg);
    }
    // Resolves the id to its full resource name so the thrown error names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
