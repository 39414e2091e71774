/*
 * Binds fragment_dialog_time_picker_is_12, whose ConstraintLayout root holds three
 * PickerScrollView children, to the fields timePicker12FormatPsv, timePicker12HourPsv and
 * timePicker12MinPsv. Inflation leads into bind, which looks up the three views by id in that
 * order. It constructs the binding only when each one is present, and otherwise throws, naming the
 * missing id.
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
import com.tormenix.common.view.PickerScrollView;

public final class FragmentDialogTimePickerIs12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerScrollView timePicker12FormatPsv;

  @NonNull
  public final PickerScrollView timePicker12HourPsv;

  @NonNull
  public final PickerScrollView timePicker12MinPsv;

  /**
   * Private because bind is the only caller and has already checked all three views for null.
   */
  private FragmentDialogTimePickerIs12Binding(@NonNull ConstraintLayout rootView,
      @NonNull PickerScrollView timePicker12FormatPsv,
      @NonNull PickerScrollView timePicker12HourPsv,
      @NonNull PickerScrollView timePicker12MinPsv) {
    this.rootView = rootView;
    this.timePicker12FormatPsv = timePicker12FormatPsv;
    this.timePicker12HourPsv = timePicker12HourPsv;
    this.timePicker12MinPsv = timePicker12MinPsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTimePickerIs12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout on its own, unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTimePickerIs12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then attached with addView; a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_time_picker_is_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTimePickerIs12Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If time_picker_12_hour_psv is absent, id equals R.id.time_picker_12_hour_psv at the break
    // and the lookup for time_picker_12_min_psv is skipped.
    missingId: {
      id = R.id.time_picker_12_format_psv;
      PickerScrollView timePicker12FormatPsv = ViewBindings.findChildViewById(rootView, id);
      if (timePicker12FormatPsv == null) {
        break missingId;
      }

      id = R.id.time_picker_12_hour_psv;
      PickerScrollView timePicker12HourPsv = ViewBindings.findChildViewById(rootView, id);
      if (timePicker12HourPsv == null) {
        break missingId;
      }

      id = R.id.time_picker_12_min_psv;
      PickerScrollView timePicker12MinPsv = ViewBindings.findChildViewById(rootView, id);
      if (timePicker12MinPsv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentDialogTimePickerIs12Binding((ConstraintLayout) rootView,
          timePicker12FormatPsv, timePicker12HourPsv, timePicker12MinPsv);
    }
    // getResourceName turns the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
