/*
 * Wraps the item_user_manager_foot layout, whose root is a ConstraintLayout, and exposes only that
 * root; every inflate path ends in bind.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.member.R;

public final class ItemUserManagerFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemUserManagerFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManagerFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManagerFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root view, not the parent, is returned, then attaches it by hand;
    // a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_manager_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManagerFootBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ItemUserManagerFootBinding((ConstraintLayout) rootView);
  }
}
