/*
 * Wraps one item_message_category layout, whose root is a CustomRoundedCornerConstraintLayout.
 * Both inflate overloads pass the inflated root to bind. bind casts the root first, then looks up
 * seven children by id, and builds the binding only when all of them exist; otherwise it throws
 * with the name of the first absent id. getRoot and clItemContent return the same root object.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.modulefeedback.R;

public final class ItemMessageCategoryBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemContent;

  @NonNull
  public final View itemContent;

  @NonNull
  public final AppCompatImageView ivItemEnter;

  @NonNull
  public final AppCompatImageView ivItemType;

  @NonNull
  public final View lineItemBottom;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvItemMsg;

  @NonNull
  public final AppCompatTextView tvItemType;

  private ItemMessageCategoryBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clItemContent, @NonNull View itemContent,
      @NonNull AppCompatImageView ivItemEnter, @NonNull AppCompatImageView ivItemType,
      @NonNull View lineItemBottom, @NonNull AppCompatTextView tvItemCount,
      @NonNull AppCompatTextView tvItemMsg, @NonNull AppCompatTextView tvItemType) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.itemContent = itemContent;
    this.ivItemEnter = ivItemEnter;
    this.ivItemType = ivItemType;
    this.lineItemBottom = lineItemBottom;
    this.tvItemCount = tvItemCount;
    this.tvItemMsg = tvItemMsg;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's layout_ attributes are ignored and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so that bind receives the item root. With attachToRoot true,
    // LayoutInflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.item_message_category, parent, false);
    // A true flag with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of another type throws ClassCastException
      // even when all seven children are present.
      CustomRoundedCornerConstraintLayout clItemContent = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.item_content;
      // The search covers descendants of the root, not the root itself, which is why clItemContent
      // comes from the cast above.
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_item_enter;
      AppCompatImageView ivItemEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnter == null) {
        break missingId;
      }

      id = R.id.iv_item_type;
      AppCompatImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.line_item_bottom;
      View lineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_msg;
      AppCompatTextView tvItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      AppCompatTextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      return new ItemMessageCategoryBinding((CustomRoundedCornerConstraintLayout) rootView,
          clItemContent, itemContent, ivItemEnter, ivItemType, lineItemBottom, tvItemCount,
          tvItemMsg, tvItemType);
    }
    // id holds the lookup that failed. For example, if item_content and iv_item_enter resolve but
    // iv_item_type does not, the exception names iv_item_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
