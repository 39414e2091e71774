/*
 * Gives typed access to the item_user_action_top_check layout through its ConstraintLayout root.
 * Every path ends in bind, which rejects null and casts the view. The view is passed twice to the
 * private constructor, so rootView and clItemContent hold the same object.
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

public final class ItemUserActionTopCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContent;

  private ItemUserActionTopCheckBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUserActionTopCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActionTopCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params; the flag below decides
    // attachment, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.item_user_action_top_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActionTopCheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class fails here with ClassCastException.
    ConstraintLayout clItemContent = (ConstraintLayout) rootView;

    return new ItemUserActionTopCheckBinding((ConstraintLayout) rootView, clItemContent);
  }
}
