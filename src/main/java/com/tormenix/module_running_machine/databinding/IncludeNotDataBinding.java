/*
 * Holds typed references to the include_not_data layout's root ConstraintLayout, an ImageView and
 * a TextView. The inflate overloads inflate that layout and hand the root to bind. bind looks up
 * both children in a fixed order and throws if one is missing, so every field of a returned object
 * is non-null. getRoot returns the same ConstraintLayout as includeNotDataCl.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;

public final class IncludeNotDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView includeNetworkError;

  @NonNull
  public final TextView includeNetworkErrorTv;

  @NonNull
  public final ConstraintLayout includeNotDataCl;

  private IncludeNotDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView includeNetworkError, @NonNull TextView includeNetworkErrorTv,
      @NonNull ConstraintLayout includeNotDataCl) {
    this.rootView = rootView;
    this.includeNetworkError = includeNetworkError;
    this.includeNetworkErrorTv = includeNetworkErrorTv;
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
    // parent is given only for its layout parameters; the view is added to parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ImageView is checked before the TextView, so when both are absent the exception names
    // include_network_error, the first id tried.
    missingId: {
      id = R.id.include_network_error;
      ImageView includeNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (includeNetworkError == null) {
        break missingId;
      }

      id = R.id.include_network_error_tv;
      TextView includeNetworkErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (includeNetworkErrorTv == null) {
        break missingId;
      }

      // No lookup here: the root view itself becomes this field, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout includeNotDataCl = (ConstraintLayout) rootView;

      return new IncludeNotDataBinding((ConstraintLayout) rootView, includeNetworkError,
          includeNetworkErrorTv, includeNotDataCl);
    }
    // Turns the numeric id of the missing view into its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
