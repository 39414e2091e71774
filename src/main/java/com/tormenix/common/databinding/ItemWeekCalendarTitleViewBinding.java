/*
 * Declares the data-binding handle for the week-calendar title layout, exposing one text view,
 * with static inflate and bind entry points that all resolve through ViewDataBinding by
 * R.layout.item_week_calendar_title_view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class ItemWeekCalendarTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemCalendarTitleTv;

  /**
   * Stores the title view once; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemWeekCalendarTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemCalendarTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCalendarTitleTv = itemCalendarTitleTv;
  }

  @NonNull
  public static ItemWeekCalendarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekCalendarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemWeekCalendarTitleViewBinding>inflateInternal(inflater, R.layout.item_week_calendar_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekCalendarTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekCalendarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemWeekCalendarTitleViewBinding>inflateInternal(inflater, R.layout.item_week_calendar_title_view, null, false, component);
  }

  public static ItemWeekCalendarTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekCalendarTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding the library creates for view; the cast narrows it to this
    // type.
    return (ItemWeekCalendarTitleViewBinding)bind(component, view, R.layout.item_week_calendar_title_view);
  }
}
