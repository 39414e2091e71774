/*
 * Binds the item_dialog_act_calendar layout, exposing its ConstraintLayout root and two
 * RecyclerView children. bind requires both RecyclerViews to be present and throws naming the
 * first one that is not; the inflate overloads reach the same check.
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

public final class ItemDialogActCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns it by casting rootView, so getRoot() and this field
   * return the identical view.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final RecyclerView rcyCalendar;

  @NonNull
  public final RecyclerView rcyCalendarDay;

  private ItemDialogActCalendarBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDialogActCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogActCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params. Attaching, if requested, is done by addView
    // below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_dialog_act_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogActCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast rather than searched for, because findChildViewById only looks
      // below the root. If rootView is not a ConstraintLayout, this throws ClassCastException
      // before any lookup runs.
      ConstraintLayout cslContent = (ConstraintLayout) rootView;

      id = R.id.rcy_calendar;
      RecyclerView rcyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rcyCalendar == null) {
        break missingId;
      }

      // Reached only after rcy_calendar was found; a miss here leaves id set to rcy_calendar_day
      // for the exception message.
      id = R.id.rcy_calendar_day;
      RecyclerView rcyCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (rcyCalendarDay == null) {
        break missingId;
      }

      return new ItemDialogActCalendarBinding((ConstraintLayout) rootView, cslContent, rcyCalendar,
          rcyCalendarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
