/*
 * Exposes typed references to the views of header_composition_scale_user, plus three nullable
 * bound variables: a fragment config, a home view model and a user view model. An instance comes
 * from one of the inflate overloads, which build the view tree from the layout, or from bind,
 * which wraps a root view that is already inflated. The constructor stores each child view once,
 * so the view fields stay fixed for the life of the binding. The variable setters are abstract, so
 * a concrete subclass decides how a value is stored and applied, while the getters read the
 * protected fields directly.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.common.ui.customize.LoopIndicatorView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment;
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView;
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleMeasureStateView;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel;
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel;

public abstract class HeaderCompositionScaleUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adultUserDataSelectIv;

  @NonNull
  public final CompositionScaleDeviceBarView adultUserDeviceBar;

  @NonNull
  public final AppCompatTextView adultUserOfflineDataNumTv;

  @NonNull
  public final TextView adultUserOfflineDataTv;

  @NonNull
  public final View adultUserTopView;

  @NonNull
  public final ConstraintLayout clGoals;

  @NonNull
  public final ConstraintLayout cslCompare;

  @NonNull
  public final ConstraintLayout cslRecentWeight;

  @NonNull
  public final CompositionScaleMeasureStateView csmsView;

  @NonNull
  public final AppCompatImageView ivBmi;

  @NonNull
  public final AppCompatImageView ivBodyFat;

  @NonNull
  public final AppCompatImageView ivSelectData;

  @NonNull
  public final AppCompatImageView ivWeight;

  @NonNull
  public final LoopIndicatorView loopIndicatorView;

  /**
   * This is the binding of an included layout rather than a plain view, so the views inside that
   * layout are reached through measureGoal's own fields.
   */
  @NonNull
  public final SetCompositionGoalBinding measureGoal;

  @NonNull
  public final AppCompatTextView tvBmi;

  @NonNull
  public final AppCompatTextView tvBmiLabel;

  @NonNull
  public final AppCompatTextView tvBmiUnit;

  @NonNull
  public final AppCompatTextView tvBodyFat;

  @NonNull
  public final AppCompatTextView tvBodyFatLabel;

  @NonNull
  public final AppCompatTextView tvBodyFatUnit;

  @NonNull
  public final TextView tvRecentWeight;

  @NonNull
  public final AppCompatTextView tvSelectData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightLabel;

  @NonNull
  public final AppCompatTextView tvWeightUnit;

  @NonNull
  public final ConstraintLayout userOfflineDataView;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The three bindable variables are null until their setters run, and the getters below hand them
   * back unchanged.
   */
  @Bindable
  protected CompositionScaleUserFragment.CompositionScaleUserConfig mConfig;

  @Bindable
  protected EightElectrodeHomeViewModel mHomeViewmodel;

  @Bindable
  protected CompositionScaleUserViewModel mState;

  /**
   * Each child view arrives already resolved by the concrete subclass; _localFieldCount goes
   * straight to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected HeaderCompositionScaleUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adultUserDataSelectIv,
      CompositionScaleDeviceBarView adultUserDeviceBar,
      AppCompatTextView adultUserOfflineDataNumTv, TextView adultUserOfflineDataTv,
      View adultUserTopView, ConstraintLayout clGoals, ConstraintLayout cslCompare,
      ConstraintLayout cslRecentWeight, CompositionScaleMeasureStateView csmsView,
      AppCompatImageView ivBmi, AppCompatImageView ivBodyFat, AppCompatImageView ivSelectData,
      AppCompatImageView ivWeight, LoopIndicatorView loopIndicatorView,
      SetCompositionGoalBinding measureGoal, AppCompatTextView tvBmi, AppCompatTextView tvBmiLabel,
      AppCompatTextView tvBmiUnit, AppCompatTextView tvBodyFat, AppCompatTextView tvBodyFatLabel,
      AppCompatTextView tvBodyFatUnit, TextView tvRecentWeight, AppCompatTextView tvSelectData,
      AppCompatTextView tvTitle, AppCompatTextView tvWeight, AppCompatTextView tvWeightLabel,
      AppCompatTextView tvWeightUnit, ConstraintLayout userOfflineDataView, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultUserDataSelectIv = adultUserDataSelectIv;
    this.adultUserDeviceBar = adultUserDeviceBar;
    this.adultUserOfflineDataNumTv = adultUserOfflineDataNumTv;
    this.adultUserOfflineDataTv = adultUserOfflineDataTv;
    this.adultUserTopView = adultUserTopView;
    this.clGoals = clGoals;
    this.cslCompare = cslCompare;
    this.cslRecentWeight = cslRecentWeight;
    this.csmsView = csmsView;
    this.ivBmi = ivBmi;
    this.ivBodyFat = ivBodyFat;
    this.ivSelectData = ivSelectData;
    this.ivWeight = ivWeight;
    this.loopIndicatorView = loopIndicatorView;
    this.measureGoal = measureGoal;
    this.tvBmi = tvBmi;
    this.tvBmiLabel = tvBmiLabel;
    this.tvBmiUnit = tvBmiUnit;
    this.tvBodyFat = tvBodyFat;
    this.tvBodyFatLabel = tvBodyFatLabel;
    this.tvBodyFatUnit = tvBodyFatUnit;
    this.tvRecentWeight = tvRecentWeight;
    this.tvSelectData = tvSelectData;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
    this.tvWeightUnit = tvWeightUnit;
    this.userOfflineDataView = userOfflineDataView;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the concrete binding chooses how the config is recorded and applied; null is an
   * accepted value.
   */
  public abstract void setConfig(
      @Nullable CompositionScaleUserFragment.CompositionScaleUserConfig config);

  /**
   * Returns the field as it stands, so the result is null before any config has been stored.
   */
  @Nullable
  public CompositionScaleUserFragment.CompositionScaleUserConfig getConfig() {
    return mConfig;
  }

  /**
   * Abstract like setConfig, and it also accepts null.
   */
  public abstract void setHomeViewmodel(@Nullable EightElectrodeHomeViewModel homeViewmodel);

  /**
   * Returns the stored view model directly, or null if none has been set.
   */
  @Nullable
  public EightElectrodeHomeViewModel getHomeViewmodel() {
    return mHomeViewmodel;
  }

  /**
   * The user view model is held as mState; passing null is allowed.
   */
  public abstract void setState(@Nullable CompositionScaleUserViewModel state);

  @Nullable
  public CompositionScaleUserViewModel getState() {
    return mState;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and the header becomes
   * its child only when attachToRoot is true.
   */
  @NonNull
  public static HeaderCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates this layout id and returns the matching binding;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static HeaderCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCompositionScaleUserBinding>inflateInternal(inflater, R.layout.header_composition_scale_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static HeaderCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCompositionScaleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what leaves the single-argument overload's view detached.
    return ViewDataBinding.<HeaderCompositionScaleUserBinding>inflateInternal(inflater, R.layout.header_composition_scale_user, null, false, component);
  }

  /**
   * Expects the root view of header_composition_scale_user and uses the default binding component.
   */
  public static HeaderCompositionScaleUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCompositionScaleUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id, and its result is narrowed to this class.
    return (HeaderCompositionScaleUserBinding)bind(component, view, R.layout.header_composition_scale_user);
  }
}
