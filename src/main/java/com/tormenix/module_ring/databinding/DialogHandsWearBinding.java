/*
 * Declares the typed view references and two bindable inputs, a HandsWearConfig and a
 * HandsWearAdapter, for the dialog_hands_wear layout. It also provides static factories that
 * inflate that layout or bind an existing view. A subclass supplies the setters, and the getters
 * return the protected fields, which are null until set.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.adapter.HandsWearAdapter;
import com.tormenix.module_ring.dialog.HandsWearDialog;

public abstract class DialogHandsWearBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final GeneralStateButton dialogGeneralBottomCancelTv;

  @NonNull
  public final RecyclerView dialogWearRv;

  @NonNull
  public final AppCompatTextView dialogWearTitleTv;

  /**
   * The top bar comes from an included layout, so it is held as its own binding object.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogWearTopView;

  @Bindable
  protected HandsWearDialog.HandsWearConfig mConfig;

  /**
   * Null until setAdapter stores one.
   */
  @Bindable
  protected HandsWearAdapter mAdapter;

  protected DialogHandsWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton dialogGeneralBottomCancelTv, RecyclerView dialogWearRv,
      AppCompatTextView dialogWearTitleTv, IncludeDialogTopViewBinding dialogWearTopView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGeneralBottomCancelTv = dialogGeneralBottomCancelTv;
    this.dialogWearRv = dialogWearRv;
    this.dialogWearTitleTv = dialogWearTitleTv;
    this.dialogWearTopView = dialogWearTopView;
  }

  public abstract void setConfig(@Nullable HandsWearDialog.HandsWearConfig Config);

  @Nullable
  public HandsWearDialog.HandsWearConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable HandsWearAdapter Adapter);

  @Nullable
  public HandsWearAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogHandsWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogHandsWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_hands_wear; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogHandsWearBinding>inflateInternal(inflater, R.layout.dialog_hands_wear, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHandsWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogHandsWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.<DialogHandsWearBinding>inflateInternal(inflater, R.layout.dialog_hands_wear, null, false, component);
  }

  public static DialogHandsWearBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogHandsWearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_hands_wear; the cast assumes the view came from
    // that layout.
    return (DialogHandsWearBinding)bind(component, view, R.layout.dialog_hands_wear);
  }
}
