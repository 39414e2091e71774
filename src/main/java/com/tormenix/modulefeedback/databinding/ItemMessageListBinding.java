/*
 * Binds the views of one item_message_list layout, whose root is a
 * CustomRoundedCornerConstraintLayout. bind casts the root, then checks six children in order and
 * constructs the binding only when all are found. Otherwise it throws with the name of the first
 * id that did not resolve. The root is exposed both by getRoot and by clItemContent. Both inflate
 * overloads route through bind, so the checks apply however the layout is created.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemContent;

  @NonNull
  public final View itemContent;

  @NonNull
  public final AppCompatImageView ivItemEnter;

  @NonNull
  public final View lineItemBottom;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  @NonNull
  public final AppCompatTextView tvItemTime;

  /**
   * This is a plain View, and bind only checks that it is present; any View subtype satisfies it.
   */
  @NonNull
  public final View viewItemState;

  private ItemMessageListBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clItemContent, @NonNull View itemContent,
      @NonNull AppCompatImageView ivItemEnter, @NonNull View lineItemBottom,
      @NonNull AppCompatTextView tvItemInfo, @NonNull AppCompatTextView tvItemTime,
      @NonNull View viewItemState) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.itemContent = itemContent;
    this.ivItemEnter = ivItemEnter;
    this.lineItemBottom = lineItemBottom;
    this.tvItemInfo = tvItemInfo;
    this.tvItemTime = tvItemTime;
    this.viewItemState = viewItemState;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so bind gets
    // the item root and not the parent.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A root that is not a CustomRoundedCornerConstraintLayout throws ClassCastException here,
      // before any child lookup.
      CustomRoundedCornerConstraintLayout clItemContent = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.item_content;
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_item_enter;
      AppCompatImageView ivItemEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnter == null) {
        break missingId;
      }

      id = R.id.line_item_bottom;
      View lineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      AppCompatTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.view_item_state;
      // This is the last lookup. Getting past it means all six children exist and the constructor
      // can run.
      View viewItemState = ViewBindings.findChildViewById(rootView, id);
      if (viewItemState == null) {
        break missingId;
      }

      return new ItemMessageListBinding((CustomRoundedCornerConstraintLayout) rootView,
          clItemContent, itemContent, ivItemEnter, lineItemBottom, tvItemInfo, tvItemTime,
          viewItemState);
    }
    // The exception message carries the resource name of the id set just before the failing
    // lookup, e.g. tv_item_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
