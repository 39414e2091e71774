/*
 * Binds the item_main_tab layout, a ConstraintLayout root with a tab icon, a tab label and a
 * message-count text view. inflate builds the views and calls bind. bind resolves the three
 * children by id in a fixed order and throws on the first one missing.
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

public final class ItemMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other fields, set only by bind after a successful lookup, so it is never null.
   */
  @NonNull
  public final AppCompatImageView ivItemTab;

  @NonNull
  public final AppCompatTextView tvItemTab;

  @NonNull
  public final AppCompatTextView tvMsgCount;

  private ItemMainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemTab, @NonNull AppCompatTextView tvItemTab,
      @NonNull AppCompatTextView tvMsgCount) {
    this.rootView = rootView;
    this.ivItemTab = ivItemTab;
    this.tvItemTab = tvItemTab;
    this.tvMsgCount = tvMsgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true attachToParent
    // adds the view next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.iv_item_tab;
      AppCompatImageView ivItemTab = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTab == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, after a break, it names the child that was
      // not found.
      id = R.id.tv_item_tab;
      AppCompatTextView tvItemTab = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTab == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      AppCompatTextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      return new ItemMainTabBinding((ConstraintLayout) rootView, ivItemTab, tvItemTab, tvMsgCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with iv_item_tab and tv_item_tab present but tv_msg_count absent, the exception
    // message names the tv_msg_count resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
