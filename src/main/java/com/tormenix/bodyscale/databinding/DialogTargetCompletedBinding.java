/*
 * Declares the typed binding for the target-completed dialog layout. It holds seven public view
 * references and two bindable variables, a TargetCompletedViewModel state and a
 * TargetCompletedConfig. Static factories inflate or bind R.layout.dialog_target_completed.
 * Callers create the binding through inflate or bind, then pass the state and config to the
 * abstract setters, and a concrete subclass decides when the views are refreshed from them. The
 * getters only return the last value stored in mState or mConfig, which may be null.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.dialog.TargetCompletedDialog;
import com.tormenix.bodyscale.refactor.ui.viewModel.TargetCompletedViewModel;

public abstract class DialogTargetCompletedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView milestoneAchievedUnitTv;

  @NonNull
  public final AppCompatTextView milestoneAchievedValueTv;

  @NonNull
  public final ConstraintLayout targetCompletedCl;

  @NonNull
  public final AppCompatImageView targetCompletedCloseIv;

  @NonNull
  public final AppCompatTextView targetCompletedContentTv;

  @NonNull
  public final AppCompatImageView targetCompletedIv;

  @NonNull
  public final AppCompatTextView targetCompletedTitleTv;

  /**
   * Holds the state last given to setState, and the views reflect it only after the next rebind
   * reads it.
   */
  @Bindable
  protected TargetCompletedViewModel mState;

  /**
   * Last config given to setConfig, which stays null until one is set.
   */
  @Bindable
  protected TargetCompletedDialog.TargetCompletedConfig mConfig;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass may register, and the view arguments are stored as given.
   */
  protected DialogTargetCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView milestoneAchievedUnitTv, AppCompatTextView milestoneAchievedValueTv,
      ConstraintLayout targetCompletedCl, AppCompatImageView targetCompletedCloseIv,
      AppCompatTextView targetCompletedContentTv, AppCompatImageView targetCompletedIv,
      AppCompatTextView targetCompletedTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.milestoneAchievedUnitTv = milestoneAchievedUnitTv;
    this.milestoneAchievedValueTv = milestoneAchievedValueTv;
    this.targetCompletedCl = targetCompletedCl;
    this.targetCompletedCloseIv = targetCompletedCloseIv;
    this.targetCompletedContentTv = targetCompletedContentTv;
    this.targetCompletedIv = targetCompletedIv;
    this.targetCompletedTitleTv = targetCompletedTitleTv;
  }

  public abstract void setState(@Nullable TargetCompletedViewModel state);

  @Nullable
  public TargetCompletedViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable TargetCompletedDialog.TargetCompletedConfig config);

  @Nullable
  public TargetCompletedDialog.TargetCompletedConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogTargetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil's default, so it otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTargetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout params.
    return ViewDataBinding.<DialogTargetCompletedBinding>inflateInternal(inflater, R.layout.dialog_target_completed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTargetCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTargetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<DialogTargetCompletedBinding>inflateInternal(inflater, R.layout.dialog_target_completed, null, false, component);
  }

  public static DialogTargetCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTargetCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view, and the
    // result is cast to this type.
    return (DialogTargetCompletedBinding)bind(component, view, R.layout.dialog_target_completed);
  }
}
