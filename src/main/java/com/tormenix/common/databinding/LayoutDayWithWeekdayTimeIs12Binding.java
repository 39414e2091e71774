/*
 * Gives typed access to the four pickers of a date-and-time layout under a ConstraintLayout root:
 * an AM/PM picker, a day picker that shows the weekday, an hour picker and a minute picker. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks each picker up by ID
 * in a fixed order, then either wraps them in a new instance or throws naming the first one
 * absent. Every field is final and is set once in the private constructor.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.view.datepicter.date.DayWithWeekDayPicker;
import com.tormenix.common.view.datepicter.time.AmPmPicker;
import com.tormenix.common.view.datepicter.time.HourPicker;
import com.tormenix.common.view.datepicter.time.MinutePicker;

public final class LayoutDayWithWeekdayTimeIs12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmPmPicker amPmPickerLayoutDateTime;

  @NonNull
  public final DayWithWeekDayPicker dayPickerLayoutDateTime;

  @NonNull
  public final HourPicker hourPickerLayoutDateTime;

  @NonNull
  public final MinutePicker minutePickerLayoutDateTime;

  private LayoutDayWithWeekdayTimeIs12Binding(@NonNull ConstraintLayout rootView,
      @NonNull AmPmPicker amPmPickerLayoutDateTime,
      @NonNull DayWithWeekDayPicker dayPickerLayoutDateTime,
      @NonNull HourPicker hourPickerLayoutDateTime,
      @NonNull MinutePicker minutePickerLayoutDateTime) {
    this.rootView = rootView;
    this.amPmPickerLayoutDateTime = amPmPickerLayoutDateTime;
    this.dayPickerLayoutDateTime = dayPickerLayoutDateTime;
    this.hourPickerLayoutDateTime = hourPickerLayoutDateTime;
    this.minutePickerLayoutDateTime = minutePickerLayoutDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayWithWeekdayTimeIs12Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayWithWeekdayTimeIs12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout parameters, and the
    // returned view is this layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_day_with_weekday_time_is_12, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayWithWeekdayTimeIs12Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; falling through to
    // the return means all four views exist.
    missingId: {
      id = R.id.amPmPicker_layout_date_time;
      AmPmPicker amPmPickerLayoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (amPmPickerLayoutDateTime == null) {
        break missingId;
      }

      id = R.id.dayPicker_layout_date_time;
      DayWithWeekDayPicker dayPickerLayoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerLayoutDateTime == null) {
        break missingId;
      }

      id = R.id.hourPicker_layout_date_time;
      HourPicker hourPickerLayoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (hourPickerLayoutDateTime == null) {
        break missingId;
      }

      id = R.id.minutePicker_layout_date_time;
      MinutePicker minutePickerLayoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (minutePickerLayoutDateTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutDayWithWeekdayTimeIs12Binding((ConstraintLayout) rootView,
          amPmPickerLayoutDateTime, dayPickerLayoutDateTime, hourPickerLayoutDateTime,
          minutePickerLayoutDateTime);
    }
    // id still holds the last lookup tried, so the message names the first missing view. For
    // example, if the first lookup fails the message names amPmPicker_layout_date_time, and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
