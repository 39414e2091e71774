/*
 * Binds include_not_grade, which has the same shape as include_not_data: a ConstraintLayout root
 * exposed as includeNotDataCl and one required ImageView with id include_network_error. inflate
 * and bind differ from IncludeNotDataBinding only in the layout resource they inflate. A missing
 * ImageView stops bind with a NullPointerException naming the id.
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

public final class IncludeNotGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.include_network_error within the include_not_grade layout.
   */
  @NonNull
  public final ImageView includeNetworkError;

  @NonNull
  public final ConstraintLayout includeNotDataCl;

  private IncludeNotGradeBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeNotGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root rather than the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_not_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotGradeBinding bind(@NonNull View rootView) {
    // On the first missing required view, its id is reported below.
    int id;
    missingId: {
      // Single required lookup; if it fails, id already holds this value for the error message.
      id = R.id.include_network_error;
      ImageView includeNetworkError = rootView.findViewById(id);
      if (includeNetworkError == null) {
        break missingId;
      }

      ConstraintLayout includeNotDataCl = (ConstraintLayout) rootView;

      return new IncludeNotGradeBinding((ConstraintLayout) rootView, includeNetworkError,
          includeNotDataCl);
    }
    // getResourceName converts the recorded id into its readable package:id/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
