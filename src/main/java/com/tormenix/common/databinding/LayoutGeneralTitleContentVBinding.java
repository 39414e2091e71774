/*
 * Declares the typed view fields and the two bindable variables of the vertical dialog layout,
 * with static factories that inflate or bind it. The concrete subclass supplies the setters and
 * the rebinding logic. Callers get an instance from inflate or bind, then hand it a
 * GeneralDialogData and a GeneralDialog.GeneralConfig.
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

public abstract class LayoutGeneralTitleContentVBinding extends ViewDataBinding {
  /**
   * Three action text views, the content and title text views and three lines, each assigned once
   * in the constructor.
   */
  @NonNull
  public final AppCompatTextView generalContentVCancelTv;

  @NonNull
  public final AppCompatTextView generalContentVConfirmTv;

  @NonNull
  public final AppCompatTextView generalContentVOtherTv;

  @NonNull
  public final AppCompatTextView generalContentVTv;

  @NonNull
  public final AppCompatTextView generalTitleVTv;

  @NonNull
  public final View generalVFunConfirmLine;

  @NonNull
  public final View generalVFunOtherLine;

  @NonNull
  public final View generalVLine;

  /**
   * Held here so the getters work. Only the subclass setters write these fields, and they also
   * schedule a rebind.
   */
  @Bindable
  protected GeneralDialogData mGeneralData;

  @Bindable
  protected GeneralDialog.GeneralConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass in this package
   * passes 0.
   */
  protected LayoutGeneralTitleContentVBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView generalContentVCancelTv,
      AppCompatTextView generalContentVConfirmTv, AppCompatTextView generalContentVOtherTv,
      AppCompatTextView generalContentVTv, AppCompatTextView generalTitleVTv,
      View generalVFunConfirmLine, View generalVFunOtherLine, View generalVLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalContentVCancelTv = generalContentVCancelTv;
    this.generalContentVConfirmTv = generalContentVConfirmTv;
    this.generalContentVOtherTv = generalContentVOtherTv;
    this.generalContentVTv = generalContentVTv;
    this.generalTitleVTv = generalTitleVTv;
    this.generalVFunConfirmLine = generalVFunConfirmLine;
    this.generalVFunOtherLine = generalVFunOtherLine;
    this.generalVLine = generalVLine;
  }

  /**
   * Abstract so that the implementation can mark the data dirty and request a rebind along with
   * storing it.
   */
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

  /**
   * Inflates layout_general_title_content_v with the default component. The root gives layout
   * parameters and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static LayoutGeneralTitleContentVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; every path ends in inflateInternal with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static LayoutGeneralTitleContentVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGeneralTitleContentVBinding>inflateInternal(inflater, R.layout.layout_general_title_content_v, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must place the returned root view itself.
   */
  @NonNull
  public static LayoutGeneralTitleContentVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeneralTitleContentVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGeneralTitleContentVBinding>inflateInternal(inflater, R.layout.layout_general_title_content_v, null, false, component);
  }

  /**
   * For a view already inflated from this layout by other means, such as one inside a larger
   * hierarchy.
   */
  public static LayoutGeneralTitleContentVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGeneralTitleContentVBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGeneralTitleContentVBinding)bind(component, view, R.layout.layout_general_title_content_v);
  }
}
