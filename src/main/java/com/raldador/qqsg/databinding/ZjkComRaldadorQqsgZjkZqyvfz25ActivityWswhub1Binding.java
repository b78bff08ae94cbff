/*
 * Provides a typed holder for one layout: a LinearLayout root plus one required TextView.
 * Inflation goes from either inflate overload through the three-argument one, which inflates
 * without attaching, adds the root to parent when requested, and passes it to bind. bind resolves
 * the TextView by id and builds the holder, or throws a NullPointerException naming the missing
 * id.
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

public final class ZjkComRaldadorQqsgZjkZqyvfz25ActivityWswhub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSivmnb;

  private ZjkComRaldadorQqsgZjkZqyvfz25ActivityWswhub1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSivmnb) {
    this.rootView = rootView;
    this.tvTextSivmnb = tvTextSivmnb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZqyvfz25ActivityWswhub1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the full inflate with no parent and no attachment, so the caller must
    // place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZqyvfz25ActivityWswhub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zjk_com_raldador_qqsg_zjk_zqyvfz25_activity_wswhub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZqyvfz25ActivityWswhub1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_sivmnb;
      TextView tvTextSivmnb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSivmnb == null) {
        break missingId;
      }

      return new ZjkComRaldadorQqsgZjkZqyvfz25ActivityWswhub1Binding((LinearLayout) rootView,
          tvTextSivmnb);
    }
    // getResourceName turns the stored integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
