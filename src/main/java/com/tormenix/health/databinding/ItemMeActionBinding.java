/*
 * Holds references to an image and a text view plus their ConstraintLayout root, which is exposed
 * both through getRoot and as the contentItem field. inflate creates and optionally attaches the
 * root, then calls bind, which finds the two child views by ID or throws, naming the missing one.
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

public final class ItemMeActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentItem;

  @NonNull
  public final AppCompatImageView ivItemType;

  @NonNull
  public final AppCompatTextView tvItemDes;

  private ItemMeActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentItem, @NonNull AppCompatImageView ivItemType,
      @NonNull AppCompatTextView tvItemDes) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.ivItemType = ivItemType;
    this.tvItemDes = tvItemDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root itself is returned; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_me_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeActionBinding bind(@NonNull View rootView) {
    // The root itself is contentItem, so only the two child lookups below can fail. A root that is
    // not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout contentItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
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

      return new ItemMeActionBinding((ConstraintLayout) rootView, contentItem, ivItemType,
          tvItemDes);
    }
    // Reached only after a break; id then holds the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
