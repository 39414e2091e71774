/*
 * Wraps the foot fill page layout, whose only bound view is its ConstraintLayout root, so the
 * binding holds no child references. inflate builds the tree from the resource and optionally
 * attaches it, while bind just checks and casts the root.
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

public final class FootFillPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FootFillPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootFillPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootFillPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given only supplies layout params here, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.foot_fill_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootFillPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new FootFillPageBinding((ConstraintLayout) rootView);
  }
}
