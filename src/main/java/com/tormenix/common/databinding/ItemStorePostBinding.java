/*
 * Wraps the root of a store post item layout and exposes no child views by id, so the binding is
 * only a typed handle on its ConstraintLayout root. LayoutStoreCommunityPostBinding calls bind to
 * wrap each included post.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.R;

public final class ItemStorePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemStorePostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePostBinding bind(@NonNull View rootView) {
    // There are no children to search, so a null root is the only failure checked here. A root
    // that is not a ConstraintLayout still fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStorePostBinding((ConstraintLayout) rootView);
  }
}
