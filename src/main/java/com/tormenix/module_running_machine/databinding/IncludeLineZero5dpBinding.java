/*
 * Wraps include_line_zero_5dp, whose root ConstraintLayout is exposed both as rootView and as
 * includeLine1dpCl. inflate inflates the layout and passes the root to bind, which checks for null
 * and casts it once for each field.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_running_machine.R;

public final class IncludeLineZero5dpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout includeLine1dpCl;

  private IncludeLineZero5dpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeLine1dpCl) {
    this.rootView = rootView;
    this.includeLine1dpCl = includeLine1dpCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineZero5dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineZero5dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches on request, so bind receives the layout root.
    View root = inflater.inflate(R.layout.include_line_zero_5dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineZero5dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root itself fills this field.
    ConstraintLayout includeLine1dpCl = (ConstraintLayout) rootView;

    return new IncludeLineZero5dpBinding((ConstraintLayout) rootView, includeLine1dpCl);
  }
}
