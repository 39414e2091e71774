/*
 * Holds typed references to the views of the item_common_with_today_dialog_calendar layout: a
 * ConstraintLayout root, which is also exposed as cslContent, and two RecyclerViews. Callers
 * either inflate the layout, which then delegates to bind, or pass an already inflated root to
 * bind directly. bind resolves each child by id and throws with the missing id's resource name, so
 * a layout edit that drops or renames a view fails when the binding is built, not on later use.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class ItemCommonWithTodayDialogCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final RecyclerView rcyCalendar;

  @NonNull
  public final RecyclerView rcyCalendarDay;

  private ItemCommonWithTodayDialogCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull RecyclerView rcyCalendar,
      @NonNull RecyclerView rcyCalendarDay) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.rcyCalendar = rcyCalendar;
    this.rcyCalendarDay = rcyCalendarDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonWithTodayDialogCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonWithTodayDialogCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.item_common_with_today_dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonWithTodayDialogCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cslContent is the root itself, so both fields point at one object. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout cslContent = (ConstraintLayout) rootView;

      id = R.id.rcy_calendar;
      RecyclerView rcyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rcyCalendar == null) {
        break missingId;
      }

      id = R.id.rcy_calendar_day;
      RecyclerView rcyCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (rcyCalendarDay == null) {
        break missingId;
      }

      return new ItemCommonWithTodayDialogCalendarBinding((ConstraintLayout) rootView, cslContent,
          rcyCalendar, rcyCalendarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
