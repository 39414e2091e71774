/*
 * Declares the typed views and the two bindable variables, state and config, of the
 * dialog_card_detail_calender layout for Android data binding. Instances come only from the static
 * inflate and bind methods. These pass this layout id to ViewDataBinding helpers and cast the
 * result, which must be a subclass instance because this class is abstract. Subclasses implement
 * setState and setConfig so that assigning a variable marks bindings for a rerun; the getters here
 * only return the stored fields.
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
import com.tormenix.health.ui.dialogs.CardDetailCalenderDialog;
import com.tormenix.health.view_model.CardDetailCalenderViewModel;

public abstract class DialogCardDetailCalenderBinding extends ViewDataBinding {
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

  /**
   * Assigned by the subclass's setState and read by it when bindings are re-executed.
   */
  @Bindable
  protected CardDetailCalenderViewModel mState;

  /**
   * Assigned by setConfig; the subclass reads it when a click arrives rather than during
   * rebinding.
   */
  @Bindable
  protected CardDetailCalenderDialog.CardDetailCalenderConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for this layout.
   * The view arguments arrive already cast from the subclass's bindings array.
   */
  protected DialogCardDetailCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslDateCharge, DragHideConstraintLayout dialogContent, TextView tvDate,
      ImageView tvNext, ImageView tvPervious, TextView tvToday, View viewHolder, ViewPager2 viewpager) {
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

  public abstract void setState(@Nullable CardDetailCalenderViewModel state);

  @Nullable
  public CardDetailCalenderViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CardDetailCalenderDialog.CardDetailCalenderConfig config);

  @Nullable
  public CardDetailCalenderDialog.CardDetailCalenderConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogCardDetailCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.setDefaultComponent, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardDetailCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCardDetailCalenderBinding>inflateInternal(inflater, R.layout.dialog_card_detail_calender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCardDetailCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the layout params on the root in the
    // XML are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardDetailCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCardDetailCalenderBinding>inflateInternal(inflater, R.layout.dialog_card_detail_calender, null, false, component);
  }

  @NonNull
  public static DialogCardDetailCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardDetailCalenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the helper which binding to build, so the cast holds only for views
    // inflated from dialog_card_detail_calender.
    return (DialogCardDetailCalenderBinding)bind(component, view, R.layout.dialog_card_detail_calender);
  }
}
