/*
 * Declares typed handles for the views of the activity_trend_selected_data layout, plus static
 * factories that create the binding. Every inflate and bind overload ends in a ViewDataBinding
 * call that names the same layout resource. The non-deprecated overloads differ from the
 * deprecated ones only in passing DataBindingUtil's default component. A concrete subclass such as
 * ActivityTrendSelectedDataBindingImpl fills the final fields once, through the protected
 * constructor.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.selectdata.CalendarSelectView;

public abstract class ActivityTrendSelectedDataBinding extends ViewDataBinding {
  @NonNull
  public final CalendarSelectView calendarSelect;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  /**
   * Stores views that the subclass has already located and cast. _localFieldCount tells the base
   * class how many observable fields it must watch, and the shown subclass passes 0.
   */
  protected ActivityTrendSelectedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarSelectView calendarSelect, TextView confirm, ConstraintLayout constraintLayout12,
      ImageView imgBack, Toolbar tb, TextView textView139, TextView textView141,
      TextView textView142, TextView textView143) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarSelect = calendarSelect;
    this.confirm = confirm;
    this.constraintLayout12 = constraintLayout12;
    this.imgBack = imgBack;
    this.tb = tb;
    this.textView139 = textView139;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
  }

  /**
   * Supplying DataBindingUtil's default component means any binding adapters registered there
   * apply to this binding without the caller naming them.
   */
  @NonNull
  public static ActivityTrendSelectedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrendSelectedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is the only link between this class and its XML. Passing root lets the
    // parent supply layout parameters even when attachToRoot is false, as LayoutInflater does.
    return ViewDataBinding.<ActivityTrendSelectedDataBinding>inflateInternal(inflater, R.layout.activity_trend_selected_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendSelectedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTrendSelectedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach keep the new tree detached. The caller decides where it goes.
    return ViewDataBinding.<ActivityTrendSelectedDataBinding>inflateInternal(inflater, R.layout.activity_trend_selected_data, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, for example one set with setContentView, instead of
   * inflating a new one.
   */
  public static ActivityTrendSelectedDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTrendSelectedDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_trend_selected_data. The cast narrows the general
    // ViewDataBinding that the base bind returns.
    return (ActivityTrendSelectedDataBinding)bind(component, view, R.layout.activity_trend_selected_data);
  }
}
