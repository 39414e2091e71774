/*
 * Declares the typed binding for the dialog_acquire_badge layout. It exposes the close image view
 * and two bindable variables: a view model held as state, and a dialog config. Static factories
 * either inflate the layout or attach to a view already built from it. The setters are abstract,
 * so a subclass decides how a new value marks views for rebinding, and the getters simply return
 * the stored fields.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.dialogs.AcquireBadgeDialog;
import com.tormenix.health.ui.dialogs.AcquireBadgeViewModel;

public abstract class DialogAcquireBadgeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDialogClose;

  /**
   * Holds whatever setState last stored; subclasses read it when they rebind views.
   */
  @Bindable
  protected AcquireBadgeViewModel mState;

  @Bindable
  protected AcquireBadgeDialog.AcquireBadgeConfig mConfig;

  protected DialogAcquireBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
  }

  /**
   * Abstract, so the concrete binding can flag the change and schedule a rebind; null is accepted.
   */
  public abstract void setState(@Nullable AcquireBadgeViewModel state);

  @Nullable
  public AcquireBadgeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable AcquireBadgeDialog.AcquireBadgeConfig config);

  @Nullable
  public AcquireBadgeDialog.AcquireBadgeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogAcquireBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the deprecated overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcquireBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAcquireBadgeBinding>inflateInternal(inflater, R.layout.dialog_acquire_badge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAcquireBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAcquireBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAcquireBadgeBinding>inflateInternal(inflater, R.layout.dialog_acquire_badge, null, false, component);
  }

  public static DialogAcquireBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAcquireBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from dialog_acquire_badge; the cast holds only when the view
    // came from that layout.
    return (DialogAcquireBadgeBinding)bind(component, view, R.layout.dialog_acquire_badge);
  }
}
