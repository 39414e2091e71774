/*
 * Binds the foot_whr layout to a holder that exposes its ConstraintLayout root and the single
 * WhrContentView child. Inflation goes through inflate and then bind, which fails at once when the
 * child id is absent.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;
import com.tormenix.tape.ui.view.WhrContentView;

public final class FootWhrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WhrContentView whrContent;

  /**
   * Private, so every holder comes from bind, which has already found whrContent.
   */
  private FootWhrBinding(@NonNull ConstraintLayout rootView, @NonNull WhrContentView whrContent) {
    this.rootView = rootView;
    this.whrContent = whrContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootWhrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootWhrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters from it; if
    // attaching is requested, addView does it.
    View root = inflater.inflate(R.layout.foot_whr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootWhrBinding bind(@NonNull View rootView) {
    // id holds the required view that could not be found
    int id;
    // A lookup miss breaks out to the error path, where getResourceName turns the numeric id into
    // a readable resource name for the exception message.
    missingId: {
      id = R.id.whr_content;
      WhrContentView whrContent = ViewBindings.findChildViewById(rootView, id);
      if (whrContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FootWhrBinding((ConstraintLayout) rootView, whrContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
