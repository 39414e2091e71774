/*
 * Declares the typed handle on the dialog_general_new layout. It exposes three ViewStub proxies
 * rather than plain views, plus the bindable state and config that a subclass forwards into
 * whichever stubs have been inflated. The static inflate and bind methods route to the
 * four-argument forms, which pass this layout id to the data binding library. The shorter forms
 * use the default binding component.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tormenix.common.R;
import com.tormenix.common.refactor.dialog.GeneralDialog;
import com.tormenix.common.refactor.dialog.GeneralViewModel;

public abstract class DialogGeneralNewBinding extends ViewDataBinding {
  /**
   * The stub's views and binding exist only after inflation, so code using them checks
   * isInflated() or a null getBinding() first.
   */
  @NonNull
  public final ViewStubProxy dialogGeneralTitleContentConfirmStub;

  @NonNull
  public final ViewStubProxy dialogGeneralTitleContentHStub;

  @NonNull
  public final ViewStubProxy dialogGeneralTitleContentVStub;

  /**
   * Written only by the subclass setters. Direct assignment skips the dirty flag and the rebind.
   */
  @Bindable
  protected GeneralViewModel mState;

  @Bindable
  protected GeneralDialog.GeneralConfig mConfig;

  /**
   * DialogGeneralNewBindingImpl passes 1 for _localFieldCount, for the state's dialog data
   * LiveData.
   */
  protected DialogGeneralNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy dialogGeneralTitleContentConfirmStub, ViewStubProxy dialogGeneralTitleContentHStub,
      ViewStubProxy dialogGeneralTitleContentVStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGeneralTitleContentConfirmStub = dialogGeneralTitleContentConfirmStub;
    this.dialogGeneralTitleContentHStub = dialogGeneralTitleContentHStub;
    this.dialogGeneralTitleContentVStub = dialogGeneralTitleContentVStub;
  }

  /**
   * In DialogGeneralNewBindingImpl, a new state has its dialog data reread and handed to every
   * inflated stub.
   */
  public abstract void setState(@Nullable GeneralViewModel state);

  @Nullable
  public GeneralViewModel getState() {
    return mState;
  }

  /**
   * In DialogGeneralNewBindingImpl, config is forwarded to each inflated stub's binding as its
   * config variable.
   */
  public abstract void setConfig(@Nullable GeneralDialog.GeneralConfig config);

  @Nullable
  public GeneralDialog.GeneralConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogGeneralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent) Instead
   */
  @NonNull
  @Deprecated
  public static DialogGeneralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which concrete binding to create.
    return ViewDataBinding.<DialogGeneralNewBinding>inflateInternal(inflater, R.layout.dialog_general_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneralNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent) Instead
   */
  @NonNull
  @Deprecated
  public static DialogGeneralNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without parent layout params.
    return ViewDataBinding.<DialogGeneralNewBinding>inflateInternal(inflater, R.layout.dialog_general_new, null, false, component);
  }

  @NonNull
  public static DialogGeneralNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * Instead
   */
  @NonNull
  @Deprecated
  public static DialogGeneralNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_general_new root instead of inflating a new one.
    return (DialogGeneralNewBinding)bind(component, view, R.layout.dialog_general_new);
  }
}
