/*
 * Binds include_network_error, whose ConstraintLayout root is also exposed as
 * includeNetworkErrorCl and which has one required ImageView found by the id include_not_data.
 * bind checks that single child inside a labeled block. If the child is absent, bind throws a
 * NullPointerException that names its resource id instead of returning a partial binding.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;

public final class IncludeNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includeNetworkErrorCl;

  /**
   * Resolved from R.id.include_not_data within this layout.
   */
  @NonNull
  public final ImageView includeNotData;

  private IncludeNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeNetworkErrorCl, @NonNull ImageView includeNotData) {
    this.rootView = rootView;
    this.includeNetworkErrorCl = includeNetworkErrorCl;
    this.includeNotData = includeNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root and not the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNetworkErrorBinding bind(@NonNull View rootView) {
    // On the first missing required view, its id is reported below.
    int id;
    missingId: {
      // The root needs no lookup; it is cast directly and must be a ConstraintLayout.
      ConstraintLayout includeNetworkErrorCl = (ConstraintLayout) rootView;

      id = R.id.include_not_data;
      ImageView includeNotData = rootView.findViewById(id);
      if (includeNotData == null) {
        break missingId;
      }

      return new IncludeNetworkErrorBinding((ConstraintLayout) rootView, includeNetworkErrorCl,
          includeNotData);
    }
    // Reached only through the break, when id still holds include_not_data, so the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
