/*
 * Inflates one layout resource whose root is a LinearLayout holding a single required TextView,
 * and wraps both views in a typed holder. Both inflate overloads funnel into the three-argument
 * one, which hands the inflated root to bind. bind finds the TextView by id and only then calls
 * the private constructor, so every instance holds a root and its found child.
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

public final class ZjkComRaldadorQqsgZjkZiwckb1ActivityCdtcoc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQukrsx;

  private ZjkComRaldadorQqsgZjkZiwckb1ActivityCdtcoc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQukrsx) {
    this.rootView = rootView;
    this.tvTextQukrsx = tvTextQukrsx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZiwckb1ActivityCdtcoc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZiwckb1ActivityCdtcoc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs, while parent still supplies layout parameters; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zjk_com_raldador_qqsg_zjk_ziwckb1_activity_cdtcoc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjkComRaldadorQqsgZjkZiwckb1ActivityCdtcoc2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_qukrsx;
      TextView tvTextQukrsx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQukrsx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ZjkComRaldadorQqsgZjkZiwckb1ActivityCdtcoc2Binding((LinearLayout) rootView,
          tvTextQukrsx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
