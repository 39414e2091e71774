/*
 * Holds typed references to the root ConstraintLayout of item_connected_device_both and to its
 * device-type image, device-name text and content view. Both inflate methods end in bind, which
 * can also be called on an already inflated view. bind looks up each child by id in a fixed order
 * and throws on the first one that is absent, so a returned instance always has every field set.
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

/**
 * ViewBinding for {@code R.layout.item_connected_device_both}
 */
public final class ItemConnectedDeviceBothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemDeviceType;

  @NonNull
  public final AppCompatTextView tvItemDeviceName;

  @NonNull
  public final View viewItemContent;

  private ItemConnectedDeviceBothBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemDeviceType, @NonNull AppCompatTextView tvItemDeviceName,
      @NonNull View viewItemContent) {
    this.rootView = rootView;
    this.ivItemDeviceType = ivItemDeviceType;
    this.tvItemDeviceName = tvItemDeviceName;
    this.viewItemContent = viewItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedDeviceBothBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedDeviceBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The addView below does
    // the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_connected_device_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedDeviceBothBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this labeled block by break keeps the id of the
    // missing child. For example, if tv_item_device_name is absent, the message names that
    // resource.
    missingId: {
      id = R.id.iv_item_device_type;
      AppCompatImageView ivItemDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_item_device_name;
      AppCompatTextView tvItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceName == null) {
        break missingId;
      }

      id = R.id.view_item_content;
      View viewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (viewItemContent == null) {
        break missingId;
      }

      return new ItemConnectedDeviceBothBinding((ConstraintLayout) rootView, ivItemDeviceType,
          tvItemDeviceName, viewItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
