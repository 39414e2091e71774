/*
 * Wraps the common_empty_no_data_only_text layout and exposes only its ConstraintLayout root, so
 * bind needs no child lookups.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_base.R;

public final class CommonEmptyNoDataOnlyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonEmptyNoDataOnlyTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyNoDataOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyNoDataOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view if asked, keeps the parent's layout
    // params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.common_empty_no_data_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyNoDataOnlyTextBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, reported simply as rootView.
    // A root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonEmptyNoDataOnlyTextBinding((ConstraintLayout) rootView);
  }
}
