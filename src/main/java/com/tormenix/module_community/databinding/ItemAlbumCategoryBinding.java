/*
 * Holds an album-category item's view tree together with direct references to its cover image and
 * its two text views, so callers do not have to look them up again. Either inflate method builds
 * the tree and passes it to bind, or a caller hands an existing tree straight to bind. bind finds
 * each child by id and builds a holder that cannot change afterwards. If the layout lacks any of
 * the three ids, bind throws a NullPointerException that names the missing id.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class ItemAlbumCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemCover;

  @NonNull
  public final AppCompatTextView tvItemCategoryCount;

  @NonNull
  public final AppCompatTextView tvItemCategoryName;

  private ItemAlbumCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemCover, @NonNull AppCompatTextView tvItemCategoryCount,
      @NonNull AppCompatTextView tvItemCategoryName) {
    this.rootView = rootView;
    this.ivItemCover = ivItemCover;
    this.tvItemCategoryCount = tvItemCategoryCount;
    this.tvItemCategoryName = tvItemCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; that
    // way the inflater returns the item root and not the parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_album_category, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a break still names the view that was missing: a null
    // tv_item_category_count leaves id at R.id.tv_item_category_count for the message.
    int id;
    missingId: {
      id = R.id.iv_item_cover;
      AppCompatImageView ivItemCover = rootView.findViewById(id);
      if (ivItemCover == null) {
        break missingId;
      }

      id = R.id.tv_item_category_count;
      AppCompatTextView tvItemCategoryCount = rootView.findViewById(id);
      if (tvItemCategoryCount == null) {
        break missingId;
      }

      id = R.id.tv_item_category_name;
      AppCompatTextView tvItemCategoryName = rootView.findViewById(id);
      if (tvItemCategoryName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemAlbumCategoryBinding((ConstraintLayout) rootView, ivItemCover,
          tvItemCategoryCount, tvItemCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
