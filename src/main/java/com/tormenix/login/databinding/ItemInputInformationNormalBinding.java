/*
 * Binds the item_input_information_normal layout and exposes only its ConstraintLayout root, with
 * no child lookups. Every inflate path ends in bind, which rejects null and casts the root.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.login.R;

public final class ItemInputInformationNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInputInformationNormalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputInformationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputInformationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_information_normal, parent, false);
    // When attachToParent is true, parent must not be null. Adding after inflation keeps the
    // inflated root as the view that bind wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputInformationNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the root is a ConstraintLayout.
    return new ItemInputInformationNormalBinding((ConstraintLayout) rootView);
  }
}
