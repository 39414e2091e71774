/*
 * Holds direct references to the views of the item_me layout, whose root is a ConstraintLayout.
 * Callers either use the inflate overloads, which end in bind, or pass an existing root to bind.
 * bind looks up each of the eight required child views by ID and throws an exception naming the
 * first one that is absent. So a returned binding never holds a null view field. There is no state
 * beyond the final view references.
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
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemContent;

  @NonNull
  public final AppCompatImageView ivItemAction;

  @NonNull
  public final AppCompatImageView ivItemEnter;

  @NonNull
  public final View lineItemTop;

  @NonNull
  public final AppCompatTextView tvItemContent;

  @NonNull
  public final View viewItemContent;

  @NonNull
  public final View viewItemMarge;

  @NonNull
  public final View viewItemPoint;

  private ItemMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clItemContent,
      @NonNull AppCompatImageView ivItemAction, @NonNull AppCompatImageView ivItemEnter,
      @NonNull View lineItemTop, @NonNull AppCompatTextView tvItemContent,
      @NonNull View viewItemContent, @NonNull View viewItemMarge, @NonNull View viewItemPoint) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.ivItemAction = ivItemAction;
    this.ivItemEnter = ivItemEnter;
    this.lineItemTop = lineItemTop;
    this.tvItemContent = tvItemContent;
    this.viewItemContent = viewItemContent;
    this.viewItemMarge = viewItemMarge;
    this.viewItemPoint = viewItemPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params generated by
    // parent. Attachment, if requested, is done separately below.
    View root = inflater.inflate(R.layout.item_me, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id holding the
    // first missing view, so the code after the block can report it.
    missingId: {
      id = R.id.cl_item_content;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. It returns null when no view matches.
      CustomRoundedCornerConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemContent == null) {
        break missingId;
      }

      id = R.id.iv_item_action;
      AppCompatImageView ivItemAction = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAction == null) {
        break missingId;
      }

      id = R.id.iv_item_enter;
      AppCompatImageView ivItemEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnter == null) {
        break missingId;
      }

      id = R.id.line_item_top;
      View lineItemTop = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTop == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.view_item_content;
      View viewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (viewItemContent == null) {
        break missingId;
      }

      id = R.id.view_item_marge;
      View viewItemMarge = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMarge == null) {
        break missingId;
      }

      id = R.id.view_item_point;
      View viewItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemMeBinding((ConstraintLayout) rootView, clItemContent, ivItemAction,
          ivItemEnter, lineItemTop, tvItemContent, viewItemContent, viewItemMarge, viewItemPoint);
    }
    // Converts the numeric ID into its resource name for the message. For example, if
    // iv_item_enter is the first absent view, its name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
