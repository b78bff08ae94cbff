/*
 * Exposes the views with ids in the qqsg_activity_tab_bar layout: the fragment container
 * frameLayout, the bottom bar layout2 with its three items (bottomLayoutN holding imgN and textN)
 * and the mineBg backdrop. inflate and bind end in a ViewDataBinding call for that one layout.
 */
package com.raldador.qqsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldador.qqsg.R;

/**
 * Abstract; get instances through inflate or bind.
 */
public abstract class QqsgActivityTabBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout1;

  @NonNull
  public final LinearLayout bottomLayout2;

  @NonNull
  public final LinearLayout bottomLayout3;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final View mineBg;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  protected QqsgActivityTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout1, LinearLayout bottomLayout2, LinearLayout bottomLayout3,
      FrameLayout frameLayout, ImageView img1, ImageView img2, ImageView img3,
      LinearLayout layout2, View mineBg, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout1 = bottomLayout1;
    this.bottomLayout2 = bottomLayout2;
    this.bottomLayout3 = bottomLayout3;
    this.frameLayout = frameLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layout2 = layout2;
    this.mineBg = mineBg;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @NonNull
  public static QqsgActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QqsgActivityTabBarBinding>inflateInternal(inflater, R.layout.qqsg_activity_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static QqsgActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QqsgActivityTabBarBinding>inflateInternal(inflater, R.layout.qqsg_activity_tab_bar, null, false, component);
  }

  public static QqsgActivityTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QqsgActivityTabBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id selects the binding, so the cast holds when view is that layout's
    // root.
    return (QqsgActivityTabBarBinding)bind(component, view, R.layout.qqsg_activity_tab_bar);
  }
}
