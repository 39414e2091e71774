/*
 * Binds the item_input_information_bottom layout, whose root ConstraintLayout is the only view it
 * exposes. Both inflate overloads inflate the layout and pass the root to bind, which checks only
 * for null and casts.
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

/**
 * Information的底部Layout
 */
public final class ItemInputInformationBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemInputInformationBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputInformationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputInformationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_information_bottom, parent, false);
    // attachToParent true needs a non-null parent. The view is added after inflation so that bind
    // still gets the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputInformationBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemInputInformationBottomBinding((ConstraintLayout) rootView);
  }
}
