/*
 * Declares the data-binding class for a dialog layout with a title text, a content text and a line
 * view, plus two bindable variables: the dialog data to show and a config object. Variables are
 * set through the abstract setters, whose subclass updates the views; the getters just return the
 * stored fields. The static inflate and bind methods pass this layout's resource to the
 * data-binding library, which creates the concrete subclass. The overloads that take no component
 * use DataBindingUtil's default one.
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

public abstract class LayoutGeneralTitleContentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView generalContentTv;

  @NonNull
  public final View generalLine;

  @NonNull
  public final AppCompatTextView generalTitleTv;

  /**
   * Written by setGeneralData in the subclass, which also marks the value dirty and schedules a
   * rebind; assigning the field directly would leave the views showing old values.
   */
  @Bindable
  protected GeneralDialogData mGeneralData;

  /**
   * Kept for the subclass's click handler, which reads it when the confirm text is clicked rather
   * than when it is set.
   */
  @Bindable
  protected GeneralDialog.GeneralConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected LayoutGeneralTitleContentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView generalContentTv, View generalLine,
      AppCompatTextView generalTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalContentTv = generalContentTv;
    this.generalLine = generalLine;
    this.generalTitleTv = generalTitleTv;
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
  public static LayoutGeneralTitleContentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in; that form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeneralTitleContentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding it creates for that layout's root.
    return ViewDataBinding.<LayoutGeneralTitleContentConfirmBinding>inflateInternal(inflater, R.layout.layout_general_title_content_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGeneralTitleContentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeneralTitleContentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGeneralTitleContentConfirmBinding>inflateInternal(inflater, R.layout.layout_general_title_content_confirm, null, false, component);
  }

  /**
   * view must be the root of layout_general_title_content_confirm.
   */
  public static LayoutGeneralTitleContentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGeneralTitleContentConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returned this class for that layout.
    return (LayoutGeneralTitleContentConfirmBinding)bind(component, view, R.layout.layout_general_title_content_confirm);
  }
}
