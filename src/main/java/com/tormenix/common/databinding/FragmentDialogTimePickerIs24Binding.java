/*
 * Exposes the hour and minute picker scroll views of the 24-hour time picker dialog layout as
 * typed fields, so callers do not repeat id lookups. Each inflate overload builds the view tree
 * and passes it to bind. bind finds both children, casts the root to ConstraintLayout and builds
 * the holder. bind can also be called directly on a view that was inflated elsewhere.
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

public final class FragmentDialogTimePickerIs24Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerScrollView timePicker24HourPsv;

  @NonNull
  public final PickerScrollView timePicker24MinPsv;

  private FragmentDialogTimePickerIs24Binding(@NonNull ConstraintLayout rootView,
      @NonNull PickerScrollView timePicker24HourPsv, @NonNull PickerScrollView timePicker24MinPsv) {
    this.rootView = rootView;
    this.timePicker24HourPsv = timePicker24HourPsv;
    this.timePicker24MinPsv = timePicker24MinPsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTimePickerIs24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTimePickerIs24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout params. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_time_picker_is_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTimePickerIs24Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a break leaves the labelled block,
    // the error message therefore names the first view that was not found.
    int id;
    missingId: {
      id = R.id.time_picker_24_hour_psv;
      PickerScrollView timePicker24HourPsv = ViewBindings.findChildViewById(rootView, id);
      if (timePicker24HourPsv == null) {
        break missingId;
      }

      id = R.id.time_picker_24_min_psv;
      PickerScrollView timePicker24MinPsv = ViewBindings.findChildViewById(rootView, id);
      if (timePicker24MinPsv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentDialogTimePickerIs24Binding((ConstraintLayout) rootView,
          timePicker24HourPsv, timePicker24MinPsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
