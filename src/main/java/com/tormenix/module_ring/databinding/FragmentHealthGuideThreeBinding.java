/*
 * Declares the abstract binding for the fragment_health_guide_three layout. It exposes the back
 * icon, days picker and title as public final fields, holds the bindable activityState and config
 * variables, and offers static factories that inflate the layout or attach to an already inflated
 * view. The setters are abstract, so the concrete binding decides which views each variable
 * updates.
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
import com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideThreeFragment;
import com.tormenix.module_ring.view.womanHealth.DaysTimePicker;
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel;

public abstract class FragmentHealthGuideThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView healthGuideThreeBackIv;

  @NonNull
  public final DaysTimePicker healthGuideThreeDaysPicker;

  @NonNull
  public final AppCompatTextView healthGuideThreeTitleTv;

  /**
   * Protected so the concrete binding can read it while binding; getActivityState returns whatever
   * the last setter stored, which may be null.
   */
  @Bindable
  protected WomanHealthGuideViewModel mActivityState;

  @Bindable
  protected HealthGuideThreeFragment.HealthGuideThreeConfig mConfig;

  /**
   * The subclass passes in the views it has located; _localFieldCount is the number of observable
   * slots it will watch.
   */
  protected FragmentHealthGuideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView healthGuideThreeBackIv, DaysTimePicker healthGuideThreeDaysPicker,
      AppCompatTextView healthGuideThreeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthGuideThreeBackIv = healthGuideThreeBackIv;
    this.healthGuideThreeDaysPicker = healthGuideThreeDaysPicker;
    this.healthGuideThreeTitleTv = healthGuideThreeTitleTv;
  }

  public abstract void setActivityState(@Nullable WomanHealthGuideViewModel activityState);

  @Nullable
  public WomanHealthGuideViewModel getActivityState() {
    return mActivityState;
  }

  public abstract void setConfig(@Nullable HealthGuideThreeFragment.HealthGuideThreeConfig config);

  @Nullable
  public HealthGuideThreeFragment.HealthGuideThreeConfig getConfig() {
    return mConfig;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static FragmentHealthGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGuideThreeBinding>inflateInternal(inflater, R.layout.fragment_health_guide_three, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentHealthGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGuideThreeBinding>inflateInternal(inflater, R.layout.fragment_health_guide_three, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_health_guide_three; the layout id lets the
   * library check the view's layout, and the result is cast to this type.
   */
  public static FragmentHealthGuideThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthGuideThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthGuideThreeBinding)bind(component, view, R.layout.fragment_health_guide_three);
  }
}
