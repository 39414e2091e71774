/*
 * Binds the item_user_action_top_status layout, exposing its ConstraintLayout root, an arrow
 * image, a type image and two text views. inflate inflates detached, optionally attaches, then
 * calls bind. bind looks up img_arrow, iv_item_type, tv_item_des and tv_item_status in that order
 * and constructs the binding only if all four are found, while the first missing one aborts with a
 * NullPointerException naming its resource.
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

import com.tormenix.health.R;

public final class ItemUserActionTopStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContent;

  /**
   * Non-null in any constructed instance, since bind throws before construction if this lookup
   * fails.
   */
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView ivItemType;

  @NonNull
  public final AppCompatTextView tvItemDes;

  @NonNull
  public final AppCompatTextView tvItemStatus;

  private ItemUserActionTopStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView ivItemType, @NonNull AppCompatTextView tvItemDes,
      @NonNull AppCompatTextView tvItemStatus) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.imgArrow = imgArrow;
    this.ivItemType = ivItemType;
    this.tvItemDes = tvItemDes;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserActionTopStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActionTopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_action_top_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActionTopStatusBinding bind(@NonNull View rootView) {
    // Carries the last ID tried out of the labelled block, so the throw below names the view that
    // was missing.
    int id;
    missingId: {
      // There is no separate null check here; a null rootView passes this cast and first fails at
      // the findViewById call below.
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_type;
      AppCompatImageView ivItemType = rootView.findViewById(id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      AppCompatTextView tvItemDes = rootView.findViewById(id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      AppCompatTextView tvItemStatus = rootView.findViewById(id);
      if (tvItemStatus == null) {
        break missingId;
      }

      return new ItemUserActionTopStatusBinding((ConstraintLayout) rootView, clItemContent, imgArrow,
          ivItemType, tvItemDes, tvItemStatus);
    }
    // For example, with img_arrow present but iv_item_type absent, id equals R.id.iv_item_type
    // here and the message names iv_item_type, with tv_item_des and tv_item_status never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
