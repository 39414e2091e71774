/*
 * Holds the view references and bindable variables for the calendar dialog layout
 * dialog_nature_scale_calender, and leaves the config and state setters to a subclass. The
 * constructor stores thirteen views supplied by the subclass, among them a ViewPager2 and a
 * DragHideConstraintLayout used as the dialog content. The static inflate and bind helpers create
 * or attach the binding. The overloads without a component delegate to the deprecated ones,
 * passing the default component from DataBindingUtil.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.common.view.DragHideConstraintLayout;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.dialog.NatureScaleCalenderDialog;
import com.tormenix.foodscale.viewmodel.NatureScaleCalenderViewModel;

public abstract class DialogNatureScaleCalenderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslDateCharge;

  @NonNull
  public final ConstraintLayout cslDateIndentify;

  /**
   * Declared with the DragHideConstraintLayout type rather than a plain ConstraintLayout, so that
   * class's own methods are reachable without a cast.
   */
  @NonNull
  public final DragHideConstraintLayout dialogContent;

  /**
   * The three LinearLayouts are separate fields, so each row can be shown, hidden or changed on
   * its own.
   */
  @NonNull
  public final LinearLayout llIndentifyExceeded;

  @NonNull
  public final LinearLayout llIndentifyNoAta;

  @NonNull
  public final LinearLayout llIndentifyNormal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExportData;

  /**
   * tvNext and tvPervious are ImageViews despite their prefix, so text setters are not available
   * on them.
   */
  @NonNull
  public final ImageView tvNext;

  @NonNull
  public final ImageView tvPervious;

  @NonNull
  public final TextView tvToday;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Exposed so the dialog can set the pager's adapter and current page directly.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The getters below return these two fields as last assigned, or null before any setter runs.
   */
  @Bindable
  protected NatureScaleCalenderDialog.NatureScaleCalenderConfig mConfig;

  @Bindable
  protected NatureScaleCalenderViewModel mState;

  /**
   * _localFieldCount goes straight to the base class, and each view is stored exactly as the
   * subclass supplied it.
   */
  protected DialogNatureScaleCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslDateCharge, ConstraintLayout cslDateIndentify,
      DragHideConstraintLayout dialogContent, LinearLayout llIndentifyExceeded,
      LinearLayout llIndentifyNoAta, LinearLayout llIndentifyNormal, TextView tvDate,
      TextView tvExportData, ImageView tvNext, ImageView tvPervious, TextView tvToday,
      View viewHolder, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslDateCharge = cslDateCharge;
    this.cslDateIndentify = cslDateIndentify;
    this.dialogContent = dialogContent;
    this.llIndentifyExceeded = llIndentifyExceeded;
    this.llIndentifyNoAta = llIndentifyNoAta;
    this.llIndentifyNormal = llIndentifyNormal;
    this.tvDate = tvDate;
    this.tvExportData = tvExportData;
    this.tvNext = tvNext;
    this.tvPervious = tvPervious;
    this.tvToday = tvToday;
    this.viewHolder = viewHolder;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the subclass decides whether a new state marks the binding dirty and triggers a
   * rebind.
   */
  public abstract void setState(@Nullable NatureScaleCalenderViewModel state);

  @Nullable
  public NatureScaleCalenderViewModel getState() {
    return mState;
  }

  /**
   * Abstract as well; whether the config reaches any view depends on the subclass implementation.
   */
  public abstract void setConfig(
      @Nullable NatureScaleCalenderDialog.NatureScaleCalenderConfig config);

  @Nullable
  public NatureScaleCalenderDialog.NatureScaleCalenderConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogNatureScaleCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which stays null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNatureScaleCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_nature_scale_calender into root, attaching only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<DialogNatureScaleCalenderBinding>inflateInternal(inflater, R.layout.dialog_nature_scale_calender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNatureScaleCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNatureScaleCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNatureScaleCalenderBinding>inflateInternal(inflater, R.layout.dialog_nature_scale_calender, null, false, component);
  }

  public static DialogNatureScaleCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNatureScaleCalenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view. The cast relies on that view coming from
    // dialog_nature_scale_calender.
    return (DialogNatureScaleCalenderBinding)bind(component, view, R.layout.dialog_nature_scale_calender);
  }
}
