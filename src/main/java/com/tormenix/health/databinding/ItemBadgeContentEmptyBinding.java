/*
 * Binds the item_badge_content_empty layout, exposing its badge image and the two side views as
 * fields. The inflate overloads inflate the layout and pass the root to bind, and bind may also be
 * called on an existing root. The private constructor means the holder is built only through bind,
 * which fails when any of the three children is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemBadgeContentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemBadge;

  @NonNull
  public final View viewItemLeft;

  @NonNull
  public final View viewItemRight;

  private ItemBadgeContentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemBadge, @NonNull View viewItemLeft,
      @NonNull View viewItemRight) {
    this.rootView = rootView;
    this.ivItemBadge = ivItemBadge;
    this.viewItemLeft = viewItemLeft;
    this.viewItemRight = viewItemRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the root is added afterwards when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_badge_content_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeContentEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing child; the checks
    // run in the order badge, left, right.
    missingId: {
      id = R.id.iv_item_badge;
      AppCompatImageView ivItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBadge == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemBadgeContentEmptyBinding((ConstraintLayout) rootView, ivItemBadge, viewItemLeft,
          viewItemRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
