/*
 * Binds the merge_date_picker_ymd layout, which merges day, month and year pickers into the parent
 * passed to inflate. The pickers use the same IDs as in the dmy and mdy variants, so all three
 * bindings expose the same three fields and differ only in the layout resource they inflate. bind
 * looks up the pickers under whatever view it is given and keeps that view as the root.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.ui.customize.NumberPickerView;

public final class MergeDatePickerYmdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPickerView pickerDay;

  @NonNull
  public final NumberPickerView pickerMonth;

  @NonNull
  public final NumberPickerView pickerYear;

  /**
   * Since rootView is an untyped View, bind needs no cast and works with any containing view.
   */
  private MergeDatePickerYmdBinding(@NonNull View rootView, @NonNull NumberPickerView pickerDay,
      @NonNull NumberPickerView pickerMonth, @NonNull NumberPickerView pickerYear) {
    this.rootView = rootView;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeDatePickerYmdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check throws a
    // NullPointerException named "parent" before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_date_picker_ymd, parent);
    // Returns a binding rooted at parent, which now directly contains the merged pickers.
    return bind(parent);
  }

  @NonNull
  public static MergeDatePickerYmdBinding bind(@NonNull View rootView) {
    int id;
    // The three pickers are checked in the order day, month, year; the first one missing ends the
    // search.
    missingId: {
      id = R.id.picker_day;
      NumberPickerView pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.picker_month;
      NumberPickerView pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPickerView pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      return new MergeDatePickerYmdBinding(rootView, pickerDay, pickerMonth, pickerYear);
    }
    // The resource name of the unfound ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
