/*
 * Holds the root, the back arrow and the start button of fragment_bluetooth_detection_main. The
 * inflate overloads build the view tree and pass its root to bind. bind finds back and then
 * startDetection by id and constructs the binding only when both exist; otherwise it throws with
 * the missing id's name.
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
 * View binding for R.layout.fragment_bluetooth_detection_main: the back arrow and the button that
 * starts the Bluetooth check.
 */
public final class FragmentBluetoothDetectionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button startDetection;

  private FragmentBluetoothDetectionMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull Button startDetection) {
    this.rootView = rootView;
    this.back = back;
    this.startDetection = startDetection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothDetectionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothDetectionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_bluetooth_detection_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not allowed, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothDetectionMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view not found; example: a layout
    // lacking startDetection reports R.id.startDetection.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.startDetection;
      Button startDetection = rootView.findViewById(id);
      if (startDetection == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout.
      return new FragmentBluetoothDetectionMainBinding((ConstraintLayout) rootView, back, startDetection);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
