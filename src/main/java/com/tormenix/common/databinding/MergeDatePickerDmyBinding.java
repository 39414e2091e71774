/*
 * Binds the merge_date_picker_dmy layout, whose children are merged straight into a
 * caller-supplied container instead of sitting under a root of their own. The binding's root is
 * that container, and it holds day, month and year pickers. inflate adds the children to the
 * parent and binds the parent. bind can also be called on any view that already contains the three
 * pickers.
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

public final class MergeDatePickerDmyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPickerView pickerDay;

  @NonNull
  public final NumberPickerView pickerMonth;

  @NonNull
  public final NumberPickerView pickerYear;

  /**
   * rootView is a plain View rather than a specific layout class, so bind performs no cast and any
   * container type is accepted.
   */
  private MergeDatePickerDmyBinding(@NonNull View rootView, @NonNull NumberPickerView pickerDay,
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
  public static MergeDatePickerDmyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation on parent does not stop null at run time; this check throws a
    // NullPointerException named "parent" before inflation, because the children need a parent to
    // merge into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_date_picker_dmy, parent);
    // Binds the parent itself, since it is now the view that directly holds the merged pickers.
    return bind(parent);
  }

  @NonNull
  public static MergeDatePickerDmyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run day, month, then year, and the first missing ID is reported.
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

      return new MergeDatePickerDmyBinding(rootView, pickerDay, pickerMonth, pickerYear);
    }
    // Names the missing picker's resource in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
