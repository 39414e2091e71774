/*
 * Holds typed references to the views of the activity_set_goal layout, plus the two bindable
 * variables that drive them: a GoalSettingMainViewModel state and a SetGoalActivity.AddGoalConfig
 * config. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_set_goal, and that call produces the concrete subclass. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The setters are abstract so the
 * subclass can record dirty flags and schedule a rebind. The getters just return the last value
 * stored, which is null until a setter runs.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.activity.SetGoalActivity;
import com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel;

public abstract class ActivitySetGoalBinding extends ViewDataBinding {
  @NonNull
  public final View commonView;

  @NonNull
  public final FragmentContainerView fragmentContainerView2;

  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView portrait;

  @NonNull
  public final ConstraintLayout titleFragment;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * Read by the subclass when it rebinds; it stays null until setState is called, and the bound
   * views then receive null or zero values.
   */
  @Bindable
  protected GoalSettingMainViewModel mState;

  @Bindable
  protected SetGoalActivity.AddGoalConfig mConfig;

  /**
   * Each view field is final and assigned once from the views the subclass looked up.
   * _localFieldCount is the number of observable slots the subclass watches, which is 2 for this
   * layout.
   */
  protected ActivitySetGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonView, FragmentContainerView fragmentContainerView2,
      AppCompatImageButton ivIncludeBack, ConstraintLayout main, AppCompatImageView portrait,
      ConstraintLayout titleFragment, AppCompatTextView tvIncludeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonView = commonView;
    this.fragmentContainerView2 = fragmentContainerView2;
    this.ivIncludeBack = ivIncludeBack;
    this.main = main;
    this.portrait = portrait;
    this.titleFragment = titleFragment;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so views update on
   * the next binding pass rather than immediately.
   */
  public abstract void setState(@Nullable GoalSettingMainViewModel state);

  @Nullable
  public GoalSettingMainViewModel getState() {
    return mState;
  }

  /**
   * Accepts null; the subclass then binds an empty title and a zero colour, and close clicks do
   * nothing.
   */
  public abstract void setConfig(@Nullable SetGoalActivity.AddGoalConfig config);

  @Nullable
  public SetGoalActivity.AddGoalConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ActivitySetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through unchanged to the binding lookup.
    return ViewDataBinding.<ActivitySetGoalBinding>inflateInternal(inflater, R.layout.activity_set_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's root params are not resolved
    // against any container.
    return ViewDataBinding.<ActivitySetGoalBinding>inflateInternal(inflater, R.layout.activity_set_goal, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_set_goal instead of inflating a new one.
   */
  public static ActivitySetGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetGoalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetGoalBinding)bind(component, view, R.layout.activity_set_goal);
  }
}
