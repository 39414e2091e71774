/*
 * Declares the typed binding for the fragment_health_guide_four layout. It holds fixed references
 * to a back icon, a days picker and a title text, plus two bindable variables: an activity state
 * model and a page config. The static inflate and bind methods all pass
 * R.layout.fragment_health_guide_four to ViewDataBinding, so they only create or attach a binding
 * for that layout. A subclass supplies the abstract setters.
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
import com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFourFragment;
import com.tormenix.module_ring.view.womanHealth.DaysTimePicker;
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel;

public abstract class FragmentHealthGuideFourBinding extends ViewDataBinding {
  /**
   * The constructor assigns these references once, and they stay fixed for the life of the
   * binding.
   */
  public final AppCompatImageView healthGuideFourBackIv;

  public final DaysTimePicker healthGuideFourDaysPicker;

  public final AppCompatTextView healthGuideFourTitleTv;

  /**
   * Both variables stay null until their setters run, and the getters return them as they are.
   */
  @Bindable
  protected WomanHealthGuideViewModel mActivityState;

  @Bindable
  protected HealthGuideFourFragment.HealthGuideFourConfig mConfig;

  protected FragmentHealthGuideFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView healthGuideFourBackIv,
      DaysTimePicker healthGuideFourDaysPicker, AppCompatTextView healthGuideFourTitleTv) {
    // The local field count passes straight to the base class, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.healthGuideFourBackIv = healthGuideFourBackIv;
    this.healthGuideFourDaysPicker = healthGuideFourDaysPicker;
    this.healthGuideFourTitleTv = healthGuideFourTitleTv;
  }

  /**
   * Implemented by a subclass; null is accepted.
   */
  public abstract void setActivityState(@Nullable WomanHealthGuideViewModel ActivityState);

  @Nullable
  public WomanHealthGuideViewModel getActivityState() {
    return mActivityState;
  }

  public abstract void setConfig(@Nullable HealthGuideFourFragment.HealthGuideFourConfig Config);

  @Nullable
  public HealthGuideFourFragment.HealthGuideFourConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentHealthGuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the new root is not attached anywhere.
    return FragmentHealthGuideFourBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends in this call or the one below, with the same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_guide_four, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_guide_four, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static FragmentHealthGuideFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthGuideFourBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires a view whose layout is fragment_health_guide_four.
    return (FragmentHealthGuideFourBinding)bind(bindingComponent, view, R.layout.fragment_health_guide_four);
  }
}
