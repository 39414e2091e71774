/*
 * Binds the item_debug_setting_header layout, whose root is a SwipeMenuLayout rather than a
 * ConstraintLayout and holds a delete image and an info text. bind resolves the delete image first
 * and the info text second, and throws NullPointerException with the resource name of whichever is
 * missing first. inflate produces the view tree and then defers to bind.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.health.R;

/**
 * ViewBinding for {@code R.layout.item_debug_setting_header}
 */
public final class ItemDebugSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemDelete;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemDebugSettingHeaderBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatImageView ivItemDelete, @NonNull AppCompatTextView tvItemInfo) {
    this.rootView = rootView;
    this.ivItemDelete = ivItemDelete;
    this.tvItemInfo = tvItemInfo;
  }

  /**
   * Returns the SwipeMenuLayout type so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent supplies layout params only. addView
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_debug_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugSettingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_delete;
      AppCompatImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      // The cast to SwipeMenuLayout fails with ClassCastException if the layout's root is some
      // other view type.
      return new ItemDebugSettingHeaderBinding((SwipeMenuLayout) rootView, ivItemDelete,
          tvItemInfo);
    }
    // If only the delete image was found, id holds R.id.tv_item_info and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
