/*
 * Binds the item_device_info layout. Its root is a CustomRoundedCornerConstraintLayout, also
 * exposed as clItemContent, and it holds seven required children: two image views, a click target
 * view, a divider view, a LinearLayout, a label text view and a value field. Instances come from
 * inflate or bind, and bind checks every child in a fixed order, stopping at the first one that is
 * absent. All fields are final and non-null once an instance exists, so callers need no null
 * checks on them.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemContent;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View itemClickView;

  @NonNull
  public final AppCompatImageView ivItemAction;

  @NonNull
  public final View lineItemBottom;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvItemType;

  /**
   * Although named like a text view, this field is typed AppCompatEditText, so its getText returns
   * an Editable, while the usual TextView methods still apply.
   */
  @NonNull
  public final AppCompatEditText tvItemValue;

  private ItemDeviceInfoBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clItemContent,
      @NonNull AppCompatImageView imageView, @NonNull View itemClickView,
      @NonNull AppCompatImageView ivItemAction, @NonNull View lineItemBottom,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView tvItemType,
      @NonNull AppCompatEditText tvItemValue) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.imageView = imageView;
    this.itemClickView = itemClickView;
    this.ivItemAction = ivItemAction;
    this.lineItemBottom = lineItemBottom;
    this.linearLayout = linearLayout;
    this.tvItemType = tvItemType;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // that root is what bind expects to receive. When attachment is requested, it happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.item_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast here and again at construction. Both casts yield the same object, and
      // either throws ClassCastException if the layout's root type changes.
      CustomRoundedCornerConstraintLayout clItemContent = (CustomRoundedCornerConstraintLayout) rootView;

      // Lookup order decides which id is reported when several views are missing. If both
      // iv_item_action and tv_item_value were removed, only iv_item_action is named, because the
      // search stops there.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_click_view;
      View itemClickView = ViewBindings.findChildViewById(rootView, id);
      if (itemClickView == null) {
        break missingId;
      }

      id = R.id.iv_item_action;
      AppCompatImageView ivItemAction = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAction == null) {
        break missingId;
      }

      id = R.id.line_item_bottom;
      View lineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      AppCompatTextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      AppCompatEditText tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new ItemDeviceInfoBinding((CustomRoundedCornerConstraintLayout) rootView,
          clItemContent, imageView, itemClickView, ivItemAction, lineItemBottom, linearLayout,
          tvItemType, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
