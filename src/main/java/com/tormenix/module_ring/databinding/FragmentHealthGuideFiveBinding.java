/*
 * Declares the typed binding for the fragment_health_guide_five layout: public final references to
 * its views, plus three bindable variables (a page config, a shared state model and an
 * activity-level state model). The static inflate and bind methods all funnel into ViewDataBinding
 * with that layout id. They either inflate the layout or attach to an existing view, and return
 * the concrete subclass that implements the abstract setters. The view fields are filled once by
 * the protected constructor and never reassigned. The variables change only through the setters,
 * which in the subclass also schedule a rebind.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;
import com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideFiveFragment;
import com.tormenix.module_ring.view.womanHealth.PeriodWeekView;
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel;
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel;

public abstract class FragmentHealthGuideFiveBinding extends ViewDataBinding {
  /**
   * The constructor stores whatever the subclass passes without checks, and these references then
   * stay fixed for the life of the binding.
   */
  public final AppCompatImageView healthGuideFiveBackIv;

  public final AppCompatTextView healthGuideFiveBleedingContentTv;

  public final AppCompatImageView healthGuideFiveBleedingIv;

  public final AppCompatTextView healthGuideFiveBleedingTitleTv;

  public final ConstraintLayout healthGuideFiveCalendarCl;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, so its own views and
   * variables are reached through it.
   */
  public final ItemCalendarTitleBinding healthGuideFiveCalenderTitle;

  public final View healthGuideFiveLine;

  public final PeriodWeekView healthGuideFivePeriod;

  public final AppCompatTextView healthGuideFiveSymptomsContentTv;

  public final AppCompatImageView healthGuideFiveSymptomsIv;

  public final AppCompatTextView healthGuideFiveSymptomsTitleTv;

  public final AppCompatTextView healthGuideFiveTitleTv;

  /**
   * Config, state and activity state are held here for the getters. Only the subclass setters
   * assign them, so a getter returns null until its setter has run.
   */
  @Bindable
  protected HealthGuideFiveFragment.HealthGuideFiveConfig mConfig;

  @Bindable
  protected HealthGuideCommonViewModel mState;

  @Bindable
  protected WomanHealthGuideViewModel mActivityState;

  protected FragmentHealthGuideFiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView healthGuideFiveBackIv,
      AppCompatTextView healthGuideFiveBleedingContentTv,
      AppCompatImageView healthGuideFiveBleedingIv,
      AppCompatTextView healthGuideFiveBleedingTitleTv,
      ConstraintLayout healthGuideFiveCalendarCl,
      ItemCalendarTitleBinding healthGuideFiveCalenderTitle, View healthGuideFiveLine,
      PeriodWeekView healthGuideFivePeriod, AppCompatTextView healthGuideFiveSymptomsContentTv,
      AppCompatImageView healthGuideFiveSymptomsIv,
      AppCompatTextView healthGuideFiveSymptomsTitleTv,
      AppCompatTextView healthGuideFiveTitleTv) {
    // The local field count tells the base class how many observable slots to track; the subclass
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.healthGuideFiveBackIv = healthGuideFiveBackIv;
    this.healthGuideFiveBleedingContentTv = healthGuideFiveBleedingContentTv;
    this.healthGuideFiveBleedingIv = healthGuideFiveBleedingIv;
    this.healthGuideFiveBleedingTitleTv = healthGuideFiveBleedingTitleTv;
    this.healthGuideFiveCalendarCl = healthGuideFiveCalendarCl;
    this.healthGuideFiveCalenderTitle = healthGuideFiveCalenderTitle;
    this.healthGuideFiveLine = healthGuideFiveLine;
    this.healthGuideFivePeriod = healthGuideFivePeriod;
    this.healthGuideFiveSymptomsContentTv = healthGuideFiveSymptomsContentTv;
    this.healthGuideFiveSymptomsIv = healthGuideFiveSymptomsIv;
    this.healthGuideFiveSymptomsTitleTv = healthGuideFiveSymptomsTitleTv;
    this.healthGuideFiveTitleTv = healthGuideFiveTitleTv;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setConfig(@Nullable HealthGuideFiveFragment.HealthGuideFiveConfig Config);

  @Nullable
  public HealthGuideFiveFragment.HealthGuideFiveConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable HealthGuideCommonViewModel State);

  @Nullable
  public HealthGuideCommonViewModel getState() {
    return mState;
  }

  public abstract void setActivityState(@Nullable WomanHealthGuideViewModel ActivityState);

  @Nullable
  public WomanHealthGuideViewModel getActivityState() {
    return mActivityState;
  }

  /**
   * Inflates without a parent, using the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static FragmentHealthGuideFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentHealthGuideFiveBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the new root is added to parent. Otherwise parent may still
   * supply layout params.
   */
  @NonNull
  public static FragmentHealthGuideFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the one below. The fixed layout id decides which
    // binding the base class builds, and the result is returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_guide_five, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_guide_five, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating new views.
   */
  public static FragmentHealthGuideFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthGuideFiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires a view whose layout is fragment_health_guide_five.
    return (FragmentHealthGuideFiveBinding)bind(bindingComponent, view, R.layout.fragment_health_guide_five);
  }
}
