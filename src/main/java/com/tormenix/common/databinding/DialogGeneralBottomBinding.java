/*
 * Declares the typed handle on the dialog_general_bottom layout: a cancel button, a list and an
 * included top bar, plus three bindable variables (state, config and adapter) whose setters are
 * left to a subclass that pushes them into the views. The static inflate and bind methods all
 * route to the four-argument forms, which pass the layout id to the data binding library so it
 * builds the concrete binding. The shorter forms supply the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.R;
import com.tormenix.common.refactor.dialog.GeneralBottomAdapter;
import com.tormenix.common.refactor.dialog.GeneralBottomDialog;
import com.tormenix.common.refactor.dialog.GeneralBottomViewModel;
import com.tormenix.common.view.GeneralStateButton;

public abstract class DialogGeneralBottomBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor from the inflated layout and never
   * reassigned, so they stay valid for the binding's lifetime.
   */
  @NonNull
  public final GeneralStateButton dialogGeneralBottomCancelTv;

  @NonNull
  public final RecyclerView dialogGeneralBottomRv;

  /**
   * The included top view is held as its own nested binding rather than a plain View, so its child
   * views are reached through this object.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogGeneralBottomTopView;

  /**
   * The getters return whatever a subclass setter last stored, or null before any set. Assigning
   * these fields directly skips the dirty flag, so the views are not refreshed.
   */
  @Bindable
  protected GeneralBottomViewModel mState;

  @Bindable
  protected GeneralBottomDialog.GeneralBottomConfig mConfig;

  @Bindable
  protected GeneralBottomAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * DialogGeneralBottomBindingImpl passes 1, for the state's dialog data LiveData.
   */
  protected DialogGeneralBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton dialogGeneralBottomCancelTv, RecyclerView dialogGeneralBottomRv,
      IncludeDialogTopViewBinding dialogGeneralBottomTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGeneralBottomCancelTv = dialogGeneralBottomCancelTv;
    this.dialogGeneralBottomRv = dialogGeneralBottomRv;
    this.dialogGeneralBottomTopView = dialogGeneralBottomTopView;
  }

  /**
   * In DialogGeneralBottomBindingImpl a null state is allowed. It leaves the cancel button with
   * color 0 and null text.
   */
  public abstract void setState(@Nullable GeneralBottomViewModel state);

  @Nullable
  public GeneralBottomViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable GeneralBottomDialog.GeneralBottomConfig config);

  @Nullable
  public GeneralBottomDialog.GeneralBottomConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable GeneralBottomAdapter adapter);

  @Nullable
  public GeneralBottomAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogGeneralBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The returned root is attached to root only when
    // attachToRoot is true.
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
  public static DialogGeneralBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library uses this layout id to decide which concrete binding class to
    // create.
    return ViewDataBinding.<DialogGeneralBottomBinding>inflateInternal(inflater, R.layout.dialog_general_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGeneralBottomBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogGeneralBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without parent layout params,
    // so the caller must add it to a container.
    return ViewDataBinding.<DialogGeneralBottomBinding>inflateInternal(inflater, R.layout.dialog_general_bottom, null, false, component);
  }

  @NonNull
  public static DialogGeneralBottomBinding bind(@NonNull View view) {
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
  public static DialogGeneralBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_general_bottom root instead of inflating a new one.
    return (DialogGeneralBottomBinding)bind(component, view, R.layout.dialog_general_bottom);
  }
}
