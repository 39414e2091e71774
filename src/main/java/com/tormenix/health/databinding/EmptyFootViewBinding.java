/*
 * Binds the empty_foot_view layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate creates the view and bind wraps it after a null check.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class EmptyFootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyFootViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the root is attached by hand below, and attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.empty_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFootViewBinding bind(@NonNull View rootView) {
    // No ID lookup runs here, so this explicit check is what stops a null root from being wrapped;
    // the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root's type is the only thing checked, through this cast, which throws
    // ClassCastException if it is not a ConstraintLayout.
    return new EmptyFootViewBinding((ConstraintLayout) rootView);
  }
}
