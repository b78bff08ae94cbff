/*
 * Exposes the ten views with ids in the qqsg_activity_first_input_info layout as final fields,
 * including a RecyclerView and two ConstraintLayout sections. inflate creates the view tree and
 * its binding together, and bind wraps a tree that already exists. Each overload ends in a
 * ViewDataBinding call for that single layout resource, with the component defaulted through
 * DataBindingUtil. A concrete subclass finds the views and passes them to the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.qqsg.R;

/**
 * Abstract, so the subclass's binding logic always applies; get instances through inflate or bind.
 */
public abstract class QqsgActivityFirstInputInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView next;

  /**
   * Only the view reference is held here; the caller must set any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ImageView topView;

  /**
   * Views must be passed in this alphabetical order. enter comes first, even though it is the last
   * view in the subclass's id map. Passing same-typed views in the wrong order compiles but swaps
   * the widgets.
   */
  protected QqsgActivityFirstInputInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView enter, ImageView icon, ConstraintLayout layout1,
      ConstraintLayout layout2, TextView next, RecyclerView recycler, TextView text1, TextView text2,
      TextView text3, ImageView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.icon = icon;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.next = next;
    this.recycler = recycler;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.topView = topView;
  }

  @NonNull
  public static QqsgActivityFirstInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgActivityFirstInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When root is null, the
    // result is detached either way.
    return ViewDataBinding.<QqsgActivityFirstInputInfoBinding>inflateInternal(inflater, R.layout.qqsg_activity_first_input_info, root, attachToRoot, component);
  }

  @NonNull
  public static QqsgActivityFirstInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgActivityFirstInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree, which the caller must add to a window or parent.
    return ViewDataBinding.<QqsgActivityFirstInputInfoBinding>inflateInternal(inflater, R.layout.qqsg_activity_first_input_info, null, false, component);
  }

  public static QqsgActivityFirstInputInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QqsgActivityFirstInputInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id selects the binding, which is why the cast to this type holds when
    // view is that layout's root.
    return (QqsgActivityFirstInputInfoBinding)bind(component, view, R.layout.qqsg_activity_first_input_info);
  }
}
