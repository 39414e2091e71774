/*
 * Provides typed access to the item_user_action_single layout. Its only bound view is the
 * ConstraintLayout root. Both inflate overloads funnel into bind, which checks for null, casts the
 * root and uses it for both rootView and clItemContent.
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

public final class ItemUserActionSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  private ItemUserActionSingleBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUserActionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_action_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActionSingleBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is only an annotation and does not stop a null argument
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    ConstraintLayout clItemContent = (ConstraintLayout) rootView;

    return new ItemUserActionSingleBinding((ConstraintLayout) rootView, clItemContent);
  }
}
