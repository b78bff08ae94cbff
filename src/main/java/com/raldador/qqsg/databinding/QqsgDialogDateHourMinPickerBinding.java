/*
 * Binds the views of the qqsg_dialog_date_hour_min_picker layout: the hour and minute wheels and
 * the cancel and confirm texts. bind finds every child by ID and throws a NullPointerException
 * naming the first missing one.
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
import com.raldador.qqsg.view.WheelPicker;

public final class QqsgDialogDateHourMinPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelPicker sexHour;

  @NonNull
  public final WheelPicker sexMinute;

  private QqsgDialogDateHourMinPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull WheelPicker sexHour,
      @NonNull WheelPicker sexMinute) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.sexHour = sexHour;
    this.sexMinute = sexMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QqsgDialogDateHourMinPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QqsgDialogDateHourMinPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout root comes back; attaching, if asked, is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.qqsg_dialog_date_hour_min_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QqsgDialogDateHourMinPickerBinding bind(@NonNull View rootView) {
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

      id = R.id.sexHour;
      WheelPicker sexHour = ViewBindings.findChildViewById(rootView, id);
      if (sexHour == null) {
        break missingId;
      }

      id = R.id.sexMinute;
      WheelPicker sexMinute = ViewBindings.findChildViewById(rootView, id);
      if (sexMinute == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new QqsgDialogDateHourMinPickerBinding((LinearLayout) rootView, cancel, confirm,
          sexHour, sexMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
