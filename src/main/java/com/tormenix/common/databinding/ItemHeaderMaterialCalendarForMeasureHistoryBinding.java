/*
 * Wraps item_header_material_calendar_for_measure_history, a ConstraintLayout root with one
 * MaterialCalendarView. It uses the same lookup as the plain calendar header but a different
 * layout resource. inflate creates the view tree and calls bind, which resolves the calendar by id
 * before building the binding.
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
import com.tormenix.common.calendarview.MaterialCalendarView;

public final class ItemHeaderMaterialCalendarForMeasureHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  private ItemHeaderMaterialCalendarForMeasureHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMaterialCalendarForMeasureHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMaterialCalendarForMeasureHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true then adds
    // the view by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_header_material_calendar_for_measure_history,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMaterialCalendarForMeasureHistoryBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.calendar_view;
      // Returns null when rootView is not a ViewGroup or no descendant carries the id; the root
      // itself is never matched.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      return new ItemHeaderMaterialCalendarForMeasureHistoryBinding((ConstraintLayout) rootView,
          calendarView);
    }
    // Reached only through the break, with id still naming calendar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
