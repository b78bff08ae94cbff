/*
 * Holds typed references to the views in the qqsg_activity_edit_info layout, so screens can reach
 * them without looking them up by id. The static inflate methods create the view tree and its
 * binding in one step. The bind methods wrap a view tree that already exists. Every overload ends
 * in a ViewDataBinding call keyed by that single layout resource. Each field is final and is
 * assigned once in the protected constructor, which a concrete subclass calls after it has located
 * the views. Field names match the view ids with the underscores removed, so layout21 holds the
 * view with id layout2_1.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldador.qqsg.R;

/**
 * Abstract, because the concrete subclass supplies the binding logic; callers get instances from
 * inflate or bind rather than by constructing one.
 */
public abstract class QqsgActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Not part of the checkDay1 to checkDay7 run: the subclass fills it from slot 47, between
   * layout7_2 and content7_2, so it belongs to the seventh group.
   */
  @NonNull
  public final ImageView checkDay;

  @NonNull
  public final ImageView checkDay1;

  @NonNull
  public final ImageView checkDay2;

  @NonNull
  public final ImageView checkDay3;

  @NonNull
  public final ImageView checkDay4;

  @NonNull
  public final ImageView checkDay5;

  @NonNull
  public final ImageView checkDay6;

  @NonNull
  public final ImageView checkDay7;

  @NonNull
  public final ImageView checkMonth;

  @NonNull
  public final ImageView checkSexMan;

  @NonNull
  public final ImageView checkSexWoman;

  @NonNull
  public final ImageView checkYear;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content21;

  @NonNull
  public final TextView content22;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content51;

  @NonNull
  public final TextView content52;

  @NonNull
  public final TextView content53;

  @NonNull
  public final TextView content61;

  @NonNull
  public final TextView content62;

  @NonNull
  public final TextView content63;

  @NonNull
  public final TextView content64;

  @NonNull
  public final TextView content65;

  @NonNull
  public final TextView content66;

  @NonNull
  public final TextView content67;

  @NonNull
  public final TextView content71;

  @NonNull
  public final TextView content72;

  @NonNull
  public final TextView content73;

  @NonNull
  public final TextView content8;

  @NonNull
  public final TextView content91;

  @NonNull
  public final TextView content92;

  @NonNull
  public final TextView content93;

  /**
   * The subclass fills this from the view with id layout2_1.
   */
  @NonNull
  public final LinearLayout layout21;

  @NonNull
  public final LinearLayout layout22;

  @NonNull
  public final LinearLayout layout61;

  @NonNull
  public final LinearLayout layout62;

  @NonNull
  public final LinearLayout layout63;

  @NonNull
  public final LinearLayout layout64;

  @NonNull
  public final LinearLayout layout65;

  @NonNull
  public final LinearLayout layout66;

  @NonNull
  public final LinearLayout layout67;

  @NonNull
  public final LinearLayout layout71;

  @NonNull
  public final LinearLayout layout72;

  @NonNull
  public final LinearLayout layout73;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  /**
   * The subclass fills this from id title7_2, which its id map places just before money.
   */
  @NonNull
  public final TextView title72;

  @NonNull
  public final TextView title8;

  @NonNull
  public final TextView title9;

  /**
   * Fed from slot 1 of the subclass's id map, the first view after the root.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass shown
   * passes 0. Parameters follow the alphabetical order of the fields, not the layout order. Many
   * share ImageView or TextView types, so passing two of them in swapped positions compiles but
   * binds the wrong widget.
   */
  protected QqsgActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView checkDay, ImageView checkDay1, ImageView checkDay2,
      ImageView checkDay3, ImageView checkDay4, ImageView checkDay5, ImageView checkDay6,
      ImageView checkDay7, ImageView checkMonth, ImageView checkSexMan, ImageView checkSexWoman,
      ImageView checkYear, TextView content1, TextView content21, TextView content22,
      TextView content3, TextView content4, TextView content51, TextView content52,
      TextView content53, TextView content61, TextView content62, TextView content63,
      TextView content64, TextView content65, TextView content66, TextView content67,
      TextView content71, TextView content72, TextView content73, TextView content8,
      TextView content91, TextView content92, TextView content93, LinearLayout layout21,
      LinearLayout layout22, LinearLayout layout61, LinearLayout layout62, LinearLayout layout63,
      LinearLayout layout64, LinearLayout layout65, LinearLayout layout66, LinearLayout layout67,
      LinearLayout layout71, LinearLayout layout72, LinearLayout layout73, TextView money,
      TextView title1, TextView title2, TextView title3, TextView title4, TextView title5,
      TextView title6, TextView title7, TextView title72, TextView title8, TextView title9,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.checkDay = checkDay;
    this.checkDay1 = checkDay1;
    this.checkDay2 = checkDay2;
    this.checkDay3 = checkDay3;
    this.checkDay4 = checkDay4;
    this.checkDay5 = checkDay5;
    this.checkDay6 = checkDay6;
    this.checkDay7 = checkDay7;
    this.checkMonth = checkMonth;
    this.checkSexMan = checkSexMan;
    this.checkSexWoman = checkSexWoman;
    this.checkYear = checkYear;
    this.content1 = content1;
    this.content21 = content21;
    this.content22 = content22;
    this.content3 = content3;
    this.content4 = content4;
    this.content51 = content51;
    this.content52 = content52;
    this.content53 = content53;
    this.content61 = content61;
    this.content62 = content62;
    this.content63 = content63;
    this.content64 = content64;
    this.content65 = content65;
    this.content66 = content66;
    this.content67 = content67;
    this.content71 = content71;
    this.content72 = content72;
    this.content73 = content73;
    this.content8 = content8;
    this.content91 = content91;
    this.content92 = content92;
    this.content93 = content93;
    this.layout21 = layout21;
    this.layout22 = layout22;
    this.layout61 = layout61;
    this.layout62 = layout62;
    this.layout63 = layout63;
    this.layout64 = layout64;
    this.layout65 = layout65;
    this.layout66 = layout66;
    this.layout67 = layout67;
    this.layout71 = layout71;
    this.layout72 = layout72;
    this.layout73 = layout73;
    this.money = money;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title72 = title72;
    this.title8 = title8;
    this.title9 = title9;
    this.titleLayout = titleLayout;
  }

  /**
   * Fills in the component from DataBindingUtil.getDefaultComponent, which is null unless one has
   * been set; the component parameter accepts null.
   */
  @NonNull
  public static QqsgActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true the
    // tree is added to root. When it is false, root only supplies layout params and may be null.
    return ViewDataBinding.<QqsgActivityEditInfoBinding>inflateInternal(inflater, R.layout.qqsg_activity_edit_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
   * the tree is added to a parent.
   */
  @NonNull
  public static QqsgActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false yields a detached tree, which the caller must add to a window
    // or parent.
    return ViewDataBinding.<QqsgActivityEditInfoBinding>inflateInternal(inflater, R.layout.qqsg_activity_edit_info, null, false, component);
  }

  /**
   * Only for a view already inflated from qqsg_activity_edit_info; the view passed in must be that
   * layout's root.
   */
  public static QqsgActivityEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QqsgActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout resource id, which names this class's layout; that is why
    // the cast to this type holds.
    return (QqsgActivityEditInfoBinding)bind(component, view, R.layout.qqsg_activity_edit_info);
  }
}
