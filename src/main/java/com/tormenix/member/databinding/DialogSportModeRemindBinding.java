/*
 * Declares typed handles for the sport-mode reminder dialog layout: cancel and confirm text views,
 * a divider view and six more text views. It also declares two bindable variables, a view model
 * and a dialog config. Instances come from the static inflate overloads or from bind on an already
 * inflated dialog_sport_mode_remind root, and the overloads without a component use
 * DataBindingUtil's default component. The setters are abstract, so storing a value, marking it
 * dirty and rebinding are left to the implementing subclass, while the getters return the
 * protected fields as stored.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.member.R;
import com.tormenix.member.dialog.SportModeRemindDialog;
import com.tormenix.member.dialog.SportModeRemindViewModel;

public abstract class DialogSportModeRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvSportMode2;

  @NonNull
  public final TextView tvSportMode3;

  @NonNull
  public final TextView tvSportMode4;

  @NonNull
  public final TextView tvSportModeAge;

  @NonNull
  public final TextView tvSportModeTitle;

  @NonNull
  public final TextView tvSportModeTitleSuitable;

  /**
   * Both bindable variables stay null until they are set through the subclass's setters.
   */
  @Bindable
  protected SportModeRemindViewModel mState;

  @Bindable
  protected SportModeRemindDialog.SportModeRemindConfig mConfig;

  /**
   * This parameter order fixes the order in which a subclass must pass its mapped views;
   * _localFieldCount is the number of observed fields.
   */
  protected DialogSportModeRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, View divider, TextView tvSportMode2, TextView tvSportMode3,
      TextView tvSportMode4, TextView tvSportModeAge, TextView tvSportModeTitle,
      TextView tvSportModeTitleSuitable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.divider = divider;
    this.tvSportMode2 = tvSportMode2;
    this.tvSportMode3 = tvSportMode3;
    this.tvSportMode4 = tvSportMode4;
    this.tvSportModeAge = tvSportModeAge;
    this.tvSportModeTitle = tvSportModeTitle;
    this.tvSportModeTitleSuitable = tvSportModeTitleSuitable;
  }

  /**
   * Implementations decide whether setting the view model marks anything dirty.
   */
  public abstract void setState(@Nullable SportModeRemindViewModel state);

  @Nullable
  public SportModeRemindViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable SportModeRemindDialog.SportModeRemindConfig config);

  @Nullable
  public SportModeRemindDialog.SportModeRemindConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogSportModeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSportModeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when it is false, root
    // only supplies layout params.
    return ViewDataBinding.<DialogSportModeRemindBinding>inflateInternal(inflater, R.layout.dialog_sport_mode_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSportModeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSportModeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent to supply layout params.
    return ViewDataBinding.<DialogSportModeRemindBinding>inflateInternal(inflater, R.layout.dialog_sport_mode_remind, null, false, component);
  }

  public static DialogSportModeRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSportModeRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on dialog_sport_mode_remind, so view should be the root of that layout.
    return (DialogSportModeRemindBinding)bind(component, view, R.layout.dialog_sport_mode_remind);
  }
}
