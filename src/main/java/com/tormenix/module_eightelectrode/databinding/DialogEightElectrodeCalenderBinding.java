/*
 * Declares the typed handle for the calendar dialog layout. It holds seven view references fixed
 * at construction: the date header, the previous and next arrows, a pager and a draggable content
 * container, among others. It also declares bindable state and config variables whose setters a
 * subclass supplies. The static inflate and bind methods load or wrap the
 * dialog_eight_electrode_calender layout and return the concrete binding.
 */
package com.tormenix.module_eightelectrode.databinding;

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
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.dialogfragment.EightElectrodeCalenderDialog;
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeCalenderViewModel;

public abstract class DialogEightElectrodeCalenderBinding extends ViewDataBinding {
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
  public final View viewHolder;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected EightElectrodeCalenderViewModel mState;

  @Bindable
  protected EightElectrodeCalenderDialog.EightElectrodeCalenderConfig mConfig;

  /**
   * Called by the subclass with views taken from the inflated hierarchy. The argument order must
   * match the fields, because the two ImageView arguments share a type and swapping them would
   * still compile.
   */
  protected DialogEightElectrodeCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslDateCharge,
      DragHideConstraintLayout dialogContent, TextView tvDate, ImageView tvNext,
      ImageView tvPervious, View viewHolder, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslDateCharge = cslDateCharge;
    this.dialogContent = dialogContent;
    this.tvDate = tvDate;
    this.tvNext = tvNext;
    this.tvPervious = tvPervious;
    this.viewHolder = viewHolder;
    this.viewpager = viewpager;
  }

  /**
   * The getter only reads the protected field, so it returns null until a subclass setter has
   * stored a value.
   */
  public abstract void setState(@Nullable EightElectrodeCalenderViewModel state);

  @Nullable
  public EightElectrodeCalenderViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable EightElectrodeCalenderDialog.EightElectrodeCalenderConfig config);

  @Nullable
  public EightElectrodeCalenderDialog.EightElectrodeCalenderConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogEightElectrodeCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so binding adapters registered
    // there are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEightElectrodeCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEightElectrodeCalenderBinding>inflateInternal(inflater, R.layout.dialog_eight_electrode_calender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEightElectrodeCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEightElectrodeCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to add the root
    // view.
    return ViewDataBinding.<DialogEightElectrodeCalenderBinding>inflateInternal(inflater, R.layout.dialog_eight_electrode_calender, null, false, component);
  }

  public static DialogEightElectrodeCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEightElectrodeCalenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_eight_electrode_calender.
    return (DialogEightElectrodeCalenderBinding)bind(component, view, R.layout.dialog_eight_electrode_calender);
  }
}
