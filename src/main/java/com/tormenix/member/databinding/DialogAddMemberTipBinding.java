/*
 * Declares typed handles for the three text buttons of the add-member tip dialog, plus two
 * bindable variables: a dialog view model and a dialog config. It also provides factories that
 * inflate dialog_add_member_tip or bind an already inflated root, falling back to
 * DataBindingUtil's default component when none is given. The setters are abstract, so the
 * subclass decides how each change is recorded and rebound. The getters return the stored
 * protected fields, which are null until set.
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
import com.tormenix.member.dialog.AddMemberTipDialog;
import com.tormenix.member.dialog.AddMemberTipViewModel;

public abstract class DialogAddMemberTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddAdult;

  @NonNull
  public final TextView tvAddBaby;

  @NonNull
  public final TextView tvCancel;

  /**
   * Holds the view model that setState stores.
   */
  @Bindable
  protected AddMemberTipViewModel mState;

  /**
   * Holds the config whose methods the three button clicks are routed to.
   */
  @Bindable
  protected AddMemberTipDialog.AddMemberTipConfig mConfig;

  /**
   * tvAddAdult, tvAddBaby and tvCancel are the views the subclass found for the three choices;
   * _localFieldCount is the number of observed fields.
   */
  protected DialogAddMemberTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddAdult, TextView tvAddBaby, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddAdult = tvAddAdult;
    this.tvAddBaby = tvAddBaby;
    this.tvCancel = tvCancel;
  }

  public abstract void setState(@Nullable AddMemberTipViewModel state);

  @Nullable
  public AddMemberTipViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable AddMemberTipDialog.AddMemberTipConfig config);

  @Nullable
  public AddMemberTipDialog.AddMemberTipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogAddMemberTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddMemberTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding library looks up the binding class registered for dialog_add_member_tip;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<DialogAddMemberTipBinding>inflateInternal(inflater, R.layout.dialog_add_member_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddMemberTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddMemberTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent to supply layout params.
    return ViewDataBinding.<DialogAddMemberTipBinding>inflateInternal(inflater, R.layout.dialog_add_member_tip, null, false, component);
  }

  public static DialogAddMemberTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddMemberTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on dialog_add_member_tip, so view should be the root of that layout.
    return (DialogAddMemberTipBinding)bind(component, view, R.layout.dialog_add_member_tip);
  }
}
