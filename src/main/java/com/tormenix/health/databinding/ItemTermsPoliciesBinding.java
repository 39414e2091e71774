/*
 * Wraps the item_terms_policies layout and exposes only its root ConstraintLayout, since no child
 * is bound by id. inflate inflates the layout detached, adds it to the parent only when asked, and
 * then calls bind.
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

public final class ItemTermsPoliciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTermsPoliciesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params and returns
    // the inflated view, not parent.
    View root = inflater.inflate(R.layout.item_terms_policies, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsPoliciesBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the constructor below would otherwise accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemTermsPoliciesBinding((ConstraintLayout) rootView);
  }
}
