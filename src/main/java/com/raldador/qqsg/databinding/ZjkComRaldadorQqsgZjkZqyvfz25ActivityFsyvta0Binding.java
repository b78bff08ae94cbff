/*
 * Inflates a layout whose root must be a LinearLayout with one TextView inside and returns a
 * holder for the two views. The short inflate passes a null parent and false to the full inflate,
 * which inflates, optionally attaches, and calls bind. bind is the single place that checks the
 * child and invokes the private constructor, throwing when the lookup fails.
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

public final class ZjkComRaldadorQqsgZjkZqyvfz25ActivityFsyvta0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHfiwkj;

  private ZjkComRaldadorQqsgZjkZqyvfz25ActivityFsyvta0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHfiwkj) {
    this.rootView = rootView;
    this.tvTextHfiwkj = tvTextHfiwkj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZqyvfz25ActivityFsyvta0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZqyvfz25ActivityFsyvta0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the inflated root; parent is only used for layout
    // parameters, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.zjk_com_raldador_qqsg_zjk_zqyvfz25_activity_fsyvta0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZqyvfz25ActivityFsyvta0Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_hfiwkj;
      TextView tvTextHfiwkj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHfiwkj == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast fails with ClassCastException if rootView
      // is not a LinearLayout.
      return new ZjkComRaldadorQqsgZjkZqyvfz25ActivityFsyvta0Binding((LinearLayout) rootView,
          tvTextHfiwkj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
