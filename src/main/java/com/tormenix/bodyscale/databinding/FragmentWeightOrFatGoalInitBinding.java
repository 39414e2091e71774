/*
 * Exposes the weight-or-fat goal setup layout as eight typed view fields plus two bindable
 * variables, a view model and a config object. The static factories either inflate
 * R.layout.fragment_weight_or_fat_goal_init or bind a view already inflated from it, and each
 * returns the concrete binding for that layout cast to this type. The constructor stores the views
 * once in final fields. The variables change only through abstract setters, so the concrete
 * subclass decides which views refresh on each write, while the getters return the last value
 * stored.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.goalSettingProcess.WeightOrFatGoalInitFragment;
import com.tormenix.bodyscale.refactor.ui.viewModel.WeightOrFatInitViewModel;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.common.view.IndexIntervalRangeView;
import com.tormenix.common.view.scrollView.NewScaleScrollView;

public abstract class FragmentWeightOrFatGoalInitBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View goalInitTopView;

  @NonNull
  public final AppCompatTextView goalSettingsTypeTitleTv;

  /**
   * Custom range view; only its reference is held here, and nothing in this class gives it values.
   */
  @NonNull
  public final IndexIntervalRangeView itemHeaderReportCommonHealthRangeView;

  /**
   * Scroll view from the common view module; held for direct access by the fragment.
   */
  @NonNull
  public final NewScaleScrollView scaleScrollView;

  @NonNull
  public final AppCompatTextView standardInfoTv;

  @NonNull
  public final AppCompatTextView weightFatInitBmiTv;

  @NonNull
  public final AppCompatTextView weightFatInitBmiValueTv;

  /**
   * Typed as GeneralStateButton, so callers can use that class's own API without casting.
   */
  @NonNull
  public final GeneralStateButton weightOrFatGoalInitBtn;

  @Bindable
  protected WeightOrFatInitViewModel mState;

  @Bindable
  protected WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig mConfig;

  /**
   * The eight views must be passed in this parameter order. Four of them share the
   * AppCompatTextView type, so swapping them would still compile.
   */
  protected FragmentWeightOrFatGoalInitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View goalInitTopView, AppCompatTextView goalSettingsTypeTitleTv,
      IndexIntervalRangeView itemHeaderReportCommonHealthRangeView,
      NewScaleScrollView scaleScrollView, AppCompatTextView standardInfoTv,
      AppCompatTextView weightFatInitBmiTv, AppCompatTextView weightFatInitBmiValueTv,
      GeneralStateButton weightOrFatGoalInitBtn) {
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

  public abstract void setState(@Nullable WeightOrFatInitViewModel state);

  @Nullable
  public WeightOrFatInitViewModel getState() {
    return mState;
  }

  /**
   * Abstract, so whether setting the config refreshes any view depends on the subclass.
   */
  public abstract void setConfig(@Nullable WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig config);

  @Nullable
  public WeightOrFatGoalInitFragment.WeightOrFatGoalInitConfig getConfig() {
    return mConfig;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static FragmentWeightOrFatGoalInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightOrFatGoalInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root, cast to this
    // type.
    return ViewDataBinding.<FragmentWeightOrFatGoalInitBinding>inflateInternal(inflater, R.layout.fragment_weight_or_fat_goal_init, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightOrFatGoalInitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightOrFatGoalInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightOrFatGoalInitBinding>inflateInternal(inflater, R.layout.fragment_weight_or_fat_goal_init, null, false, component);
  }

  public static FragmentWeightOrFatGoalInitBinding bind(@NonNull View view) {
    // Wraps an existing view; the cast holds only when the view came from
    // fragment_weight_or_fat_goal_init.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightOrFatGoalInitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWeightOrFatGoalInitBinding)bind(component, view, R.layout.fragment_weight_or_fat_goal_init);
  }
}
