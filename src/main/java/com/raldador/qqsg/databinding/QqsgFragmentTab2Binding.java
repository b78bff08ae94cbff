/*
 * Declares typed fields for the views of the qqsg_fragment_tab2 layout as a data-binding class,
 * not a plain view binding. The class is abstract, so instances come only from
 * ViewDataBinding.inflateInternal and the bind helper. These create whatever concrete subclass the
 * data-binding library has registered for this layout ID, and that subclass finds the views and
 * passes them to the constructor here. This class has no missing-view check of its own. Every
 * public entry point either takes an explicit component or uses DataBindingUtil's current default
 * component.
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

import com.raldador.qqsg.R;

/**
 * Each view field is final and set once, in the constructor, from the views that the concrete
 * subclass supplies.
 */
public abstract class QqsgFragmentTab2Binding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final View bgViewHour;

  @NonNull
  public final View bgViewHour1;

  @NonNull
  public final View bgViewHour2;

  @NonNull
  public final View bgViewMinute;

  @NonNull
  public final View bgViewMinute1;

  @NonNull
  public final View bgViewMinute2;

  @NonNull
  public final View bgViewSecond;

  @NonNull
  public final View bgViewSecond1;

  @NonNull
  public final View bgViewSecond2;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content5;

  @NonNull
  public final TextView content6;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final TextView getOff;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView over;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textColon1;

  @NonNull
  public final TextView textColon2;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textMinute;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final TextView tips6;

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
  public final ImageView topView;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final TextView unit4;

  @NonNull
  public final TextView unit5;

  @NonNull
  public final TextView unit6;

  protected QqsgFragmentTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, View bgViewHour, View bgViewHour1, View bgViewHour2, View bgViewMinute,
      View bgViewMinute1, View bgViewMinute2, View bgViewSecond, View bgViewSecond1,
      View bgViewSecond2, TextView content1, TextView content2, TextView content3, TextView content4,
      TextView content5, TextView content6, ConstraintLayout countDownLayout, TextView getOff,
      ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
      ConstraintLayout layout4, ConstraintLayout layout5, ConstraintLayout layout6, View line1,
      View line2, View line3, View line4, View line5, View line6, TextView money, TextView over,
      TextView start, TextView status, TextView text1, TextView text2, TextView text3,
      TextView textColon1, TextView textColon2, TextView textHour, TextView textMinute,
      TextView textSecond, TextView time, TextView tips1, TextView tips2, TextView tips3,
      TextView tips4, TextView tips5, TextView tips6, TextView title1, TextView title2,
      TextView title3, TextView title4, TextView title5, TextView title6, ImageView topView,
      TextView unit1, TextView unit2, TextView unit3, TextView unit4, TextView unit5,
      TextView unit6) {
    // The superclass has to be set up first, before any field is assigned, because Java requires
    // the super call to be the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.bgViewHour = bgViewHour;
    this.bgViewHour1 = bgViewHour1;
    this.bgViewHour2 = bgViewHour2;
    this.bgViewMinute = bgViewMinute;
    this.bgViewMinute1 = bgViewMinute1;
    this.bgViewMinute2 = bgViewMinute2;
    this.bgViewSecond = bgViewSecond;
    this.bgViewSecond1 = bgViewSecond1;
    this.bgViewSecond2 = bgViewSecond2;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.countDownLayout = countDownLayout;
    this.getOff = getOff;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.money = money;
    this.over = over;
    this.start = start;
    this.status = status;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textColon1 = textColon1;
    this.textColon2 = textColon2;
    this.textHour = textHour;
    this.textMinute = textMinute;
    this.textSecond = textSecond;
    this.time = time;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.tips6 = tips6;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.topView = topView;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.unit4 = unit4;
    this.unit5 = unit5;
    this.unit6 = unit6;
  }

  @NonNull
  public static QqsgFragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever component DataBindingUtil holds as its default. That is null unless one was
    // set earlier.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QqsgFragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout and attaches it itself, following attachToParent. This
    // differs from the view-binding classes, which attach by hand after inflating.
    return ViewDataBinding.<QqsgFragmentTab2Binding>inflateInternal(inflater, R.layout.qqsg_fragment_tab2, parent, attachToParent, component);
  }

  @NonNull
  public static QqsgFragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached, and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QqsgFragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form, but with a fixed null parent and false. The returned root
    // gets no layout params from any container.
    return ViewDataBinding.<QqsgFragmentTab2Binding>inflateInternal(inflater, R.layout.qqsg_fragment_tab2, null, false, component);
  }

  @NonNull
  public static QqsgFragmentTab2Binding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component. The view is
    // expected to be the root of qqsg_fragment_tab2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QqsgFragmentTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited helper returns a general ViewDataBinding for the given layout ID, so the
    // result has to be cast to this type before it is returned.
    return (QqsgFragmentTab2Binding)bind(component, view, R.layout.qqsg_fragment_tab2);
  }
}
