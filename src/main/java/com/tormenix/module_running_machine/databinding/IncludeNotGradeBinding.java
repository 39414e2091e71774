/*
 * Binds the include_not_grade layout, whose root ConstraintLayout holds an ImageView with id
 * include_network_error. inflate inflates the layout, optionally adds it to a parent, then calls
 * bind. bind fails with NullPointerException when the image is missing and otherwise returns a
 * holder whose fields are all set.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;

public final class IncludeNotGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView includeNetworkError;

  /**
   * Refers to the root itself, not a child; it is the same object that getRoot returns.
   */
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
    // Layout parameters come from parent when one is given, but the view is attached only if
    // attachToParent is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_not_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotGradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single required child is looked up first; on a null result control jumps past the return
    // to build the error from id.
    missingId: {
      id = R.id.include_network_error;
      ImageView includeNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (includeNetworkError == null) {
        break missingId;
      }

      ConstraintLayout includeNotDataCl = (ConstraintLayout) rootView;

      return new IncludeNotGradeBinding((ConstraintLayout) rootView, includeNetworkError,
          includeNotDataCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
