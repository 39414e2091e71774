/*
 * Declares the data-binding class for a dialog layout with a title, a content text, cancel and
 * confirm texts, and a horizontal and a vertical line view. It is driven by the same two bindable
 * variables as the single-button confirm dialog: the dialog data and its config. The setters are
 * abstract and the getters return the stored fields, so a subclass decides how a new value reaches
 * the views. The static inflate and bind overloads name layout_general_title_content_h and let the
 * data-binding library create the instance, using DataBindingUtil's default component when none is
 * given.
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
import com.tormenix.common.refactor.bean.GeneralDialogData;
import com.tormenix.common.refactor.dialog.GeneralDialog;

public abstract class LayoutGeneralTitleContentHBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView generalContentHTv;

  @NonNull
  public final AppCompatTextView generalHCancelTv;

  @NonNull
  public final AppCompatTextView generalHConfirmTv;

  @NonNull
  public final View generalHLine;

  @NonNull
  public final AppCompatTextView generalTitleHTv;

  @NonNull
  public final View generalVLine;

  /**
   * getGeneralData returns whatever this holds; the field is protected so that the subclass's
   * setter can store into it.
   */
  @Bindable
  protected GeneralDialogData mGeneralData;

  /**
   * Like the data field, this field is returned as is by its getter and written by the subclass's
   * setConfig.
   */
  @Bindable
  protected GeneralDialog.GeneralConfig mConfig;

  /**
   * The six views arrive already found by the caller; they are stored once and are final, so they
   * are never reassigned.
   */
  protected LayoutGeneralTitleContentHBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView generalContentHTv,
      AppCompatTextView generalHCancelTv, AppCompatTextView generalHConfirmTv, View generalHLine,
      AppCompatTextView generalTitleHTv, View generalVLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalContentHTv = generalContentHTv;
    this.generalHCancelTv = generalHCancelTv;
    this.generalHConfirmTv = generalHConfirmTv;
    this.generalHLine = generalHLine;
    this.generalTitleHTv = generalTitleHTv;
    this.generalVLine = generalVLine;
  }

  public abstract void setGeneralData(@Nullable GeneralDialogData generalData);

  @Nullable
  public GeneralDialogData getGeneralData() {
    return mGeneralData;
  }

  public abstract void setConfig(@Nullable GeneralDialog.GeneralConfig config);

  @Nullable
  public GeneralDialog.GeneralConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static LayoutGeneralTitleContentHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and calls the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeneralTitleContentHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library, which inflates it, attaches the result to root if asked,
    // and returns the binding for the layout's root.
    return ViewDataBinding.<LayoutGeneralTitleContentHBinding>inflateInternal(inflater, R.layout.layout_general_title_content_h, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGeneralTitleContentHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeneralTitleContentHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() itself.
    return ViewDataBinding.<LayoutGeneralTitleContentHBinding>inflateInternal(inflater, R.layout.layout_general_title_content_h, null, false, component);
  }

  public static LayoutGeneralTitleContentHBinding bind(@NonNull View view) {
    // view must be the root of layout_general_title_content_h.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGeneralTitleContentHBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returned this class for that layout.
    return (LayoutGeneralTitleContentHBinding)bind(component, view, R.layout.layout_general_title_content_h);
  }
}
