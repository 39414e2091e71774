/*
 * Gives typed access to a layout whose root ConstraintLayout is the only view exposed. Both
 * inflate methods create the view without attaching it and pass it to bind, which wraps the root
 * without any child lookups.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.tape.R;

/**
 * A view binding class for the layout R.layout.layout_recent_guide.
 */
@SuppressWarnings("ALL")
public final class LayoutRecentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  @UiThread
  public static LayoutRecentGuideBinding inflate(final LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    Object localObject = inflater.inflate(R.layout.layout_recent_guide, parent, false);
    if (attachToParent) {
      // The view was inflated against the parent for layout params only, so attaching happens here
      // when requested.
      parent.addView((View) localObject);
    }
    return bind((View) localObject);
  }

  @NonNull
  @UiThread
  public static LayoutRecentGuideBinding inflate(final LayoutInflater inflater) {
    Object localObject = inflater.inflate(R.layout.layout_recent_guide, null, false);
    return bind((View) localObject);
  }

  @NonNull
  public static LayoutRecentGuideBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null does not throw. This explicit
    // check is what stops a binding from being created around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutRecentGuideBinding((ConstraintLayout) rootView);
  }

  private LayoutRecentGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
