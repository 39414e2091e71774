/*
 * Declares the typed binding for the dialog_act_calender layout. It exposes the date header, the
 * previous and next arrows, the today label, a spacer view, a drag-to-hide content container and a
 * ViewPager2. It also holds two bindable variables, one for a view model and one for a calendar
 * config. Static factories either inflate the layout, using the default component unless one is
 * passed, or bind to a view already inflated from it. Subclasses implement the setters.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.common.view.DragHideConstraintLayout;
import com.tormenix.health.R;
import com.tormenix.health.act.dialog.ActCalenderDialog;
import com.tormenix.health.act.viewmodel.ActCalenderViewModel;

public abstract class DialogActCalenderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslDateCharge;

  @NonNull
  public final DragHideConstraintLayout dialogContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final ImageView tvPervious;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected ActCalenderViewModel mState;

  @Bindable
  protected ActCalenderDialog.ActCalenderConfig mConfig;

  /**
   * Stores the views it receives in final fields, so these references stay fixed for the life of
   * the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogActCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslDateCharge, DragHideConstraintLayout dialogContent, TextView tvDate,
      ImageView tvNext, ImageView tvPervious, TextView tvToday, View viewHolder,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslDateCharge = cslDateCharge;
    this.dialogContent = dialogContent;
    this.tvDate = tvDate;
    this.tvNext = tvNext;
    this.tvPervious = tvPervious;
    this.tvToday = tvToday;
    this.viewHolder = viewHolder;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the concrete binding can mark the change dirty and schedule a rebind; null is
   * accepted.
   */
  public abstract void setState(@Nullable ActCalenderViewModel state);

  @Nullable
  public ActCalenderViewModel getState() {
    return mState;
  }

  /**
   * Abstract, like setState; getConfig returns whatever value was last stored, including null.
   */
  public abstract void setConfig(@Nullable ActCalenderDialog.ActCalenderConfig config);

  @Nullable
  public ActCalenderDialog.ActCalenderConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogActCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, always with
    // R.layout.dialog_act_calender.
    return ViewDataBinding.<DialogActCalenderBinding>inflateInternal(inflater, R.layout.dialog_act_calender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<DialogActCalenderBinding>inflateInternal(inflater, R.layout.dialog_act_calender, null, false, component);
  }

  public static DialogActCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_act_calender.
    return (DialogActCalenderBinding)bind(component, view, R.layout.dialog_act_calender);
  }
}
