/*
 * Exposes the goal-setting guide dialog's button, image, text and two guidelines, plus one
 * bindable config object that the subclass binds into the layout. setConfig is abstract so the
 * concrete class can store the config and schedule a rebind, while getConfig returns the stored
 * field. The static inflate and bind overloads load dialog_goal_setting_guide, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.dialog.GoalSettingGuideDialog;
import com.tormenix.common.view.GeneralStateButton;

public abstract class DialogGoalSettingGuideBinding extends ViewDataBinding {
  @NonNull
  public final GeneralStateButton goalSettingGuideBtn;

  @NonNull
  public final Guideline goalSettingGuideInitLine;

  @NonNull
  public final AppCompatImageView goalSettingGuideIv;

  @NonNull
  public final Guideline goalSettingGuideTargetLine;

  @NonNull
  public final AppCompatTextView goalSettingGuideTv;

  /**
   * Null until setConfig is called; getConfig returns whatever the subclass last stored.
   */
  @Bindable
  protected GoalSettingGuideDialog.GoalSettingGuideConfig mConfig;

  /**
   * The subclass passes in views it has already found in the inflated tree; _localFieldCount tells
   * the base class how many observable fields that subclass tracks.
   */
  protected DialogGoalSettingGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralStateButton goalSettingGuideBtn,
      Guideline goalSettingGuideInitLine, AppCompatImageView goalSettingGuideIv,
      Guideline goalSettingGuideTargetLine, AppCompatTextView goalSettingGuideTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSettingGuideBtn = goalSettingGuideBtn;
    this.goalSettingGuideInitLine = goalSettingGuideInitLine;
    this.goalSettingGuideIv = goalSettingGuideIv;
    this.goalSettingGuideTargetLine = goalSettingGuideTargetLine;
    this.goalSettingGuideTv = goalSettingGuideTv;
  }

  /**
   * The subclass decides which views a new config rebinds.
   */
  public abstract void setConfig(@Nullable GoalSettingGuideDialog.GoalSettingGuideConfig config);

  @Nullable
  public GoalSettingGuideDialog.GoalSettingGuideConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogGoalSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGoalSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates; the type argument presents the
    // result as this class.
    return ViewDataBinding.<DialogGoalSettingGuideBinding>inflateInternal(inflater, R.layout.dialog_goal_setting_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoalSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGoalSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without a container's layout
    // parameters.
    return ViewDataBinding.<DialogGoalSettingGuideBinding>inflateInternal(inflater, R.layout.dialog_goal_setting_guide, null, false, component);
  }

  public static DialogGoalSettingGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogGoalSettingGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_goal_setting_guide layout.
    return (DialogGoalSettingGuideBinding)bind(component, view, R.layout.dialog_goal_setting_guide);
  }
}
