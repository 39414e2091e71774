/*
 * Holds typed view references and two bindable variables for the fragment_goal_info_weight layout.
 * It builds the binding through the static inflate and bind helpers. The constructor stores the
 * views that ViewDataBinding resolved and passes the observer count on to the base class.
 * setConfig and setState are abstract, so a subclass decides how a new config or viewmodel marks
 * views for update. The getters return the stored mConfig and mState as they are, null included.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.HorizontalProgressBar;
import com.tormenix.common.view.SwitchAnimButton;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.GoalInfoWeightFragment;
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleIndexIntervalRangeView;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalInfoViewmodel;

public abstract class FragmentGoalInfoWeightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoalInfo;

  @NonNull
  public final CompositionScaleIndexIntervalRangeView cwv;

  @NonNull
  public final View dotV;

  @NonNull
  public final AppCompatImageView editIv;

  @NonNull
  public final AppCompatTextView editTv;

  @NonNull
  public final HorizontalProgressBar goalProgressBar;

  @NonNull
  public final TextView goalWeight;

  @NonNull
  public final Group group2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatTextView historyGoalsEmptyView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final SwitchAnimButton itemWeighingReminderSwitchBtn;

  @NonNull
  public final AppCompatTextView itemWeighingReminderTimeTv;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView startWeight;

  @NonNull
  public final HorizontalProgressBar timeProgressBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvCycles;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final View viewCycle;

  @Bindable
  protected GoalInfoWeightFragment.GoalInfoWeightConfig mConfig;

  @Bindable
  protected GoalInfoViewmodel mState;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected FragmentGoalInfoWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoalInfo, CompositionScaleIndexIntervalRangeView cwv, View dotV,
      AppCompatImageView editIv, AppCompatTextView editTv, HorizontalProgressBar goalProgressBar,
      TextView goalWeight, Group group2, Guideline guideline3, Guideline guideline4,
      AppCompatTextView historyGoalsEmptyView, ImageView imageView3,
      SwitchAnimButton itemWeighingReminderSwitchBtn,
      AppCompatTextView itemWeighingReminderTimeTv, LinearLayout llCurrent,
      ConstraintLayout main, TextView remain, TextView startWeight,
      HorizontalProgressBar timeProgressBar, AppCompatTextView titleTv, AppCompatTextView tvCycles,
      AppCompatTextView tvDay, View viewCycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoalInfo = clGoalInfo;
    this.cwv = cwv;
    this.dotV = dotV;
    this.editIv = editIv;
    this.editTv = editTv;
    this.goalProgressBar = goalProgressBar;
    this.goalWeight = goalWeight;
    this.group2 = group2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.historyGoalsEmptyView = historyGoalsEmptyView;
    this.imageView3 = imageView3;
    this.itemWeighingReminderSwitchBtn = itemWeighingReminderSwitchBtn;
    this.itemWeighingReminderTimeTv = itemWeighingReminderTimeTv;
    this.llCurrent = llCurrent;
    this.main = main;
    this.remain = remain;
    this.startWeight = startWeight;
    this.timeProgressBar = timeProgressBar;
    this.titleTv = titleTv;
    this.tvCycles = tvCycles;
    this.tvDay = tvDay;
    this.viewCycle = viewCycle;
  }

  public abstract void setConfig(@Nullable GoalInfoWeightFragment.GoalInfoWeightConfig Config);

  @Nullable
  public GoalInfoWeightFragment.GoalInfoWeightConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable GoalInfoViewmodel State);

  @Nullable
  public GoalInfoViewmodel getState() {
    return mState;
  }

  @NonNull
  public static FragmentGoalInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil currently holds. The null-root overload
    // below works the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_goal_info_weight into root, or detaches it when
    // attachToRoot is false, and returns the binding for it.
    return ViewDataBinding.<FragmentGoalInfoWeightBinding>inflateInternal(inflater, R.layout.fragment_goal_info_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalInfoWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any ViewGroup.
    return ViewDataBinding.<FragmentGoalInfoWeightBinding>inflateInternal(inflater, R.layout.fragment_goal_info_weight, null, false, component);
  }

  public static FragmentGoalInfoWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalInfoWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view was laid out from
    // fragment_goal_info_weight.
    return (FragmentGoalInfoWeightBinding)bind(component, view, R.layout.fragment_goal_info_weight);
  }
}
