/*
 * View binding for include_line that exposes only its ConstraintLayout root through getRoot; no
 * child views are referenced.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;

public final class IncludeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps the returned view as this layout's
    // root, so bind can cast it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException named "rootView", and a root of another type fails
    // the ConstraintLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineBinding((ConstraintLayout) rootView);
  }
}
