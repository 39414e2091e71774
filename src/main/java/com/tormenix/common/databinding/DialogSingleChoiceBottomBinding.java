/*
 * Abstract data-binding contract for the dialog_single_choice_bottom layout. It exposes the
 * description and title text views, the list, and the nested top-view binding. It also holds two
 * bindable variables, an adapter and a config. The setters are abstract so the concrete subclass
 * can record what changed and schedule a rebind, while the getters here only return the stored
 * fields. The static inflate and bind overloads route through ViewDataBinding, which builds the
 * concrete binding for this layout id and is cast back to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.R;
import com.tormenix.common.refactor.dialog.GeneralSingleChoiceBottomAdapter;
import com.tormenix.common.refactor.dialog.GeneralSingleChoiceBottomDialog;

public abstract class DialogSingleChoiceBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RecyclerView dialogGeneralBottomRv;

  @NonNull
  public final IncludeDialogTopViewBinding dialogGeneralBottomTopView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass's setAdapter and read during rebinding, where it becomes the list's
   * adapter; it may be null.
   */
  @Bindable
  protected GeneralSingleChoiceBottomAdapter mAdapter;

  /**
   * Supplies the title text shown in desc when bindings run; null leaves that text null.
   */
  @Bindable
  protected GeneralSingleChoiceBottomDialog.GeneralSingleChoiceConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected DialogSingleChoiceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView desc, RecyclerView dialogGeneralBottomRv,
      IncludeDialogTopViewBinding dialogGeneralBottomTopView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.dialogGeneralBottomRv = dialogGeneralBottomRv;
    this.dialogGeneralBottomTopView = dialogGeneralBottomTopView;
    this.title = title;
  }

  public abstract void setAdapter(@Nullable GeneralSingleChoiceBottomAdapter adapter);

  @Nullable
  public GeneralSingleChoiceBottomAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable GeneralSingleChoiceBottomDialog.GeneralSingleChoiceConfig config);

  @Nullable
  public GeneralSingleChoiceBottomDialog.GeneralSingleChoiceConfig getConfig() {
    return mConfig;
  }

  /**
   * The overloads that take no component use DataBindingUtil's default component.
   */
  @NonNull
  public static DialogSingleChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting the result to this type works because the base class creates the concrete binding
    // that matches this layout id.
    return ViewDataBinding.<DialogSingleChoiceBottomBinding>inflateInternal(inflater, R.layout.dialog_single_choice_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleChoiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSingleChoiceBottomBinding>inflateInternal(inflater, R.layout.dialog_single_choice_bottom, null, false, component);
  }

  public static DialogSingleChoiceBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleChoiceBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast is needed because the base bind method returns a plain ViewDataBinding.
    return (DialogSingleChoiceBottomBinding)bind(component, view, R.layout.dialog_single_choice_bottom);
  }
}
