/*
 * Binds the layout_weeks_days layout, a ConstraintLayout holding a numeric picker and a text
 * picker stored as weeksDaysTypePicker. inflate creates the layout and passes its root to bind.
 * bind requires both pickers and throws a NullPointerException naming whichever ID is missing
 * first.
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
import com.tormenix.common.view.datepicter.time.NumberPicker;
import com.tormenix.common.view.datepicter.time.TextPicker;

public final class LayoutWeeksDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextPicker weeksDaysTypePicker;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutWeeksDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull TextPicker weeksDaysTypePicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.weeksDaysTypePicker = weeksDaysTypePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeeksDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeksDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout itself; addView attaches it only on request
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_weeks_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeksDaysBinding bind(@NonNull View rootView) {
    int id;
    // The number picker is checked first, then the text picker, and the first missing one ends the
    // search.
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.weeks_days_type_picker;
      TextPicker weeksDaysTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (weeksDaysTypePicker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutWeeksDaysBinding((ConstraintLayout) rootView, numberPicker,
          weeksDaysTypePicker);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
