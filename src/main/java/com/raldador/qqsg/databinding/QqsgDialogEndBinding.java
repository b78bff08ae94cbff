/*
 * Binds the views of the qqsg_dialog_end layout: the heading, the time, money and count results,
 * the close icon and the start text. bind finds every child by ID and throws a
 * NullPointerException naming the first missing one.
 */
package com.raldador.qqsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.qqsg.R;

public final class QqsgDialogEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content0;

  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  @NonNull
  public final TextView result3;

  @NonNull
  public final TextView start;

  private QqsgDialogEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView content0, @NonNull TextView result1, @NonNull TextView result2,
      @NonNull TextView result3, @NonNull TextView start) {
    this.rootView = rootView;
    this.close = close;
    this.content0 = content0;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QqsgDialogEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QqsgDialogEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root comes back; attaching, if asked, is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.qqsg_dialog_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QqsgDialogEndBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // The lookups run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content0;
      TextView content0 = ViewBindings.findChildViewById(rootView, id);
      if (content0 == null) {
        break missingId;
      }

      id = R.id.result1;
      TextView result1 = ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result2;
      TextView result2 = ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      id = R.id.result3;
      TextView result3 = ViewBindings.findChildViewById(rootView, id);
      if (result3 == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new QqsgDialogEndBinding((LinearLayout) rootView, close, content0, result1, result2,
          result3, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
