/*
 * Binds the views of the qqsg_dialog_later layout: the late-time text, the on-time and late
 * choices radio1 and radio2, the group holding the deduction field, and the cancel and confirm
 * texts. bind finds every child by ID and throws a NullPointerException naming the first missing
 * one.
 */
package com.raldador.qqsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.qqsg.R;

public final class QqsgDialogLaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final TextView radio1;

  @NonNull
  public final TextView radio2;

  @NonNull
  public final TextView time;

  private QqsgDialogLaterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull LinearLayout group, @NonNull EditText moneyEdit,
      @NonNull TextView radio1, @NonNull TextView radio2, @NonNull TextView time) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group = group;
    this.moneyEdit = moneyEdit;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QqsgDialogLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QqsgDialogLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root comes back; attaching, if asked, is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.qqsg_dialog_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QqsgDialogLaterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // The lookups run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      EditText moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.radio1;
      TextView radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      TextView radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new QqsgDialogLaterBinding((LinearLayout) rootView, cancel, confirm, group, moneyEdit,
          radio1, radio2, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
