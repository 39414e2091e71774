/*
 * View binding for include_line_1dp, whose only referenced view is its ConstraintLayout root. It
 * is used on its own and also as the nested binding inside IncludeBottomViewBinding.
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

public final class IncludeLine1dpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout includeLine1dpCl;

  private IncludeLine1dpBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeLine1dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLine1dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root rather than the parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_line_1dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLine1dpBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". A root that is not a
    // ConstraintLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout includeLine1dpCl = (ConstraintLayout) rootView;

    return new IncludeLine1dpBinding((ConstraintLayout) rootView, includeLine1dpCl);
  }
}
