/*
 * Declares the view fields and the static inflate and bind entry points for the
 * activity_select_data layout, which holds a toolbar, a calendar, a list and a no-data layout.
 * Each overload without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.common.calendarview.MaterialCalendarView;

/**
 * Subclasses pass every view to the constructor, so each public field is final and set exactly
 * once.
 */
public abstract class ActivitySelectDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView imageView91;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView textView136;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivitySelectDataBindingImpl passes 0.
   */
  protected ActivitySelectDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView, ImageView imageView91, ImageView imgBack,
      ConstraintLayout noDataLayout, RecyclerView recyclerView, Toolbar tb, TextView textView136) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.imageView91 = imageView91;
    this.imgBack = imgBack;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.textView136 = textView136;
  }

  @NonNull
  public static ActivitySelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDataBinding>inflateInternal(inflater, R.layout.activity_select_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned without being attached anywhere.
    return ViewDataBinding.<ActivitySelectDataBinding>inflateInternal(inflater, R.layout.activity_select_data, null, false, component);
  }

  @NonNull
  public static ActivitySelectDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_select_data; the result is cast to this
    // binding type.
    return (ActivitySelectDataBinding)bind(component, view, R.layout.activity_select_data);
  }
}
