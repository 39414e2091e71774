/*
 * Binds the empty_calories_goals_home layout, whose binding exposes nothing but its
 * ConstraintLayout root. inflate inflates without attaching, optionally adds the root to the
 * parent, and then calls bind.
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

public final class EmptyCaloriesGoalsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyCaloriesGoalsHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCaloriesGoalsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCaloriesGoalsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_calories_goals_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCaloriesGoalsHomeBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there are no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new EmptyCaloriesGoalsHomeBinding((ConstraintLayout) rootView);
  }
}
