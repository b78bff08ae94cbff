/*
 * Binds the views of the qqsg_dialog_select_birthday layout to typed final fields: six WheelView
 * fields (year, month, day, hour, min, second), the timepicker LinearLayout, a title, and cancel
 * and confirm text views. inflate creates the layout and hands its root to bind, or callers can
 * call bind on an existing root. bind checks all eleven children before it builds the binding. It
 * throws a NullPointerException naming the first missing ID, and a ClassCastException if the root
 * is not a ConstraintLayout.
 */
package com.raldador.qqsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.raldador.qqsg.R;

/**
 * All references are final and set only through bind, so one instance always reflects the single
 * view tree it was built from.
 */
public final class QqsgDialogSelectBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView year;

  /**
   * The constructor is private; bind is its only caller and has already rejected null for every
   * argument.
   */
  private QqsgDialogSelectBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView title,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was cast in bind. This is the view a dialog would use as its content.
    return rootView;
  }

  @NonNull
  public static QqsgDialogSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QqsgDialogSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result; if attachToParent was requested, it is
    // attached afterwards with addView, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.qqsg_dialog_select_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QqsgDialogSelectBirthdayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // A break from this label skips the return and goes straight to the exception code. The block
    // can only finish normally by returning a complete binding.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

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

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // year is checked last, so a missing year is reported only when the ten lookups before it
      // have all succeeded.
      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child has been found. So when a
      // child is missing, the missing-view exception is thrown before any ClassCastException could
      // be.
      return new QqsgDialogSelectBirthdayBinding((ConstraintLayout) rootView, bgView, cancel,
          confirm, day, hour, min, month, second, timepicker, title, year);
    }
    // id holds the ID of the last lookup that was tried, which is the one that failed. Its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
