/*
 * Declares the binding for the dialog_subuser_success layout. It holds final references to eight
 * views and two bindable variables, state and config, and leaves their setters to a subclass.
 * Callers get an instance from the static inflate overloads, which inflate
 * R.layout.dialog_subuser_success through ViewDataBinding.inflateInternal, or from bind, which
 * wraps a view already inflated from that layout. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The
 * getters return whatever the setters last stored, or null before any setter call.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.dialogs.SubuserSuccessDialog;
import com.tormenix.health.ui.dialogs.SubuserSuccessViewModel;

public abstract class DialogSubuserSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View subUserSuccessLineView;

  @NonNull
  public final AppCompatTextView subUserSuccessLoginTv;

  @NonNull
  public final View subUserSuccessMiddleLineView;

  @NonNull
  public final AppCompatTextView subUserSuccessNotNowTv;

  @NonNull
  public final AppCompatTextView subUserSuccessNoteTv;

  @NonNull
  public final AppCompatTextView subUserSuccessTitleTv;

  @NonNull
  public final AppCompatImageView subUserSuccessTopIv;

  @NonNull
  public final AppCompatTextView subUserSuccessTopTv;

  /**
   * Bindable state. The implementing setter only stores it, and no binding step reads it.
   */
  @Bindable
  protected SubuserSuccessViewModel mState;

  /**
   * Bindable config. DialogSubuserSuccessBindingImpl reads it when a click arrives, so it can be
   * set or replaced after the listeners are wired.
   */
  @Bindable
  protected SubuserSuccessDialog.SubuserSuccessConfig mConfig;

  /**
   * Receives views that were already located, in a fixed order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected DialogSubuserSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View subUserSuccessLineView, AppCompatTextView subUserSuccessLoginTv,
      View subUserSuccessMiddleLineView, AppCompatTextView subUserSuccessNotNowTv,
      AppCompatTextView subUserSuccessNoteTv, AppCompatTextView subUserSuccessTitleTv,
      AppCompatImageView subUserSuccessTopIv, AppCompatTextView subUserSuccessTopTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subUserSuccessLineView = subUserSuccessLineView;
    this.subUserSuccessLoginTv = subUserSuccessLoginTv;
    this.subUserSuccessMiddleLineView = subUserSuccessMiddleLineView;
    this.subUserSuccessNotNowTv = subUserSuccessNotNowTv;
    this.subUserSuccessNoteTv = subUserSuccessNoteTv;
    this.subUserSuccessTitleTv = subUserSuccessTitleTv;
    this.subUserSuccessTopIv = subUserSuccessTopIv;
    this.subUserSuccessTopTv = subUserSuccessTopTv;
  }

  /**
   * Abstract so the subclass can pair storing the value with marking bindings dirty.
   */
  public abstract void setState(@Nullable SubuserSuccessViewModel state);

  @Nullable
  public SubuserSuccessViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable SubuserSuccessDialog.SubuserSuccessConfig config);

  @Nullable
  public SubuserSuccessDialog.SubuserSuccessConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static DialogSubuserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubuserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubuserSuccessBinding>inflateInternal(inflater, R.layout.dialog_subuser_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubuserSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubuserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubuserSuccessBinding>inflateInternal(inflater, R.layout.dialog_subuser_success, null, false, component);
  }

  /**
   * The view must come from dialog_subuser_success, because the lookup is keyed by that layout id.
   */
  public static DialogSubuserSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubuserSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this binding.
    return (DialogSubuserSuccessBinding)bind(component, view, R.layout.dialog_subuser_success);
  }
}
