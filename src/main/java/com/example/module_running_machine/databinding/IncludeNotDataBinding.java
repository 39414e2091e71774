/*
 * Binds include_not_data, which has a ConstraintLayout root exposed as includeNotDataCl and one
 * required ImageView found by the id include_network_error. bind looks up the ImageView first and
 * casts the root only after that lookup succeeds. If the ImageView is missing, bind throws a
 * NullPointerException naming its id.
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

public final class IncludeNotDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.include_network_error within this layout.
   */
  @NonNull
  public final ImageView includeNetworkError;

  @NonNull
  public final ConstraintLayout includeNotDataCl;

  private IncludeNotDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView includeNetworkError, @NonNull ConstraintLayout includeNotDataCl) {
    this.rootView = rootView;
    this.includeNetworkError = includeNetworkError;
    this.includeNotDataCl = includeNotDataCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotDataBinding bind(@NonNull View rootView) {
    // On the first missing required view, its id is reported below.
    int id;
    missingId: {
      // The only child lookup; the root is taken as-is afterwards, so this is the one id that can
      // appear in the error below.
      id = R.id.include_network_error;
      ImageView includeNetworkError = rootView.findViewById(id);
      if (includeNetworkError == null) {
        break missingId;
      }

      ConstraintLayout includeNotDataCl = (ConstraintLayout) rootView;

      return new IncludeNotDataBinding((ConstraintLayout) rootView, includeNetworkError,
          includeNotDataCl);
    }
    // Only reached when the ImageView is absent, so the reported name is that of
    // include_network_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
