/*
 * Declares the typed handle on the dialog_general_tip layout: a divider view, a content text view
 * and a title text view, plus bindable state and config whose setters are left to a subclass. The
 * static inflate and bind methods route to the four-argument forms, which pass the layout id to
 * the data binding library to build the concrete binding. The shorter forms use the default
 * binding component.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.dialog.GeneralTipDialog;
import com.tormenix.common.dialog.GeneralTipViewModel;

public abstract class DialogGeneralTipBinding extends ViewDataBinding {
  /**
   * View references are set once in the constructor and never reassigned.
   */
  @NonNull
  public final View lineDialog;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * The getters return whatever a subclass setter last stored, or null before any set.
   */
  @Bindable
  protected GeneralTipViewModel mState;

  @Bindable
  protected GeneralTipDialog.GeneralTipConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the subclass will track.
   */
  protected DialogGeneralTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineDialog, AppCompatTextView tvDialogContent, AppCompatTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDialog = lineDialog;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Abstract, so how a new state reaches the views is decided by the subclass.
   */
  public abstract void setState(@Nullable GeneralTipViewModel state);

  @Nullable
  public GeneralTipViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable GeneralTipDialog.GeneralTipConfig config);

  @Nullable
  public GeneralTipDialog.GeneralTipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogGeneralTipBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogGeneralTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data binding library which concrete binding to create.
    return ViewDataBinding.<DialogGeneralTipBinding>inflateInternal(inflater, R.layout.dialog_general_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneralTipBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogGeneralTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned detached and without parent layout params,
    // for the caller to place.
    return ViewDataBinding.<DialogGeneralTipBinding>inflateInternal(inflater, R.layout.dialog_general_tip, null, false, component);
  }

  @NonNull
  public static DialogGeneralTipBinding bind(@NonNull View view) {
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
  public static DialogGeneralTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_general_tip root rather than inflating a new one.
    return (DialogGeneralTipBinding)bind(component, view, R.layout.dialog_general_tip);
  }
}
