/*
 * Binds the fragment_weight_or_fat_goal_init layout to its eight views and to two variables, a
 * WeightOrFatInitViewModel and a WeightOrFatGoalInitConfig. The static inflate and bind methods
 * produce the binding, either from the layout id or from a view already inflated from that layout.
 * A concrete subclass implements the two setters and applies their values to the views. The view
 * fields are fixed once at construction, while the variables can be replaced, including with null,
 * and read back through the getters.
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.view.IndexIntervalRangeView;
import com.tormenix.common.view.scrollView.NewScaleScrollView;
import com.tormenix.module_goal.R;
import com.tormenix.module_goal.fragment.WeightOrFatGoalInitFragment;
import com.tormenix.module_goal.viewModel.WeightOrFatInitViewModel;

public abstract class FragmentWeightOrFatGoalInitBinding extends ViewDataBinding {
  @NonNull
  public final View goalInitTopView;

  @NonNull
  public final AppCompatTextView goalSettingsTypeTitleTv;

  @NonNull
  public final IndexIntervalRangeView itemHeaderReportCommonHealthRangeView;

  @NonNull
  public final NewScaleScrollView scaleScrollView;

  @NonNull
  public final AppCompatTextView standardInfoTv;

  @NonNull
  public final AppCompatTextView weightFatInitBmiTv;

  @NonNull
  public final AppCompatTextView weightFatInitBmiValueTv;

  @NonNull
  public final GeneralStateButton weightOrFatGoalInitBtn;

  /**
   * Holds the last value given to setState for the binding pass; it is null until set.
   */
  @Bindable
  protected WeightOrFatInitViewModel mState;

  /**
   * Exposed through getConfig; how it reaches the views, if it does, is decided by the subclass.
   */
  @Bindable
  protected WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig mConfig;

  /**
   * Takes the views already located in the layout and keeps each one; _localFieldCount, the number
   * of observable slots the subclass tracks, goes straight to the base class.
   */
  protected FragmentWeightOrFatGoalInitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View goalInitTopView, AppCompatTextView goalSettingsTypeTitleTv,
      IndexIntervalRangeView itemHeaderReportCommonHealthRangeView, NewScaleScrollView scaleScrollView,
      AppCompatTextView standardInfoTv, AppCompatTextView weightFatInitBmiTv,
      AppCompatTextView weightFatInitBmiValueTv, GeneralStateButton weightOrFatGoalInitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalInitTopView = goalInitTopView;
    this.goalSettingsTypeTitleTv = goalSettingsTypeTitleTv;
    this.itemHeaderReportCommonHealthRangeView = itemHeaderReportCommonHealthRangeView;
    this.scaleScrollView = scaleScrollView;
    this.standardInfoTv = standardInfoTv;
    this.weightFatInitBmiTv = weightFatInitBmiTv;
    this.weightFatInitBmiValueTv = weightFatInitBmiValueTv;
    this.weightOrFatGoalInitBtn = weightOrFatGoalInitBtn;
  }

  /**
   * Abstract, so how the value is stored and applied is defined by the concrete subclass.
   */
  public abstract void setState(@Nullable WeightOrFatInitViewModel state);

  public abstract void setConfig(@Nullable WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig config);

  @Nullable
  public WeightOrFatInitViewModel getState() {
    return mState;
  }

  @Nullable
  public WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentWeightOrFatGoalInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightOrFatGoalInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this layout id fixes what is inflated.
    return ViewDataBinding.<FragmentWeightOrFatGoalInitBinding>inflateInternal(inflater, R.layout.fragment_weight_or_fat_goal_init, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightOrFatGoalInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightOrFatGoalInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightOrFatGoalInitBinding>inflateInternal(inflater, R.layout.fragment_weight_or_fat_goal_init, null, false, component);
  }

  @NonNull
  public static FragmentWeightOrFatGoalInitBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightOrFatGoalInitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_weight_or_fat_goal_init.
    return (FragmentWeightOrFatGoalInitBinding)bind(component, view, R.layout.fragment_weight_or_fat_goal_init);
  }
}
