/*
 * Exposes the confirm container, the content RecyclerView and the confirm text of the
 * dialog_quick_log_water layout, plus three bindable variables for the water dialog: its view
 * model, its WaterConfig and its QuickLogWaterAdapter. Instances come from the static inflate or
 * bind methods, which route through ViewDataBinding with this layout id; after that, callers
 * assign the variables through the abstract setters.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.home.adapter.QuickLogWaterAdapter;
import com.tormenix.health.ui.home.dialog.QLWaterViewModel;
import com.tormenix.health.ui.home.dialog.QuickLogDialog;

/**
 * Each view field is final and non-null once constructed; only the variables change afterwards.
 */
public abstract class DialogQuickLogWaterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslConfirm;

  @NonNull
  public final RecyclerView rcyContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Assigned only by a subclass setter and returned unchanged by getState.
   */
  @Bindable
  protected QLWaterViewModel mState;

  @Bindable
  protected QuickLogDialog.WaterConfig mConfig;

  @Bindable
  protected QuickLogWaterAdapter mAdapter;

  /**
   * Called by the concrete subclass after it has located the three views.
   */
  protected DialogQuickLogWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslConfirm, RecyclerView rcyContent, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslConfirm = cslConfirm;
    this.rcyContent = rcyContent;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implemented by the subclass, which decides whether assignment requests a rebind.
   */
  public abstract void setState(@Nullable QLWaterViewModel state);

  @Nullable
  public QLWaterViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable QuickLogDialog.WaterConfig config);

  @Nullable
  public QuickLogDialog.WaterConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable QuickLogWaterAdapter adapter);

  @Nullable
  public QuickLogWaterAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static DialogQuickLogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root before the binding is returned.
   */
  @Deprecated
  @NonNull
  public static DialogQuickLogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuickLogWaterBinding>inflateInternal(inflater, R.layout.dialog_quick_log_water, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuickLogWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to passing a null root and false for attachToRoot.
   */
  @Deprecated
  @NonNull
  public static DialogQuickLogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuickLogWaterBinding>inflateInternal(inflater, R.layout.dialog_quick_log_water, null, false, component);
  }

  @NonNull
  public static DialogQuickLogWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists instead of inflating a new one; the view must come from
   * dialog_quick_log_water.
   */
  @Deprecated
  @NonNull
  public static DialogQuickLogWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQuickLogWaterBinding)bind(component, view, R.layout.dialog_quick_log_water);
  }
}
