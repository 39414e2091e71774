/*
 * Holds the root and two views of fragment_ble_detection_normal, found by id in bind. inflate
 * creates the layout without attaching it, adds it to parent only on request, then calls bind.
 * bind looks up back and then button14, and throws if either is missing.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

/**
 * View binding for R.layout.fragment_ble_detection_normal: the back arrow and the finish button of
 * the passed step of the Bluetooth check.
 */
public final class FragmentBleDetectionNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button button14;

  private FragmentBleDetectionNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull Button button14) {
    this.rootView = rootView;
    this.back = back;
    this.button14 = button14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleDetectionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleDetectionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_ble_detection_normal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleDetectionNormalBinding bind(@NonNull View rootView) {
    int id;
    // If back is missing, id stays R.id.back and button14 is never looked up; the first missing
    // view is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button14;
      Button button14 = rootView.findViewById(id);
      if (button14 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to hold.
      return new FragmentBleDetectionNormalBinding((ConstraintLayout) rootView, back, button14);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
