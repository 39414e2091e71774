/*
 * Wraps fragment_open_ble, whose only required view is the open button. inflate inflates the
 * layout, attaches it to parent only when asked, and passes the root to bind. bind either returns
 * a binding holding the root and the button or throws naming the missing id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

/**
 * View binding for R.layout.fragment_open_ble: the button that turns the phone's Bluetooth on.
 */
public final class FragmentOpenBleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button open;

  private FragmentOpenBleBinding(@NonNull ConstraintLayout rootView, @NonNull Button open) {
    this.rootView = rootView;
    this.open = open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching under this method's control below.
    View root = inflater.inflate(R.layout.fragment_open_ble, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean R.id.open was not found under rootView.
    missingId: {
      id = R.id.open;
      Button open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentOpenBleBinding((ConstraintLayout) rootView, open);
    }
    // Builds the message from the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
