/*
 * Wraps an inflated layout that must consist of a LinearLayout root with one TextView child found
 * by id. The inflate methods create the view tree and pass its root to bind, which is the only
 * path to the private constructor. A missing TextView ends in a NullPointerException naming the
 * id, so a returned holder never carries a null field.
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

public final class ZjkComRaldadorQqsgZjkZiwckb1ActivityTaqmpa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGyzyne;

  private ZjkComRaldadorQqsgZjkZiwckb1ActivityTaqmpa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGyzyne) {
    this.rootView = rootView;
    this.tvTextGyzyne = tvTextGyzyne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZiwckb1ActivityTaqmpa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent no parent layout parameters are applied to the inflated root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZiwckb1ActivityTaqmpa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zjk_com_raldador_qqsg_zjk_ziwckb1_activity_taqmpa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZiwckb1ActivityTaqmpa0Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_gyzyne;
      // findChildViewById yields null when no view with this id is found, and that null triggers
      // the labeled break to the error path.
      TextView tvTextGyzyne = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGyzyne == null) {
        break missingId;
      }

      return new ZjkComRaldadorQqsgZjkZiwckb1ActivityTaqmpa0Binding((LinearLayout) rootView,
          tvTextGyzyne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
