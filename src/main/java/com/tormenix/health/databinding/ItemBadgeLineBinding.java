/*
 * Wraps the item_badge_line layout, whose binding exposes only its ConstraintLayout root and no
 * child views. Inflation goes through bind as in the other item bindings, but bind has no ids to
 * check.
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

public final class ItemBadgeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBadgeLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_badge_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeLineBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input bind rejects, with a
    // NullPointerException whose message is "rootView"; a root of another type fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBadgeLineBinding((ConstraintLayout) rootView);
  }
}
