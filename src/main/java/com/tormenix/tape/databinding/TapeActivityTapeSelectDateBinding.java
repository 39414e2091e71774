/*
 * Declares typed view handles for the date-selection layout and the static factories that produce
 * a binding for it. The inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the forms that take one. Those forms pass this layout id to
 * ViewDataBinding.inflateInternal, and bind does the same for an existing view. Every field is
 * final and set once in the constructor, so a subclass has to supply all eight views when it calls
 * super.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.selectdata.CalendarSelectView;

public abstract class TapeActivityTapeSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final CalendarSelectView calendarSelect;

  @NonNull
  public final TextView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views a subclass has already located, in this parameter order, and keeps them as
   * public handles. _localFieldCount tells the base class how many observable fields to track; the
   * subclass in this package passes 0.
   */
  protected TapeActivityTapeSelectDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnConfirm, CalendarSelectView calendarSelect,
      TextView imgArrow, ImageView imgBack, Toolbar tb, TextView tvEndTime, TextView tvStartTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.calendarSelect = calendarSelect;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.tb = tb;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TapeActivityTapeSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters to the inflated view but the
    // view is returned unattached; with true it is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TapeActivityTapeSelectDateBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static TapeActivityTapeSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and the caller must add it to a
    // hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TapeActivityTapeSelectDateBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_select_date, null, false, component);
  }

  @NonNull
  public static TapeActivityTapeSelectDateBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeSelectDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TapeActivityTapeSelectDateBinding)bind(component, view, com.tormenix.tape.R.layout.tape_activity_tape_select_date);
  }
}
