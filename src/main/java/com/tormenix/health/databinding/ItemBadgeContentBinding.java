/*
 * Holds typed references to the views of the item_badge_content layout, so callers can reach the
 * badge image, the title text and the two side views without repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads, which hand the new root to bind, or
 * call bind directly on a view already inflated from that layout. bind resolves each required
 * child by id and builds an immutable holder. A missing child ends in an exception naming its
 * resource.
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

public final class ItemBadgeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes the root view itself, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final AppCompatImageView ivItemBadge;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final View viewItemLeft;

  @NonNull
  public final View viewItemRight;

  private ItemBadgeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemContent, @NonNull AppCompatImageView ivItemBadge,
      @NonNull AppCompatTextView tvItemTitle, @NonNull View viewItemLeft,
      @NonNull View viewItemRight) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.ivItemBadge = ivItemBadge;
    this.tvItemTitle = tvItemTitle;
    this.viewItemLeft = viewItemLeft;
    this.viewItemRight = viewItemRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the add happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_badge_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break out of this block leaves id set to
    // the first child not found, checked in the order badge, title, left, right.
    missingId: {
      ConstraintLayout clItemContent = (ConstraintLayout) rootView;

      id = R.id.iv_item_badge;
      AppCompatImageView ivItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBadge == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_item_left;
      View viewItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLeft == null) {
        break missingId;
      }

      id = R.id.view_item_right;
      View viewItemRight = ViewBindings.findChildViewById(rootView, id);
      if (viewItemRight == null) {
        break missingId;
      }

      return new ItemBadgeContentBinding((ConstraintLayout) rootView, clItemContent, ivItemBadge,
          tvItemTitle, viewItemLeft, viewItemRight);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
