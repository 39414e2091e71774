/*
 * Declares the abstract binding for the fragment_health_guide_two layout, with public fields for
 * the back icon, calendar view and title, one bindable config variable, and static factories that
 * either inflate the layout or bind an existing view. setConfig is abstract, so the concrete
 * binding decides what a new config updates.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideTwoFragment;
import com.tormenix.module_ring.view.womanHealth.PeriodStartCalendarView;

public abstract class FragmentHealthGuideTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView healthGuideTwoBackIv;

  @NonNull
  public final PeriodStartCalendarView healthGuideTwoCalendarView;

  @NonNull
  public final AppCompatTextView healthGuideTwoTitleTv;

  /**
   * Holds the last value passed to setConfig; getConfig returns it, and it is null until set.
   */
  @Bindable
  protected HealthGuideTwoFragment.HealthGuideTwoConfig mConfig;

  /**
   * The subclass supplies the views it located; _localFieldCount is how many observable slots it
   * watches.
   */
  protected FragmentHealthGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView healthGuideTwoBackIv,
      PeriodStartCalendarView healthGuideTwoCalendarView, AppCompatTextView healthGuideTwoTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthGuideTwoBackIv = healthGuideTwoBackIv;
    this.healthGuideTwoCalendarView = healthGuideTwoCalendarView;
    this.healthGuideTwoTitleTv = healthGuideTwoTitleTv;
  }

  public abstract void setConfig(@Nullable HealthGuideTwoFragment.HealthGuideTwoConfig config);

  @Nullable
  public HealthGuideTwoFragment.HealthGuideTwoConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default binding component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentHealthGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGuideTwoBinding>inflateInternal(inflater, R.layout.fragment_health_guide_two, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view stays detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentHealthGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGuideTwoBinding>inflateInternal(inflater, R.layout.fragment_health_guide_two, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_health_guide_two; the library checks the layout
   * id, and the result is cast to this type.
   */
  public static FragmentHealthGuideTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthGuideTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthGuideTwoBinding)bind(component, view, R.layout.fragment_health_guide_two);
  }
}
