/*
 * Declares the views and three bindable variables for the sixth health guide screen: a config, a
 * HealthGuideCommonViewModel state and a WomanHealthGuideViewModel activityState. It also gives
 * factories that inflate fragment_health_guide_six or bind to a view already inflated from it. A
 * subclass supplies the three setters and the rebinding. This class only keeps the view references
 * and the current variables, which the getters return as stored, possibly null.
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
import com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideSixFragment;
import com.tormenix.module_ring.view.womanHealth.PeriodWeekView;
import com.tormenix.module_ring.viewmodel.womanHealth.HealthGuideCommonViewModel;
import com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthGuideViewModel;

public abstract class FragmentHealthGuideSixBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView healthGuideSixBackIv;

  @NonNull
  public final ConstraintLayout healthGuideSixCalendarCl;

  /**
   * This is the binding of an included layout, not a plain view, so the title's own views and
   * variables are reached through it.
   */
  @NonNull
  public final ItemCalendarTitleBinding healthGuideSixCalenderTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View healthGuideSixLine;

  @NonNull
  public final PeriodWeekView healthGuideSixPeriod;

  @NonNull
  public final AppCompatTextView healthGuideSixPredictionContent;

  @NonNull
  public final AppCompatImageView healthGuideSixPredictionIv;

  @NonNull
  public final AppCompatTextView healthGuideSixPredictionTitle;

  @NonNull
  public final AppCompatTextView healthGuideSixTitleTv;

  @Bindable
  protected HealthGuideSixFragment.HealthGuideSixConfig mConfig;

  @Bindable
  protected HealthGuideCommonViewModel mState;

  @Bindable
  protected WomanHealthGuideViewModel mActivityState;

  /**
   * Each view argument goes into the final field of the same name, so the references never change
   * after construction; _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentHealthGuideSixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView healthGuideSixBackIv,
      ConstraintLayout healthGuideSixCalendarCl, ItemCalendarTitleBinding healthGuideSixCalenderTitle,
      View healthGuideSixLine, PeriodWeekView healthGuideSixPeriod,
      AppCompatTextView healthGuideSixPredictionContent,
      AppCompatImageView healthGuideSixPredictionIv,
      AppCompatTextView healthGuideSixPredictionTitle, AppCompatTextView healthGuideSixTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthGuideSixBackIv = healthGuideSixBackIv;
    this.healthGuideSixCalendarCl = healthGuideSixCalendarCl;
    this.healthGuideSixCalenderTitle = healthGuideSixCalenderTitle;
    this.healthGuideSixLine = healthGuideSixLine;
    this.healthGuideSixPeriod = healthGuideSixPeriod;
    this.healthGuideSixPredictionContent = healthGuideSixPredictionContent;
    this.healthGuideSixPredictionIv = healthGuideSixPredictionIv;
    this.healthGuideSixPredictionTitle = healthGuideSixPredictionTitle;
    this.healthGuideSixTitleTv = healthGuideSixTitleTv;
  }

  @Nullable
  public HealthGuideSixFragment.HealthGuideSixConfig getConfig() {
    return mConfig;
  }

  public abstract void setConfig(@Nullable HealthGuideSixFragment.HealthGuideSixConfig config);

  @Nullable
  public HealthGuideCommonViewModel getState() {
    return mState;
  }

  public abstract void setState(@Nullable HealthGuideCommonViewModel state);

  @Nullable
  public WomanHealthGuideViewModel getActivityState() {
    return mActivityState;
  }

  public abstract void setActivityState(@Nullable WomanHealthGuideViewModel activityState);

  /**
   * Uses the default component from DataBindingUtil; pass attachToRoot false when a fragment or
   * adapter adds the view itself.
   */
  @NonNull
  public static FragmentHealthGuideSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGuideSixBinding>inflateInternal(inflater, R.layout.fragment_health_guide_six, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved against a container until
   * the caller adds the view.
   */
  @NonNull
  public static FragmentHealthGuideSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGuideSixBinding>inflateInternal(inflater, R.layout.fragment_health_guide_six, null, false, component);
  }

  @NonNull
  public static FragmentHealthGuideSixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGuideSixBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_health_guide_six for the result to be this binding type.
    return (FragmentHealthGuideSixBinding)bind(component, view, R.layout.fragment_health_guide_six);
  }
}
