/*
 * View binding for a Bluetooth detection "checking" screen laid out in a ConstraintLayout. It
 * holds a back image, a RippleView and a text view. Inflation goes through bind, which resolves
 * the three children in that order and throws naming the first one that is missing. The back id
 * comes from a different module's R class than the other two ids.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;
import com.tuya.smart.deviceconfig.viewutil.RippleView;

public final class FragmentBleDetectionCheckingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView textView113;

  private FragmentBleDetectionCheckingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RippleView rippleView, @NonNull TextView textView113) {
    this.rootView = rootView;
    this.back = back;
    this.rippleView = rippleView;
    this.textView113 = textView113;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleDetectionCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding, leaving attaching to the caller, for example a fragment's
    // onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleDetectionCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater only uses parent for layout params.
    View root = inflater.inflate(R.layout.fragment_ble_detection_checking, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleDetectionCheckingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The id is read from the com.tormenix.tape R class, not this module's R.
      id = com.tormenix.tape.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rippleView;
      // The lookup is cast to RippleView, so a view of another type under this id would throw
      // ClassCastException.
      RippleView rippleView = rootView.findViewById(id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = rootView.findViewById(id);
      if (textView113 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentBleDetectionCheckingBinding((ConstraintLayout) rootView, back, rippleView,
          textView113);
    }
    // If the back view is absent, the message carries the resource name from the module that
    // defines that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
