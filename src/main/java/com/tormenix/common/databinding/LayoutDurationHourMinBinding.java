/*
 * Gives typed access to the six views of an hours-and-minutes duration layout under a
 * ConstraintLayout root: a cover view, a divider, and two NumberPickers for hours and minutes,
 * each with a text view beside it for its unit. The inflate overloads create the tree and hand its
 * root to bind. bind checks the six IDs one after another and either returns a binding over them
 * or throws for the first one missing. Fields are final and are assigned once.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.view.datepicter.time.NumberPicker;

public final class LayoutDurationHourMinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cover;

  @NonNull
  public final View divider;

  @NonNull
  public final NumberPicker pickerDurationHour;

  @NonNull
  public final AppCompatTextView pickerDurationHourUnit;

  @NonNull
  public final NumberPicker pickerDurationMin;

  @NonNull
  public final AppCompatTextView pickerDurationMinUnit;

  /**
   * Reached only from bind, after all six lookups have returned a view.
   */
  private LayoutDurationHourMinBinding(@NonNull ConstraintLayout rootView, @NonNull View cover,
      @NonNull View divider, @NonNull NumberPicker pickerDurationHour,
      @NonNull AppCompatTextView pickerDurationHourUnit, @NonNull NumberPicker pickerDurationMin,
      @NonNull AppCompatTextView pickerDurationMinUnit) {
    this.rootView = rootView;
    this.cover = cover;
    this.divider = divider;
    this.pickerDurationHour = pickerDurationHour;
    this.pickerDurationHourUnit = pickerDurationHourUnit;
    this.pickerDurationMin = pickerDurationMin;
    this.pickerDurationMinUnit = pickerDurationMinUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDurationHourMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDurationHourMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so root is this layout's top view; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_duration_hour_min, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDurationHourMinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Each null result jumps past the return to the error path. The order of the lookups decides
    // which ID is reported when several are missing: with cover and divider both absent, cover is
    // named.
    missingId: {
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.picker_duration_hour;
      NumberPicker pickerDurationHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerDurationHour == null) {
        break missingId;
      }

      id = R.id.picker_duration_hour_unit;
      AppCompatTextView pickerDurationHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (pickerDurationHourUnit == null) {
        break missingId;
      }

      id = R.id.picker_duration_min;
      NumberPicker pickerDurationMin = ViewBindings.findChildViewById(rootView, id);
      if (pickerDurationMin == null) {
        break missingId;
      }

      id = R.id.picker_duration_min_unit;
      AppCompatTextView pickerDurationMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (pickerDurationMinUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutDurationHourMinBinding((ConstraintLayout) rootView, cover, divider,
          pickerDurationHour, pickerDurationHourUnit, pickerDurationMin, pickerDurationMinUnit);
    }
    // Turns the numeric id into its resource name for the message. bind never returns null: it
    // returns a binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
