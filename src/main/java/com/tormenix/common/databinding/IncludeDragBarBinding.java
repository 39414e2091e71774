/*
 * Wraps the root ConstraintLayout of include_drag_bar for view binding. The inflate methods create
 * the layout, and bind adopts an existing view as the root. No child views are exposed, so callers
 * work only with the root.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.R;

public final class IncludeDragBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeDragBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDragBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDragBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens separately below.
    View root = inflater.inflate(R.layout.include_drag_bar, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDragBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new IncludeDragBarBinding((ConstraintLayout) rootView);
  }
}
