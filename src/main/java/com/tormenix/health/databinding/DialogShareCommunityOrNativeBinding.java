/*
 * Abstract data-binding type for the share dialog, which offers community, other and cancel
 * choices. It exposes the three text views and the included top-view binding, and it keeps the
 * bindable config that a subclass stores through setConfig. The static inflate and bind overloads
 * either use DataBindingUtil's default component or take one explicitly. All of them hand off to
 * ViewDataBinding with R.layout.dialog_share_community_or_native.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.health.R;

public abstract class DialogShareCommunityOrNativeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDialogTopViewBinding dialogWeekCalendarView;

  @NonNull
  public final AppCompatTextView tvDialogCancel;

  @NonNull
  public final AppCompatTextView tvDialogCommunity;

  @NonNull
  public final AppCompatTextView tvDialogOther;

  @Bindable
  protected com.tormenix.health.ui.dialogs.ShareCommunityOrNativeDialog.ShareCommunityOrNativeConfig mConfig;

  protected DialogShareCommunityOrNativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDialogTopViewBinding dialogWeekCalendarView,
      AppCompatTextView tvDialogCancel, AppCompatTextView tvDialogCommunity,
      AppCompatTextView tvDialogOther) {
    // _localFieldCount is the number of observable fields the concrete binding tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogWeekCalendarView = dialogWeekCalendarView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogCommunity = tvDialogCommunity;
    this.tvDialogOther = tvDialogOther;
  }

  /**
   * Implemented by the subclass, which stores the value in mConfig, records a dirty bit and
   * requests a rebind.
   */
  public abstract void setConfig(
      @Nullable com.tormenix.health.ui.dialogs.ShareCommunityOrNativeDialog.ShareCommunityOrNativeConfig Config);

  @Nullable
  public com.tormenix.health.ui.dialogs.ShareCommunityOrNativeDialog.ShareCommunityOrNativeConfig getConfig(
      ) {
    return mConfig;
  }

  @NonNull
  public static DialogShareCommunityOrNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overload supplies DataBindingUtil's default component, so callers need not pick
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCommunityOrNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the layout id
    // ties the result to this dialog.
    return ViewDataBinding.<DialogShareCommunityOrNativeBinding>inflateInternal(inflater, R.layout.dialog_share_community_or_native, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareCommunityOrNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCommunityOrNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with no parent and no attaching.
    return ViewDataBinding.<DialogShareCommunityOrNativeBinding>inflateInternal(inflater, R.layout.dialog_share_community_or_native, null, false, component);
  }

  @NonNull
  public static DialogShareCommunityOrNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareCommunityOrNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view; the cast narrows the
    // general result to this type.
    return (DialogShareCommunityOrNativeBinding)bind(component, view, R.layout.dialog_share_community_or_native);
  }
}
