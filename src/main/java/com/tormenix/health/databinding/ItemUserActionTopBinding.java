/*
 * Binds the item_user_action_top_layout by treating its root as the single ConstraintLayout field.
 * The one-argument inflate delegates to the three-argument form with no parent. That form inflates
 * detached, may add the view to parent, and finishes with bind's null check and cast.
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

public final class ItemUserActionTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same cast root as rootView, so both fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  private ItemUserActionTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserActionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_action_top, parent, false);
    // Requires a non-null parent when true; addView on null would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActionTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clItemContent = (ConstraintLayout) rootView;

    return new ItemUserActionTopBinding((ConstraintLayout) rootView, clItemContent);
  }
}
