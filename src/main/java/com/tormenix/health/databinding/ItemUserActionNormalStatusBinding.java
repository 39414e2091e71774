/*
 * Binds the item_user_action_normal_status layout: a ConstraintLayout root plus an image view and
 * two text views found by ID. inflate inflates the layout detached, optionally adds it to the
 * parent, then calls bind. bind looks up each child in turn and builds the binding only once all
 * three are present; otherwise it reports the first missing ID by resource name.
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

public final class ItemUserActionNormalStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final AppCompatImageView ivItemType;

  @NonNull
  public final AppCompatTextView tvItemDes;

  @NonNull
  public final AppCompatTextView tvItemStatus;

  private ItemUserActionNormalStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull AppCompatImageView ivItemType,
      @NonNull AppCompatTextView tvItemDes, @NonNull AppCompatTextView tvItemStatus) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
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
  public static ItemUserActionNormalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActionNormalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_action_normal_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActionNormalStatusBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below instead
    // of repeating the throw.
    missingId: {
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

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

      return new ItemUserActionNormalStatusBinding((ConstraintLayout) rootView, clItemContent,
          ivItemType, tvItemDes, tvItemStatus);
    }
    // For example, if tv_item_des is absent, the lookup for iv_item_type succeeds, id is left at
    // R.id.tv_item_des, and the message ends with a name of the form package:id/tv_item_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
