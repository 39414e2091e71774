/*
 * Holds typed references to the views of the item_push_notification layout so callers can reach
 * them without repeated ID lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also be called on a view that is already inflated. It looks up each required
 * child by ID and builds the holder through the private constructor. The root itself doubles as
 * clItemContent, so two fields point at one object. If a required child is missing, bind throws
 * before any holder exists.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.SwitchAnimButton;
import com.tormenix.health.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemPushNotificationBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child, so this field has no ID lookup of its own.
   */
  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemContent;

  @NonNull
  public final View itemContent;

  @NonNull
  public final View lineItemBottom;

  @NonNull
  public final SwitchAnimButton switchItem;

  @NonNull
  public final AppCompatTextView tvItemInfo;

  private ItemPushNotificationBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clItemContent, @NonNull View itemContent,
      @NonNull View lineItemBottom, @NonNull SwitchAnimButton switchItem,
      @NonNull AppCompatTextView tvItemInfo) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.itemContent = itemContent;
    this.lineItemBottom = lineItemBottom;
    this.switchItem = switchItem;
    this.tvItemInfo = tvItemInfo;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When the
    // caller asks for attachment, it happens through addView below.
    View root = inflater.inflate(R.layout.item_push_notification, parent, false);
    // The parent is marked nullable, but it must be non-null when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, this variable still
    // holds the ID of the child that was not found.
    int id;
    missingId: {
      // Requires the root to be a CustomRoundedCornerConstraintLayout. Any other type fails here
      // with a ClassCastException before any child is searched.
      CustomRoundedCornerConstraintLayout clItemContent = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.item_content;
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.line_item_bottom;
      View lineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBottom == null) {
        break missingId;
      }

      id = R.id.switch_item;
      SwitchAnimButton switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      AppCompatTextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      return new ItemPushNotificationBinding((CustomRoundedCornerConstraintLayout) rootView,
          clItemContent, itemContent, lineItemBottom, switchItem, tvItemInfo);
    }
    // Reached only through a break. getResourceName turns the last attempted ID into its full
    // package:type/entry name, so a missing tv_item_info is reported by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
