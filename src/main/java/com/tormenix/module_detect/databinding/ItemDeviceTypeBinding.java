/*
 * Wraps the device-type list item layout and gives typed access to its views. inflate builds the
 * layout from R.layout.item_device_type and hands the root to bind. bind checks each required
 * child by id and builds the holder. A missing child ends in a NullPointerException that names its
 * id. The root view itself serves as clItemContent.
 */
package com.tormenix.module_detect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;
import com.tormenix.module_detect.R;

public final class ItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemContent;

  @NonNull
  public final View itemContent;

  @NonNull
  public final AppCompatImageView ivItemDevice;

  @NonNull
  public final AppCompatImageView ivItemEnter;

  @NonNull
  public final View lineItemBottom;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private ItemDeviceTypeBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout clItemContent, @NonNull View itemContent,
      @NonNull AppCompatImageView ivItemDevice, @NonNull AppCompatImageView ivItemEnter,
      @NonNull View lineItemBottom, @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.itemContent = itemContent;
    this.ivItemDevice = ivItemDevice;
    this.ivItemEnter = ivItemEnter;
    this.lineItemBottom = lineItemBottom;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so its layout params apply, but never attaches through the
    // inflater. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, for the error message.
    int id;
    // Each lookup records its id before searching. A break therefore leaves id naming the first
    // child not found, and the code after the block reports it.
    missingId: {
      // clItemContent needs no lookup: the cast assumes the root is this custom layout, so any
      // other root type fails here with a ClassCastException.
      CustomRoundedCornerConstraintLayout clItemContent = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.item_content;
      // findChildViewById searches only the root's descendants, so a view with this id elsewhere
      // in the hierarchy is not matched.
      View itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_item_device;
      AppCompatImageView ivItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDevice == null) {
        break missingId;
      }

      id = R.id.iv_item_enter;
      AppCompatImageView ivItemEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemEnter == null) {
        break missingId;
      }

      id = R.id.line_item_bottom;
      View lineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBottom == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemDeviceTypeBinding((CustomRoundedCornerConstraintLayout) rootView, clItemContent,
          itemContent, ivItemDevice, ivItemEnter, lineItemBottom, tvItemName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
