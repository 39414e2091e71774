/*
 * Holds direct references to the views of the feedback device item layout. The inflate factories
 * create that layout and hand its root to bind, which looks up the device-name text view and fails
 * fast if the view is missing.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.modulefeedback.R;

public final class ItemFeedbackDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as the root, because bind casts the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvDeviceName;

  private ItemFeedbackDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ll, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent's layout params apply, then adds the view by hand. A
   * null parent with attachToParent true throws in addView.
   */
  @NonNull
  public static ItemFeedbackDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDeviceBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout ll = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets the missing-view path share one exit, and id still holds the lookup
    // that failed.
    missingId: {
      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemFeedbackDeviceBinding((ConstraintLayout) rootView, ll, tvDeviceName);
    }
    // getResourceName gives a name of the form package:type/entry, so the message names the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
