/*
 * Gives typed access to the views of the item_choose_color layout: a check image, a type image, a
 * type label and the ConstraintLayout root. inflate produces the tree and passes its root to bind.
 * bind finds the three children by id in order and builds the instance through the private
 * constructor. llItem is not looked up, because it is the root itself, so it and getRoot() return
 * the same object.
 */
package com.tormenix.bodyscale.databinding;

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

import com.tormenix.bodyscale.R;

public final class ItemChooseColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemCheck;

  @NonNull
  public final AppCompatImageView ivItemType;

  /**
   * Holds the root layout, filled by casting in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final AppCompatTextView tvItemType;

  private ItemChooseColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemCheck, @NonNull AppCompatImageView ivItemType,
      @NonNull ConstraintLayout llItem, @NonNull AppCompatTextView tvItemType) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemType = ivItemType;
    this.llItem = llItem;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView below does that when asked, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_choose_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseColorBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_item_check;
      AppCompatImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_type;
      AppCompatImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      // The cast is unchecked until runtime, so a root of any other type throws ClassCastException
      // here.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tv_item_type;
      AppCompatTextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      return new ItemChooseColorBinding((ConstraintLayout) rootView, ivItemCheck, ivItemType, llItem,
          tvItemType);
    }
    // The name comes from the id of the lookup that broke out. If ivItemType is absent, id is
    // R.id.iv_item_type, and the NullPointerException message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
