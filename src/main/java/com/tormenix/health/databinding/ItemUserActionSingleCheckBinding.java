/*
 * Wraps the item_user_action_single_check layout so callers reach its ConstraintLayout root
 * without casting. Inflation always runs detached and attaches to parent only on request. The root
 * is then handed to bind, which stores it as both rootView and clItemContent.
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

public final class ItemUserActionSingleCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind performs no ID lookups, so this field is the root itself.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  private ItemUserActionSingleCheckBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUserActionSingleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActionSingleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_action_single_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActionSingleCheckBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clItemContent = (ConstraintLayout) rootView;

    return new ItemUserActionSingleCheckBinding((ConstraintLayout) rootView, clItemContent);
  }
}
