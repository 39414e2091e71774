/*
 * Wraps a notification item's view tree and keeps typed references to its fourteen children: two
 * Groups, two ShapeableImageViews, an image view, eight text views and a plain view. inflate
 * creates the tree from item_community_notify and passes the root to bind. bind looks up each
 * child by id in a fixed order and builds an immutable holder only when every lookup succeeds. If
 * a child is absent, the lookup order decides which id the NullPointerException names: the first
 * absent one in the sequence, so a layout missing several views reports only one.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.module_community.R;

public final class ItemCommunityNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group whose visibility is applied to the views it references in the layout, so
   * toggling it shows or hides that set together.
   */
  @NonNull
  public final Group gpItemContent;

  /**
   * A second Group, toggled on its own apart from gpItemContent.
   */
  @NonNull
  public final Group gpItemReply;

  /**
   * Named by its raw layout id; it is a ShapeableImageView, so the shape set on it clips the
   * image.
   */
  @NonNull
  public final ShapeableImageView imageView4;

  @NonNull
  public final ShapeableImageView imageView5;

  @NonNull
  public final AppCompatImageView ivItemReply;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvItemRefer;

  @NonNull
  public final AppCompatTextView tvItemReply;

  @NonNull
  public final AppCompatTextView tvItemTargetContent;

  @NonNull
  public final AppCompatTextView tvItemType;

  @NonNull
  public final AppCompatTextView tvItemUserFlag;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Typed as plain View, so it offers only generic view operations such as visibility or
   * background.
   */
  @NonNull
  public final View viewItemPoint;

  /**
   * Private; holders are built only through bind, which guarantees that every argument is
   * non-null.
   */
  private ItemCommunityNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpItemContent, @NonNull Group gpItemReply,
      @NonNull ShapeableImageView imageView4, @NonNull ShapeableImageView imageView5,
      @NonNull AppCompatImageView ivItemReply, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvItemRefer, @NonNull AppCompatTextView tvItemReply,
      @NonNull AppCompatTextView tvItemTargetContent, @NonNull AppCompatTextView tvItemType,
      @NonNull AppCompatTextView tvItemUserFlag, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime, @NonNull View viewItemPoint) {
    this.rootView = rootView;
    this.gpItemContent = gpItemContent;
    this.gpItemReply = gpItemReply;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivItemReply = ivItemReply;
    this.tvContent = tvContent;
    this.tvItemRefer = tvItemRefer;
    this.tvItemReply = tvItemReply;
    this.tvItemTargetContent = tvItemTargetContent;
    this.tvItemType = tvItemType;
    this.tvItemUserFlag = tvItemUserFlag;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewItemPoint = viewItemPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated ConstraintLayout, the view a list adapter would use as the item view.
    return rootView;
  }

  @NonNull
  public static ItemCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; its width and height come from the layout's
    // own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the item root; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_community_notify, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityNotifyBinding bind(@NonNull View rootView) {
    // Reassigned before each of the fourteen lookups, so after a break it identifies the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in this order; the first null ends the block, so later views are never
      // searched once one is missing.
      id = R.id.gp_item_content;
      Group gpItemContent = rootView.findViewById(id);
      if (gpItemContent == null) {
        break missingId;
      }

      id = R.id.gp_item_reply;
      Group gpItemReply = rootView.findViewById(id);
      if (gpItemReply == null) {
        break missingId;
      }

      // Uses a camel-case id, unlike the snake-case ids around it, and must match the layout
      // exactly.
      id = R.id.imageView4;
      ShapeableImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ShapeableImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_item_reply;
      AppCompatImageView ivItemReply = rootView.findViewById(id);
      if (ivItemReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item_refer;
      AppCompatTextView tvItemRefer = rootView.findViewById(id);
      if (tvItemRefer == null) {
        break missingId;
      }

      id = R.id.tv_item_reply;
      AppCompatTextView tvItemReply = rootView.findViewById(id);
      if (tvItemReply == null) {
        break missingId;
      }

      id = R.id.tv_item_target_content;
      AppCompatTextView tvItemTargetContent = rootView.findViewById(id);
      if (tvItemTargetContent == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      AppCompatTextView tvItemType = rootView.findViewById(id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_item_user_flag;
      AppCompatTextView tvItemUserFlag = rootView.findViewById(id);
      if (tvItemUserFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all fourteen references are non-null.
      id = R.id.view_item_point;
      View viewItemPoint = rootView.findViewById(id);
      if (viewItemPoint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new ItemCommunityNotifyBinding((ConstraintLayout) rootView, gpItemContent, gpItemReply,
          imageView4, imageView5, ivItemReply, tvContent, tvItemRefer, tvItemReply,
          tvItemTargetContent, tvItemType, tvItemUserFlag, tvName, tvTime, viewItemPoint);
    }
    // Only reached by a break, with id still holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
