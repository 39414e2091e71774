/*
 * Declares the binding type for activity_ring_guide, with two bindable slots: a RingGuideViewModel
 * and a RingGuideActivity.RingGuideConfig. The concrete class turns them into the guide banner's
 * pages and click listener. The inflate and bind overloads without a component add
 * DataBindingUtil's default component. The overloads that take a component then inflate or wrap
 * R.layout.activity_ring_guide. Writes go through the abstract setters so the subclass can mark
 * the matching dirty bit, and the getters return the stored fields.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for activity_ring_guide: the ring guide screen. Its variables are the ones the code passes in (state, config); no view is read through it.
 */
public abstract class ActivityRingGuideBinding extends ViewDataBinding {
  /**
   * Source of the banner pages through its tabVpData. Null leaves the banner with no data.
   */
  @Bindable
  protected com.tormenix.module_ring.viewmodel.exercise.RingGuideViewModel mState;

  /**
   * Source of the banner's guide listener. Null clears the listener at the next rebind.
   */
  @Bindable
  protected com.tormenix.module_ring.activity.RingGuideActivity.RingGuideConfig mConfig;

  /**
   * ActivityRingGuideBindingImpl passes 1 here, for the LiveData it observes.
   */
  protected ActivityRingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations set dirty bit 0x2, which makes the next rebind read tabVpData again.
   */
  public abstract void setState(@Nullable com.tormenix.module_ring.viewmodel.exercise.RingGuideViewModel State);

  @Nullable
  public com.tormenix.module_ring.viewmodel.exercise.RingGuideViewModel getState() {
    return mState;
  }

  /**
   * Implementations set dirty bit 0x4, which rebinds only the listener.
   */
  public abstract void setConfig(@Nullable com.tormenix.module_ring.activity.RingGuideActivity.RingGuideConfig Config);

  @Nullable
  public com.tormenix.module_ring.activity.RingGuideActivity.RingGuideConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ActivityRingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityRingGuideBinding>inflateInternal(inflater, R.layout.activity_ring_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent yet.
    return ViewDataBinding.<ActivityRingGuideBinding>inflateInternal(inflater, R.layout.activity_ring_guide, null, false, component);
  }

  public static ActivityRingGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_ring_guide for this cast to hold.
    return (ActivityRingGuideBinding)bind(component, view, R.layout.activity_ring_guide);
  }
}
