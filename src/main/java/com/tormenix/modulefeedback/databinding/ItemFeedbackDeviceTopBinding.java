/*
 * Wraps the root of the top device-item layout, which has no child views exposed. bind only checks
 * the view for null and casts it.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.modulefeedback.R;

public final class ItemFeedbackDeviceTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFeedbackDeviceTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDeviceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDeviceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.item_feedback_device_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDeviceTopBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because there is no child lookup whose failure would
    // catch a bad root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ItemFeedbackDeviceTopBinding((ConstraintLayout) rootView);
  }
}
