/*
 * Gives typed access to the views with ids in qqsg_activity_moyu_detail, among them an EditText, a
 * RecyclerView, several plain Views and a ConstraintLayout Group. The static inflate overloads
 * create the view tree and its binding together. bind wraps an existing tree whose root came from
 * that layout. All of them end in a ViewDataBinding call keyed by that one layout resource. The
 * protected constructor receives the located views in alphabetical order and stores each in a
 * final field.
 */
package com.raldador.qqsg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.qqsg.R;

/**
 * Abstract: callers get an instance from inflate or bind, which return the concrete subclass that
 * the layout resource selects.
 */
public abstract class QqsgActivityMoyuDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the same holds
   * for bgView2 and chatBg.
   */
  @NonNull
  public final View bgView1;

  @NonNull
  public final View bgView2;

  @NonNull
  public final View chatBg;

  @NonNull
  public final EditText chatEdit;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final TextView content;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides them all together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Parameters are ordered alphabetically by field, not by layout position. Several share the
   * ImageView, TextView or View type, so passing two in swapped positions compiles but binds the
   * wrong widget. _localFieldCount sets how many observable fields the base class tracks.
   */
  protected QqsgActivityMoyuDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView back, View bgView1, View bgView2, View chatBg,
      EditText chatEdit, ConstraintLayout chatLayout, TextView content, Group group, ImageView icon,
      TextView money, TextView moneyTitle, TextView personNum, RecyclerView recycler,
      ImageView send, TextView time, TextView timeTitle, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.back = back;
    this.bgView1 = bgView1;
    this.bgView2 = bgView2;
    this.chatBg = chatBg;
    this.chatEdit = chatEdit;
    this.chatLayout = chatLayout;
    this.content = content;
    this.group = group;
    this.icon = icon;
    this.money = money;
    this.moneyTitle = moneyTitle;
    this.personNum = personNum;
    this.recycler = recycler;
    this.send = send;
    this.time = time;
    this.timeTitle = timeTitle;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static QqsgActivityMoyuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgActivityMoyuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // params and may be null.
    return ViewDataBinding.<QqsgActivityMoyuDetailBinding>inflateInternal(inflater, R.layout.qqsg_activity_moyu_detail, root, attachToRoot, component);
  }

  @NonNull
  public static QqsgActivityMoyuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QqsgActivityMoyuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes from the XML are ignored until the tree
    // is added somewhere.
    return ViewDataBinding.<QqsgActivityMoyuDetailBinding>inflateInternal(inflater, R.layout.qqsg_activity_moyu_detail, null, false, component);
  }

  public static QqsgActivityMoyuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QqsgActivityMoyuDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of qqsg_activity_moyu_detail, the layout that the
    // resource id passed here identifies.
    return (QqsgActivityMoyuDetailBinding)bind(component, view, R.layout.qqsg_activity_moyu_detail);
  }
}
