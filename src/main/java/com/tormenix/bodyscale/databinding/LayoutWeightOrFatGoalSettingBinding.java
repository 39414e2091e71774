/*
 * Declares the typed view holder for the weight-or-fat goal-setting layout. It exposes the
 * layout's named views as final fields and keeps two bindable variables, a config and a view-model
 * state. Static inflate and bind methods create an instance for layout_weight_or_fat_goal_setting
 * through ViewDataBinding, or attach one to a view already inflated from that layout. A concrete
 * subclass supplies setConfig and setState, which store the variables and schedule a rebind that
 * pushes their values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.GoalSettingProcessFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatGoalSettingViewModel;
import com.tormenix.common.view.scrollView.RangeScaleScrollView;
import com.tormenix.common.view.scrollView.ScaleScrollView;

/**
 * Abstract, so callers work against these fields and accessors while the subclass holds the logic
 * that decides which views to update.
 */
public abstract class LayoutWeightOrFatGoalSettingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views found in the inflated
   * layout and is never reassigned.
   */
  @NonNull
  public final AppCompatTextView goalLabelTv;

  @NonNull
  public final AppCompatTextView goalValueTv;

  @NonNull
  public final AppCompatTextView goalValueUnitTv;

  @NonNull
  public final LinearLayout middleInfoLl;

  @NonNull
  public final RangeScaleScrollView rangeScaleScrollView;

  @NonNull
  public final AppCompatTextView recommend;

  @NonNull
  public final Barrier scaleBarrier;

  @NonNull
  public final ScaleScrollView scaleScrollView;

  @NonNull
  public final AppCompatTextView standardInfoTv;

  @NonNull
  public final AppCompatTextView tvStartLabel;

  @NonNull
  public final LinearLayout valueUnitLl;

  /**
   * Read by getConfig and assigned by the subclass's setConfig, which also marks it dirty so the
   * next rebind applies it to the views.
   */
  @Bindable
  protected GoalSettingProcessFragment.WeightOrFatGoalSettingConfig mConfig;

  /**
   * Read by getState and assigned by the subclass's setState; the bound views follow the LiveData
   * values this object exposes.
   */
  @Bindable
  protected WeightOrFatGoalSettingViewModel mState;

  /**
   * The caller passes views that are already resolved from the layout; _localFieldCount tells the
   * base class how many observable fields the subclass will register.
   */
  protected LayoutWeightOrFatGoalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goalLabelTv, AppCompatTextView goalValueTv,
      AppCompatTextView goalValueUnitTv, LinearLayout middleInfoLl,
      RangeScaleScrollView rangeScaleScrollView, AppCompatTextView recommend, Barrier scaleBarrier,
      ScaleScrollView scaleScrollView, AppCompatTextView standardInfoTv,
      AppCompatTextView tvStartLabel, LinearLayout valueUnitLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalLabelTv = goalLabelTv;
    this.goalValueTv = goalValueTv;
    this.goalValueUnitTv = goalValueUnitTv;
    this.middleInfoLl = middleInfoLl;
    this.rangeScaleScrollView = rangeScaleScrollView;
    this.recommend = recommend;
    this.scaleBarrier = scaleBarrier;
    this.scaleScrollView = scaleScrollView;
    this.standardInfoTv = standardInfoTv;
    this.tvStartLabel = tvStartLabel;
    this.valueUnitLl = valueUnitLl;
  }

  public abstract void setConfig(
      @Nullable GoalSettingProcessFragment.WeightOrFatGoalSettingConfig config);

  public abstract void setState(@Nullable WeightOrFatGoalSettingViewModel state);

  @Nullable
  public WeightOrFatGoalSettingViewModel getState() {
    return mState;
  }

  @Nullable
  public GoalSettingProcessFragment.WeightOrFatGoalSettingConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default binding component. The new root is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed as
    // this class.
    return ViewDataBinding.<LayoutWeightOrFatGoalSettingBinding>inflateInternal(inflater, R.layout.layout_weight_or_fat_goal_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached so the caller can
    // add it where it chooses.
    return ViewDataBinding.<LayoutWeightOrFatGoalSettingBinding>inflateInternal(inflater, R.layout.layout_weight_or_fat_goal_setting, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static LayoutWeightOrFatGoalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeightOrFatGoalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast is needed because that
    // method returns the base type.
    return (LayoutWeightOrFatGoalSettingBinding)bind(component, view, R.layout.layout_weight_or_fat_goal_setting);
  }
}
