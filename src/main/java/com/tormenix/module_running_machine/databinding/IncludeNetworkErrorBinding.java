/*
 * Gives typed access to the views of the include_network_error layout: a ConstraintLayout root and
 * an ImageView with id include_not_data. Callers either use an inflate overload, which always ends
 * in bind, or pass an already inflated root to bind directly. bind checks the required child
 * before building the object, so a holder either has all of its views or is never created.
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

public final class IncludeNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field and getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout includeNetworkErrorCl;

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
    // The view is inflated with attachToRoot false, so parent only supplies layout parameters and
    // attaching is left to the step below; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNetworkErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves the
    // id of the missing view for the error message below.
    missingId: {
      ConstraintLayout includeNetworkErrorCl = (ConstraintLayout) rootView;

      id = R.id.include_not_data;
      ImageView includeNotData = ViewBindings.findChildViewById(rootView, id);
      if (includeNotData == null) {
        break missingId;
      }

      return new IncludeNetworkErrorBinding((ConstraintLayout) rootView, includeNetworkErrorCl,
          includeNotData);
    }
    // Reached only when a lookup returned null; if include_not_data is absent, the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
