/*
 * Declares the typed views of the activity_woman_health_guide layout (the root ConstraintLayout
 * and a fragment container) and the static ways to create them. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin, using DataBindingUtil's default
 * component. That twin then inflates the layout, or wraps an existing view, and returns it as this
 * type. A subclass fills both view fields through the protected constructor.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tormenix.module_ring.R;

public abstract class ActivityWomanHealthGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView womanHealthGuideCarrierFragment;

  /**
   * Both views are stored as final fields, so they are fixed once the binding exists;
   * _localFieldCount tells the parent class how many observable fields to watch.
   */
  protected ActivityWomanHealthGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, FragmentContainerView womanHealthGuideCarrierFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.womanHealthGuideCarrierFragment = womanHealthGuideCarrierFragment;
  }

  @NonNull
  public static ActivityWomanHealthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomanHealthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityWomanHealthGuideBinding>inflateInternal(inflater, R.layout.activity_woman_health_guide, null, false, component);
  }

  @NonNull
  public static ActivityWomanHealthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomanHealthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityWomanHealthGuideBinding>inflateInternal(inflater, R.layout.activity_woman_health_guide, root, attachToRoot, component);
  }

  public static ActivityWomanHealthGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWomanHealthGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_woman_health_guide, because the binding is looked up by
    // that layout id before the cast.
    return (ActivityWomanHealthGuideBinding)bind(component, view, R.layout.activity_woman_health_guide);
  }
}
