/*
 * Binds the views of the qqsg_dialog_revenue layout to typed final fields, so callers can reach
 * each child without repeated lookups. Control runs from inflate, which creates the layout and
 * passes its root to bind, or straight into bind for a root that already exists. bind looks up
 * every required child by ID, in a fixed order, and builds the binding only if all of them are
 * found. The root must be a ConstraintLayout, and the same object also serves as the layout2
 * field. If a child is missing, bind throws a NullPointerException that names the first missing
 * ID.
 */
package com.raldador.qqsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.qqsg.R;

/**
 * Holds one reference per required view. Each field is set once, in the private constructor, and
 * never changes afterwards.
 */
public final class QqsgDialogRevenueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView0;

  @NonNull
  public final View bgView1;

  @NonNull
  public final View bgView2;

  @NonNull
  public final View bgView3;

  @NonNull
  public final View bgView4;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content0;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final View icon1;

  @NonNull
  public final View icon2;

  @NonNull
  public final View icon3;

  @NonNull
  public final View icon4;

  /**
   * This field is not a separate child: bind fills it by casting the root view, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  @NonNull
  public final TextView result3;

  @NonNull
  public final TextView result4;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * The constructor is private, so bind is the only way to create an instance. By the time it
   * runs, bind has null-checked every argument.
   */
  private QqsgDialogRevenueBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView0,
      @NonNull View bgView1, @NonNull View bgView2, @NonNull View bgView3, @NonNull View bgView4,
      @NonNull ImageView close, @NonNull TextView content0, @NonNull ImageView icon0,
      @NonNull View icon1, @NonNull View icon2, @NonNull View icon3, @NonNull View icon4,
      @NonNull ConstraintLayout layout2, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull TextView result1, @NonNull TextView result2,
      @NonNull TextView result3, @NonNull TextView result4, @NonNull TextView start,
      @NonNull TextView title0, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4) {
    this.rootView = rootView;
    this.bgView0 = bgView0;
    this.bgView1 = bgView1;
    this.bgView2 = bgView2;
    this.bgView3 = bgView3;
    this.bgView4 = bgView4;
    this.close = close;
    this.content0 = content0;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.result4 = result4;
    this.start = start;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind. It is the same instance as layout2.
    return rootView;
  }

  @NonNull
  public static QqsgDialogRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore not attached to anything and gets no
    // layout params from a parent, and the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QqsgDialogRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false here. That way the returned view is the layout's own root, not
    // the parent, and attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.qqsg_dialog_revenue, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QqsgDialogRevenueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and drops into
    // the exception code below it. The lookups run in declaration order, so the first missing one
    // is the one reported. For example, if both close and title4 are absent, only close appears in
    // the message.
    missingId: {
      id = R.id.bgView0;
      View bgView0 = ViewBindings.findChildViewById(rootView, id);
      if (bgView0 == null) {
        break missingId;
      }

      id = R.id.bgView1;
      View bgView1 = ViewBindings.findChildViewById(rootView, id);
      if (bgView1 == null) {
        break missingId;
      }

      id = R.id.bgView2;
      View bgView2 = ViewBindings.findChildViewById(rootView, id);
      if (bgView2 == null) {
        break missingId;
      }

      id = R.id.bgView3;
      View bgView3 = ViewBindings.findChildViewById(rootView, id);
      if (bgView3 == null) {
        break missingId;
      }

      id = R.id.bgView4;
      View bgView4 = ViewBindings.findChildViewById(rootView, id);
      if (bgView4 == null) {
        break missingId;
      }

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

      id = R.id.icon0;
      ImageView icon0 = ViewBindings.findChildViewById(rootView, id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon1;
      View icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      View icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      View icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      View icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      // No lookup happens for layout2; the root itself is cast. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      id = R.id.result4;
      TextView result4 = ViewBindings.findChildViewById(rootView, id);
      if (result4 == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title0;
      TextView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // Reached only after all 26 child lookups have returned non-null views. The root is cast
      // again here for the rootView field, so rootView and layout2 end up as the same object.
      return new QqsgDialogRevenueBinding((ConstraintLayout) rootView, bgView0, bgView1, bgView2,
          bgView3, bgView4, close, content0, icon0, icon1, icon2, icon3, icon4, layout2, line1,
          line2, line3, line4, result1, result2, result3, result4, start, title0, title1, title2,
          title3, title4);
    }
    // id still holds the ID of the failed lookup, because every lookup assigns id before it
    // searches. getResourceName turns that number into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
