/*
 * Gives typed access to the item_safety_verification_title layout, exposing the ivItemIcon image
 * view and the tvItemInfo text view. inflate creates the tree, attaches it to a parent only when
 * asked, and calls bind. bind finds the two children in that order and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ItemSafetyVerificationTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemSafetyVerificationTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemIcon, @NonNull AppCompatTextView tvItemInfo) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemInfo = tvItemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyVerificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyVerificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_safety_verification_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyVerificationTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found, so a layout missing both IDs reports iv_item_icon.
      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // Both children are present at this point; the root still has to be a ConstraintLayout for
      // the cast.
      return new ItemSafetyVerificationTitleBinding((ConstraintLayout) rootView, ivItemIcon,
          tvItemInfo);
    }
    // Converts whichever ID failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
