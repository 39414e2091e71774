/*
 * Binds the item_message layout, whose root is a SwipeMenuLayout, to typed final fields. inflate
 * builds the tree and optionally adds it to a parent, then calls bind. bind looks up six child
 * views by id and stops with a NullPointerException naming the first id it cannot find. Only a
 * fully resolved set of views reaches the private constructor.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.modulefeedback.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * This field is declared as a TextView, so the element with this id must be a TextView;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgDot;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final LinearLayout llMessItem;

  /**
   * This refers to the same object as rootView, because bind takes it from the root itself rather
   * than from a lookup.
   */
  @NonNull
  public final SwipeMenuLayout smlItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView imgDot,
      @NonNull ImageView imgMore, @NonNull ImageView ivItemDelete,
      @NonNull LinearLayout llMessItem, @NonNull SwipeMenuLayout smlItem, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgMore = imgMore;
    this.ivItemDelete = ivItemDelete;
    this.llMessItem = llMessItem;
    this.smlItem = smlItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it; the explicit addView below does the attach. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.imgDot;
      TextView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_item_delete;
      ImageView ivItemDelete = rootView.findViewById(id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.ll_mess_item;
      LinearLayout llMessItem = rootView.findViewById(id);
      if (llMessItem == null) {
        break missingId;
      }

      // There is no null check here because the root itself is used. id is not updated, but the
      // next step reassigns it before any break, so a report of a missing view still names the
      // right id.
      SwipeMenuLayout smlItem = (SwipeMenuLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageBinding((SwipeMenuLayout) rootView, imgDot, imgMore, ivItemDelete,
          llMessItem, smlItem, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, a missing tvTime is reported by that name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
