/*
 * Binds the minute-time layout, a ConstraintLayout whose one required child is a MinPicker, and
 * exposes both as final fields. inflate builds the tree and passes it to bind, which finds the
 * picker and constructs the binding, or throws when it is absent. Instances are created only by
 * bind.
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
import com.tormenix.common.view.datepicter.minute.MinPicker;

public final class LayoutMinuteTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MinPicker minPickerLayoutMin;

  private LayoutMinuteTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MinPicker minPickerLayoutMin) {
    this.rootView = rootView;
    this.minPickerLayoutMin = minPickerLayoutMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root; attaching happens below, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_minute_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinuteTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.minPicker_layout_min;
      MinPicker minPickerLayoutMin = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView has this id; the break jumps to the error path
      // with id still set to it.
      if (minPickerLayoutMin == null) {
        break missingId;
      }

      return new LayoutMinuteTimeBinding((ConstraintLayout) rootView, minPickerLayoutMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the id's full name in package:type/entry form, so the message states
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
