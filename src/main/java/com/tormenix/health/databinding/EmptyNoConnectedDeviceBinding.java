/*
 * Binds the empty_no_connected_device layout. The root ConstraintLayout is exposed twice, as
 * rootView and as container, alongside one text view. inflate inflates without attaching, adds the
 * root to the parent if asked, and calls bind. bind needs to look up only the text view by id, and
 * throws a NullPointerException naming it when it is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class EmptyNoConnectedDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvEmptyAdd;

  private EmptyNoConnectedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvEmptyAdd) {
    this.rootView = rootView;
    this.container = container;
    this.tvEmptyAdd = tvEmptyAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_connected_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoConnectedDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so no lookup can fail for it. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This is the only id lookup, so it is the only name the exception below can report.
      id = R.id.tv_empty_add;
      AppCompatTextView tvEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAdd == null) {
        break missingId;
      }

      // rootView and container refer to the same object, so layout changes through either one
      // affect the same view.
      return new EmptyNoConnectedDeviceBinding((ConstraintLayout) rootView, container, tvEmptyAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
