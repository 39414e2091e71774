/*
 * Binds the layout_year_month layout, a ConstraintLayout holding a month picker and a year picker.
 * inflate creates the layout and then calls bind on its root. bind requires both pickers and stops
 * at the first one it cannot find, throwing a NullPointerException that names that ID.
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
import com.tormenix.common.view.datepicter.date.MonthPicker;
import com.tormenix.common.view.datepicter.date.YearPicker;

public final class LayoutYearMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MonthPicker monthPickerLayoutDate;

  @NonNull
  public final YearPicker yearPickerLayoutDate;

  /**
   * Called only by bind, so neither picker field is ever null.
   */
  private LayoutYearMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull MonthPicker monthPickerLayoutDate, @NonNull YearPicker yearPickerLayoutDate) {
    this.rootView = rootView;
    this.monthPickerLayoutDate = monthPickerLayoutDate;
    this.yearPickerLayoutDate = yearPickerLayoutDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the inflated root unattached and returned as root; addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYearMonthBinding bind(@NonNull View rootView) {
    int id;
    // The month is looked up before the year, so if both are absent the month's ID appears in the
    // exception.
    missingId: {
      id = R.id.monthPicker_layout_date;
      MonthPicker monthPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (monthPickerLayoutDate == null) {
        break missingId;
      }

      id = R.id.yearPicker_layout_date;
      YearPicker yearPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerLayoutDate == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutYearMonthBinding((ConstraintLayout) rootView, monthPickerLayoutDate,
          yearPickerLayoutDate);
    }
    // id was set just before the lookup that failed, so this names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
