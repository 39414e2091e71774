/*
 * Keeps the ConstraintLayout root of item_choose_weekly along with its check image and text view.
 * inflate inflates the layout unattached, adds it to the parent only when asked, and hands it to
 * bind. bind looks up the two children by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;

public final class ItemChooseWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemCheck;

  @NonNull
  public final AppCompatTextView tvItem;

  private ItemChooseWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemCheck, @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.tvItem = tvItem;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseWeeklyBinding bind(@NonNull View rootView) {
    int id;
    // Only ids are checked, so any ConstraintLayout root holding iv_item_check and tv_item is
    // accepted, including one inflated from item_choose_effect, which uses the same ids.
    missingId: {
      id = R.id.iv_item_check;
      AppCompatImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item;
      AppCompatTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChooseWeeklyBinding((ConstraintLayout) rootView, ivItemCheck, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
