/*
 * Declares the data-binding contract for the calendar dialog with a today button: eight view
 * fields plus two bindable variables, a view model held in mState and a config held in mConfig.
 * The setters are abstract so the subclass can mark them dirty and schedule a rebind; the getters
 * just return the stored fields. Every static inflate and bind method ends in ViewDataBinding's
 * own inflate or bind for this layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;
import com.tormenix.common.dialog.CommonCalenderWithTodayDialog;
import com.tormenix.common.view.DragHideConstraintLayout;
import com.tormenix.common.viewmodel.CommonCalenderWithTodayViewModel;

public abstract class DialogCommonWithTodayCalenderBinding extends ViewDataBinding {
  public final ConstraintLayout cslDateCharge;

  public final DragHideConstraintLayout dialogContent;

  public final TextView tvDate;

  public final ImageView tvNext;

  public final ImageView tvPervious;

  public final TextView tvToday;

  public final View viewHolder;

  public final ViewPager2 viewpager;

  /**
   * Read by the subclass when it recomputes the today button's visibility; change it only through
   * setState so a rebind is requested.
   */
  @Bindable
  protected CommonCalenderWithTodayViewModel mState;

  /**
   * Read at click time by the subclass's listeners; set through setConfig.
   */
  @Bindable
  protected CommonCalenderWithTodayDialog.CommonCalenderConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are taken from the subclass's bindings array.
   */
  protected DialogCommonWithTodayCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslDateCharge,
      DragHideConstraintLayout dialogContent, TextView tvDate, ImageView tvNext,
      ImageView tvPervious, TextView tvToday, View viewHolder, ViewPager2 viewpager) {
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

  public abstract void setState(@Nullable CommonCalenderWithTodayViewModel state);

  @Nullable
  public CommonCalenderWithTodayViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CommonCalenderWithTodayDialog.CommonCalenderConfig config);

  @Nullable
  public CommonCalenderWithTodayDialog.CommonCalenderConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogCommonWithTodayCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component rather than duplicating the
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWithTodayCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonWithTodayCalenderBinding>inflateInternal(inflater, R.layout.dialog_common_with_today_calender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonWithTodayCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWithTodayCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonWithTodayCalenderBinding>inflateInternal(inflater, R.layout.dialog_common_with_today_calender, null, false, component);
  }

  public static DialogCommonWithTodayCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonWithTodayCalenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_common_with_today_calender, the layout id
    // passed here.
    return (DialogCommonWithTodayCalenderBinding)bind(component, view, R.layout.dialog_common_with_today_calender);
  }
}
