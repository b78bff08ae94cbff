/*
 * Exposes the views with ids in the qqsg_fragment_tab4 layout: the head image, the nickname and
 * login button that the subclass binds to Tab4ViewModel, and the four info rows. inflate and bind
 * end in a ViewDataBinding call for that one layout.
 */
package com.raldador.qqsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldador.qqsg.R;

/**
 * Abstract; get instances through inflate or bind.
 */
public abstract class QqsgFragmentTab4Binding extends ViewDataBinding {
  @NonNull
  public final TextView feedBackClickCommand;

  /**
   * Shows viewModel.loginText and runs viewModel.loginOnClickCommand when clicked.
   */
  @NonNull
  public final Button login;

  @NonNull
  public final TextView privacyPolicyClickCommand;

  @NonNull
  public final ImageView userHeadImg;

  /**
   * Shows viewModel.userName; the subclass sets it on every change.
   */
  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPolicyClickCommand;

  @NonNull
  public final TextView versionNameClickCommand;

  protected QqsgFragmentTab4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedBackClickCommand, Button login, TextView privacyPolicyClickCommand,
      ImageView userHeadImg, TextView userName, TextView userPolicyClickCommand,
      TextView versionNameClickCommand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedBackClickCommand = feedBackClickCommand;
    this.login = login;
    this.privacyPolicyClickCommand = privacyPolicyClickCommand;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
    this.userPolicyClickCommand = userPolicyClickCommand;
    this.versionNameClickCommand = versionNameClickCommand;
  }

  @NonNull
  public static QqsgFragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgFragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QqsgFragmentTab4Binding>inflateInternal(inflater, R.layout.qqsg_fragment_tab4, root, attachToRoot, component);
  }

  @NonNull
  public static QqsgFragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgFragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QqsgFragmentTab4Binding>inflateInternal(inflater, R.layout.qqsg_fragment_tab4, null, false, component);
  }

  public static QqsgFragmentTab4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QqsgFragmentTab4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id selects the binding, so the cast holds when view is that layout's
    // root.
    return (QqsgFragmentTab4Binding)bind(component, view, R.layout.qqsg_fragment_tab4);
  }
}
