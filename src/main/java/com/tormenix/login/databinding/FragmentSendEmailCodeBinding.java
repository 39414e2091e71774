/*
 * Holds the views and variables of the send-email-code screen layout so that a fragment can reach
 * them by type. Its final fields hold the included email-input and title layouts, a continue
 * button and two message text views. Two bindable variables, a SendEmailCodeViewModel and a
 * SendEmailCodeConfig, supply the values the layout reads. A subclass implements setState and
 * setConfig. The static inflate and bind overloads create or attach an instance for
 * R.layout.fragment_send_email_code, using DataBindingUtil's default component when none is given.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleFirstLevelBinding;
import com.tormenix.login.R;
import com.tormenix.login.ui.fragments.SendEmailCodeFragment;
import com.tormenix.login.viewmodel.SendEmailCodeViewModel;
import com.tormenix.module.view.StateButton;

public abstract class FragmentSendEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInputEmailBinding cslInputEmail;

  @NonNull
  public final StateButton sbtnContinue;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvVgMsg;

  @NonNull
  public final AppCompatTextView tvVpMsg;

  /**
   * View model that binding expressions read; getState returns it as stored, and it may be null.
   */
  @Bindable
  protected SendEmailCodeViewModel mState;

  /**
   * Screen configuration read during binding; getConfig returns it as stored, and it may be null.
   */
  @Bindable
  protected SendEmailCodeFragment.SendEmailCodeConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are already
   * resolved from the inflated layout and are stored once in final fields.
   */
  protected FragmentSendEmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputEmailBinding cslInputEmail, StateButton sbtnContinue,
      PageTitleFirstLevelBinding titleFragment, AppCompatTextView tvVgMsg,
      AppCompatTextView tvVpMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslInputEmail = cslInputEmail;
    this.sbtnContinue = sbtnContinue;
    this.titleFragment = titleFragment;
    this.tvVgMsg = tvVgMsg;
    this.tvVpMsg = tvVpMsg;
  }

  /**
   * Stores the view model and schedules a rebind, so views update on the next binding pass rather
   * than immediately.
   */
  public abstract void setState(@Nullable SendEmailCodeViewModel state);

  @Nullable
  public SendEmailCodeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable SendEmailCodeFragment.SendEmailCodeConfig config);

  @Nullable
  public SendEmailCodeFragment.SendEmailCodeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentSendEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the returned binding is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_send_email_code and returns the binding tied to its root
    // view.
    return ViewDataBinding.<FragmentSendEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_send_email_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentSendEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_send_email_code, null, false, component);
  }

  public static FragmentSendEmailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendEmailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_send_email_code layout.
    return (FragmentSendEmailCodeBinding)bind(component, view, R.layout.fragment_send_email_code);
  }
}
