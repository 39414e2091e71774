/*
 * Declares the typed binding for the goal setting layout. It keeps a final reference to each view
 * with an id, the two bindable variables state and config with their getters, and static factories
 * that inflate the layout or bind an existing view. Setting either variable is left to a subclass
 * through the abstract setState and setConfig.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalSettingFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingViewModel;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.view.IndexIntervalRangeView;
import com.tormenix.common.view.scrollView.NewScaleScrollView;
import com.tormenix.common.view.scrollView.RangeScaleScrollView;

/**
 * Stores the views and the variables; subclasses supply the setters and the view updates.
 */
public abstract class FragmentWeightOrFatGoalSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalLabelTv;

    @NonNull
    public final com.tormenix.common.view.GeneralStateButton goalSettingBtn;

    @NonNull
    public final androidx.core.widget.NestedScrollView goalSettingNsv;

    @NonNull
    public final android.view.View goalSettingTopView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalSettingValueTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalValueTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalValueUnitTv;

    @NonNull
    public final com.tormenix.common.view.IndexIntervalRangeView itemHeaderReportCommonHealthRangeView;

    @NonNull
    public final android.widget.LinearLayout middleInfoLl;

    @NonNull
    public final com.tormenix.common.view.scrollView.RangeScaleScrollView rangeScaleScrollView;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier scaleBarrier;

    @NonNull
    public final com.tormenix.common.view.scrollView.NewScaleScrollView scaleScrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView standardInfoTv;

    @NonNull
    public final android.widget.LinearLayout valueUnitLl;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView weightFatGoalTitleTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView weightFatInitBmiTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView weightFatInitBmiValueTv;

  /**
   * Protected so a subclass setter can write it; getState only returns it.
   */
  @Bindable
  protected WeightOrFatGoalSettingViewModel mState;

  /**
   * Config object for this screen, returned as is by getConfig.
   */
  @Bindable
  protected WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig mConfig;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
   * register; each view argument is stored in the field of the same name.
   */
  protected FragmentWeightOrFatGoalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goalLabelTv, GeneralStateButton goalSettingBtn,
      NestedScrollView goalSettingNsv, View goalSettingTopView, AppCompatTextView goalSettingValueTv,
      AppCompatTextView goalValueTv, AppCompatTextView goalValueUnitTv,
      IndexIntervalRangeView itemHeaderReportCommonHealthRangeView, LinearLayout middleInfoLl,
      RangeScaleScrollView rangeScaleScrollView, Barrier scaleBarrier,
      NewScaleScrollView scaleScrollView, AppCompatTextView standardInfoTv, LinearLayout valueUnitLl,
      AppCompatTextView weightFatGoalTitleTv, AppCompatTextView weightFatInitBmiTv,
      AppCompatTextView weightFatInitBmiValueTv) {
    // The base constructor must run first, so the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalLabelTv = goalLabelTv;
    this.goalSettingBtn = goalSettingBtn;
    this.goalSettingNsv = goalSettingNsv;
    this.goalSettingTopView = goalSettingTopView;
    this.goalSettingValueTv = goalSettingValueTv;
    this.goalValueTv = goalValueTv;
    this.goalValueUnitTv = goalValueUnitTv;
    this.itemHeaderReportCommonHealthRangeView = itemHeaderReportCommonHealthRangeView;
    this.middleInfoLl = middleInfoLl;
    this.rangeScaleScrollView = rangeScaleScrollView;
    this.scaleBarrier = scaleBarrier;
    this.scaleScrollView = scaleScrollView;
    this.standardInfoTv = standardInfoTv;
    this.valueUnitLl = valueUnitLl;
    this.weightFatGoalTitleTv = weightFatGoalTitleTv;
    this.weightFatInitBmiTv = weightFatInitBmiTv;
    this.weightFatInitBmiValueTv = weightFatInitBmiValueTv;
  }

  /**
   * Implementations decide how a new view model reaches the views; null is allowed.
   */
  public abstract void setState(@Nullable WeightOrFatGoalSettingViewModel state);

  /**
   * Returns null until a state has been stored.
   */
  @Nullable
  public WeightOrFatGoalSettingViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig config);

  @Nullable
  public WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig getConfig() {
    return mConfig;
  }

  /**
   * Differs from the four-argument overload only in passing DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_weight_or_fat_goal_setting; with attachToRoot true the view is
   * added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightOrFatGoalSettingBinding>inflateInternal(inflater, R.layout.fragment_weight_or_fat_goal_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false as root and attachToRoot, which is the only difference from the
    // four-argument inflate.
    return ViewDataBinding.<FragmentWeightOrFatGoalSettingBinding>inflateInternal(inflater, R.layout.fragment_weight_or_fat_goal_setting, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; uses the default component.
   */
  public static FragmentWeightOrFatGoalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightOrFatGoalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for the view against this layout id, and the result is
    // cast to this type.
    return (FragmentWeightOrFatGoalSettingBinding)bind(component, view, R.layout.fragment_weight_or_fat_goal_setting);
  }
}
