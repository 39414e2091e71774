/*
 * Abstract binding base for the weight-or-fat goal setting layout, holding public final references
 * to the layout's fourteen views plus two bindable variables, a state view model and a config
 * object. Getters read the protected fields, and the abstract setters are left to the generated
 * implementation, which must store into mState and mConfig for the getters to see the values.
 * Static inflate and bind factories build the binding for
 * R.layout.fragment_weight_or_fat_goal_setting, either by inflating it or by attaching it to a
 * view that already exists.
 */
package com.tormenix.module_goal.databinding;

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

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.view.scrollView.NewScaleScrollView;
import com.tormenix.common.view.scrollView.RangeScaleScrollView;
import com.tormenix.module_goal.R;
import com.tormenix.module_goal.fragment.WeightOrFatGoalSettingFragment;
import com.tormenix.module_goal.viewModel.WeightOrFatGoalSettingViewModel;

public abstract class FragmentWeightOrFatGoalSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goalLabelTv;

  @NonNull
  public final GeneralStateButton goalSettingBtn;

  @NonNull
  public final NestedScrollView goalSettingNsv;

  @NonNull
  public final View goalSettingTopView;

  @NonNull
  public final AppCompatTextView goalSettingValueTv;

  @NonNull
  public final AppCompatTextView goalValueTv;

  @NonNull
  public final AppCompatTextView goalValueUnitTv;

  @NonNull
  public final LinearLayout middleInfoLl;

  @NonNull
  public final RangeScaleScrollView rangeScaleScrollView;

  @NonNull
  public final Barrier scaleBarrier;

  @NonNull
  public final NewScaleScrollView scaleScrollView;

  @NonNull
  public final AppCompatTextView standardInfoTv;

  @NonNull
  public final LinearLayout valueUnitLl;

  @NonNull
  public final AppCompatTextView weightFatGoalTitleTv;

  /**
   * Stored by the subclass setter and returned unchanged by getState; it is null until setState is
   * called.
   */
  @Bindable
  protected WeightOrFatGoalSettingViewModel mState;

  @Bindable
  protected WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig mConfig;

  /**
   * Views arrive already resolved by the subclass from the inflated layout; _localFieldCount sizes
   * the observer slots that ViewDataBinding keeps for observable fields.
   */
  protected FragmentWeightOrFatGoalSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goalLabelTv, GeneralStateButton goalSettingBtn,
      NestedScrollView goalSettingNsv, View goalSettingTopView, AppCompatTextView goalSettingValueTv,
      AppCompatTextView goalValueTv, AppCompatTextView goalValueUnitTv,
      LinearLayout middleInfoLl, RangeScaleScrollView rangeScaleScrollView,
      Barrier scaleBarrier, NewScaleScrollView scaleScrollView, AppCompatTextView standardInfoTv,
      LinearLayout valueUnitLl, AppCompatTextView weightFatGoalTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalLabelTv = goalLabelTv;
    this.goalSettingBtn = goalSettingBtn;
    this.goalSettingNsv = goalSettingNsv;
    this.goalSettingTopView = goalSettingTopView;
    this.goalSettingValueTv = goalSettingValueTv;
    this.goalValueTv = goalValueTv;
    this.goalValueUnitTv = goalValueUnitTv;
    this.middleInfoLl = middleInfoLl;
    this.rangeScaleScrollView = rangeScaleScrollView;
    this.scaleBarrier = scaleBarrier;
    this.scaleScrollView = scaleScrollView;
    this.standardInfoTv = standardInfoTv;
    this.valueUnitLl = valueUnitLl;
    this.weightFatGoalTitleTv = weightFatGoalTitleTv;
  }

  /**
   * Implementations must store the value in mState, since getState returns that field directly.
   */
  public abstract void setState(@Nullable WeightOrFatGoalSettingViewModel state);

  @Nullable
  public WeightOrFatGoalSettingViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig config);

  @Nullable
  public WeightOrFatGoalSettingFragment.WeightOrFatGoalSettingConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or root only supplies
    // layout params.
    return ViewDataBinding.<FragmentWeightOrFatGoalSettingBinding>inflateInternal(inflater, R.layout.fragment_weight_or_fat_goal_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightOrFatGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached, with no parent layout params.
    return ViewDataBinding.<FragmentWeightOrFatGoalSettingBinding>inflateInternal(inflater, R.layout.fragment_weight_or_fat_goal_setting, null, false, component);
  }

  public static FragmentWeightOrFatGoalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightOrFatGoalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on the view's layout
    // being this one.
    return (FragmentWeightOrFatGoalSettingBinding)bind(component, view, R.layout.fragment_weight_or_fat_goal_setting);
  }
}
