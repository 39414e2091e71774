/*
 * Holds typed references to the two children of the item_languange layout under a ConstraintLayout
 * root: an image for the item's state and a text for its name. inflate creates the layout and
 * passes its root to bind. bind resolves both children by id and throws if either is absent, so a
 * returned holder always has both references set.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemLanguangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemState;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemLanguangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemState, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.ivItemState = ivItemState;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached afterwards, so the root passed to bind is the
    // inflated layout and not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_languange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the child
    // that was not found.
    missingId: {
      id = R.id.iv_item_state;
      // findChildViewById looks beneath rootView, so rootView itself is never matched.
      AppCompatImageView ivItemState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemState == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemLanguangeBinding((ConstraintLayout) rootView, ivItemState, tvItemName);
    }
    // getResourceName gives the full name. For example, a missing tv_item_name is reported as
    // <package>:id/tv_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
