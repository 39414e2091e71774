/*
 * Binds the item_dialog_card_detail_calendar layout to its ConstraintLayout root and two
 * RecyclerViews. bind is the only path to an instance: it either finds both lists below the root
 * or throws with the resource name of the first one missing.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemDialogCardDetailCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself rather than a separate child, since bind fills it by casting
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final RecyclerView rcyCalendar;

  @NonNull
  public final RecyclerView rcyCalendarDay;

  private ItemDialogCardDetailCalendarBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDialogCardDetailCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCardDetailCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // directly, but it keeps the returned view as this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.item_dialog_card_detail_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCardDetailCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only
      // descendants and would not match the root's own id. A root of another type throws
      // ClassCastException here.
      ConstraintLayout cslContent = (ConstraintLayout) rootView;

      id = R.id.rcy_calendar;
      RecyclerView rcyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rcyCalendar == null) {
        break missingId;
      }

      // Runs only after rcy_calendar succeeds; on a miss, id still names rcy_calendar_day when the
      // block is left.
      id = R.id.rcy_calendar_day;
      RecyclerView rcyCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (rcyCalendarDay == null) {
        break missingId;
      }

      return new ItemDialogCardDetailCalendarBinding((ConstraintLayout) rootView, cslContent,
          rcyCalendar, rcyCalendarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
