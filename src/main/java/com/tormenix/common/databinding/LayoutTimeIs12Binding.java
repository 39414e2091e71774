/*
 * Binds the layout_time_is_12 layout: a ConstraintLayout with an AM/PM picker alongside hour and
 * minute pickers. The hour and minute IDs are the same constants LayoutTimeBinding uses, so code
 * that touches only those two fields works the same with either binding. inflate creates the tree
 * and calls bind. bind requires all three pickers and throws a NullPointerException naming the
 * first one it cannot find.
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
import com.tormenix.common.view.datepicter.time.AmPmPicker;
import com.tormenix.common.view.datepicter.time.HourPicker;
import com.tormenix.common.view.datepicter.time.MinutePicker;

public final class LayoutTimeIs12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmPmPicker amPmPickerLayoutTime;

  @NonNull
  public final HourPicker hourPickerLayoutTime;

  @NonNull
  public final MinutePicker minutePickerLayoutTime;

  /**
   * Only bind calls this, after confirming that each picker exists.
   */
  private LayoutTimeIs12Binding(@NonNull ConstraintLayout rootView,
      @NonNull AmPmPicker amPmPickerLayoutTime, @NonNull HourPicker hourPickerLayoutTime,
      @NonNull MinutePicker minutePickerLayoutTime) {
    this.rootView = rootView;
    this.amPmPickerLayoutTime = amPmPickerLayoutTime;
    this.hourPickerLayoutTime = hourPickerLayoutTime;
    this.minutePickerLayoutTime = minutePickerLayoutTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeIs12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeIs12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true, addView attaches
    // it and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_time_is_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeIs12Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is AM/PM, then hour, then minute. A layout lacking the AM/PM picker therefore
    // fails on its first lookup even when both other pickers are present.
    missingId: {
      id = R.id.amPmPicker_layout_time;
      AmPmPicker amPmPickerLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (amPmPickerLayoutTime == null) {
        break missingId;
      }

      id = R.id.hourPicker_layout_time;
      HourPicker hourPickerLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (hourPickerLayoutTime == null) {
        break missingId;
      }

      id = R.id.minutePicker_layout_time;
      MinutePicker minutePickerLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (minutePickerLayoutTime == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutTimeIs12Binding((ConstraintLayout) rootView, amPmPickerLayoutTime,
          hourPickerLayoutTime, minutePickerLayoutTime);
    }
    // id still holds the ID whose lookup returned null, because each lookup assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
