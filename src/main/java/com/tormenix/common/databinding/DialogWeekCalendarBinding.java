/*
 * Declares the typed view fields and the four bindable variables of the week-calendar dialog
 * layout, leaving the setters abstract for a generated subclass to implement. Every inflate and
 * bind overload goes through ViewDataBinding with the dialog_week_calendar layout id, so the
 * library picks the concrete class. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.R;
import com.tormenix.common.ui.adaper.WeekCalendarTitleViewAdapter;
import com.tormenix.common.ui.adaper.WeekCalendarViewAdapter;
import com.tormenix.common.ui.dialog.WeekCalendarDialog;
import com.tormenix.common.viewmodel.WeekCalendarViewModel;

/**
 * The getters only read the protected m fields. Writing them and scheduling a view update happens
 * in the subclass setters, so callers should use setAdapter, setState and the others rather than
 * assigning the fields.
 */
public abstract class DialogWeekCalendarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView calendarArrowLeftIv;

  @NonNull
  public final AppCompatImageView calendarArrowRightIv;

  @NonNull
  public final View calendarLine;

  @NonNull
  public final AppCompatTextView calendarMonthTv;

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final RecyclerView calendarTitleRv;

  @NonNull
  public final AppCompatTextView dialogWeekCalendarTitleTv;

  /**
   * Holds a nested binding for an included layout rather than a plain view, so the included
   * children are reached through it.
   */
  @NonNull
  public final IncludeDialogTopViewBinding dialogWeekCalendarView;

  /**
   * Set only through setAdapter; the subclass also marks it changed so the day list gets the new
   * adapter on the next pass.
   */
  @Bindable
  protected WeekCalendarViewAdapter mAdapter;

  @Bindable
  protected WeekCalendarTitleViewAdapter mTitleAdapter;

  @Bindable
  protected WeekCalendarViewModel mState;

  @Bindable
  protected WeekCalendarDialog.WeekCalendarConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve for observable values
   * read during binding.
   */
  protected DialogWeekCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView calendarArrowLeftIv, AppCompatImageView calendarArrowRightIv,
      View calendarLine, AppCompatTextView calendarMonthTv, RecyclerView calendarRv,
      RecyclerView calendarTitleRv, AppCompatTextView dialogWeekCalendarTitleTv,
      IncludeDialogTopViewBinding dialogWeekCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarArrowLeftIv = calendarArrowLeftIv;
    this.calendarArrowRightIv = calendarArrowRightIv;
    this.calendarLine = calendarLine;
    this.calendarMonthTv = calendarMonthTv;
    this.calendarRv = calendarRv;
    this.calendarTitleRv = calendarTitleRv;
    this.dialogWeekCalendarTitleTv = dialogWeekCalendarTitleTv;
    this.dialogWeekCalendarView = dialogWeekCalendarView;
  }

  /**
   * Null is accepted; the subclass stores it and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable WeekCalendarViewAdapter adapter);

  @Nullable
  public WeekCalendarViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setTitleAdapter(@Nullable WeekCalendarTitleViewAdapter titleAdapter);

  @Nullable
  public WeekCalendarTitleViewAdapter getTitleAdapter() {
    return mTitleAdapter;
  }

  public abstract void setState(@Nullable WeekCalendarViewModel state);

  @Nullable
  public WeekCalendarViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable WeekCalendarDialog.WeekCalendarConfig config);

  @Nullable
  public WeekCalendarDialog.WeekCalendarConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static DialogWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. With attachToRoot true, it also
    // adds the view to root.
    return ViewDataBinding.<DialogWeekCalendarBinding>inflateInternal(inflater, R.layout.dialog_week_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeekCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<DialogWeekCalendarBinding>inflateInternal(inflater, R.layout.dialog_week_calendar, null, false, component);
  }

  @NonNull
  public static DialogWeekCalendarBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeekCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_week_calendar.
    return (DialogWeekCalendarBinding)bind(component, view, R.layout.dialog_week_calendar);
  }
}
