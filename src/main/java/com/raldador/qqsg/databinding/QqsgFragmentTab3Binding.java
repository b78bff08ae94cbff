/*
 * Exposes the views with ids in the qqsg_fragment_tab3 layout: the level card layout1 with icon1
 * and content, the totals card bgView3 with content2 and content3, and the RecyclerView of moyu
 * kinds. inflate and bind end in a ViewDataBinding call for that one layout.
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
 * Abstract; get instances through inflate or bind.
 */
public abstract class QqsgFragmentTab3Binding extends ViewDataBinding {
  @NonNull
  public final View bgView3;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final RecyclerView recycler;

  protected QqsgFragmentTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView3, TextView content, TextView content2, TextView content3, ImageView icon1,
      ConstraintLayout layout1, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView3 = bgView3;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.icon1 = icon1;
    this.layout1 = layout1;
    this.recycler = recycler;
  }

  @NonNull
  public static QqsgFragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgFragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QqsgFragmentTab3Binding>inflateInternal(inflater, R.layout.qqsg_fragment_tab3, root, attachToRoot, component);
  }

  @NonNull
  public static QqsgFragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgFragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QqsgFragmentTab3Binding>inflateInternal(inflater, R.layout.qqsg_fragment_tab3, null, false, component);
  }

  public static QqsgFragmentTab3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QqsgFragmentTab3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id selects the binding, so the cast holds when view is that layout's
    // root.
    return (QqsgFragmentTab3Binding)bind(component, view, R.layout.qqsg_fragment_tab3);
  }
}
