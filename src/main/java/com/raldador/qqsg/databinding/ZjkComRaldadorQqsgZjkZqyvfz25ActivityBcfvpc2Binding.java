/*
 * Binds a layout whose root is a LinearLayout and whose one required child is a TextView, exposing
 * the child as a public final field. inflate builds the tree from the layout resource, optionally
 * adds it to a parent, then always delegates to bind. bind checks the child and constructs the
 * holder, throwing instead of returning a partly filled one.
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

public final class ZjkComRaldadorQqsgZjkZqyvfz25ActivityBcfvpc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUaslwb;

  private ZjkComRaldadorQqsgZjkZqyvfz25ActivityBcfvpc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUaslwb) {
    this.rootView = rootView;
    this.tvTextUaslwb = tvTextUaslwb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZqyvfz25ActivityBcfvpc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZqyvfz25ActivityBcfvpc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zjk_com_raldador_qqsg_zjk_zqyvfz25_activity_bcfvpc2, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it with
    // the freshly inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZqyvfz25ActivityBcfvpc2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // The id is stored in the outer variable before the lookup so the code after the block can
      // report which view was missing.
      id = R.id.tv_text_uaslwb;
      TextView tvTextUaslwb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUaslwb == null) {
        break missingId;
      }

      return new ZjkComRaldadorQqsgZjkZqyvfz25ActivityBcfvpc2Binding((LinearLayout) rootView,
          tvTextUaslwb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
