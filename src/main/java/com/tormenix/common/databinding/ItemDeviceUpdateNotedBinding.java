/*
 * Holds the two child views of the item_device_update_noted layout, an image view and a text view,
 * under a ConstraintLayout root. Instances come from inflate, which builds the tree and may attach
 * it, or from bind on an existing tree. Both paths end in the private constructor with every
 * reference resolved.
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

public final class ItemDeviceUpdateNotedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDeviceUpdateNotedIv;

  @NonNull
  public final AppCompatTextView tvItemContent;

  private ItemDeviceUpdateNotedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDeviceUpdateNotedIv,
      @NonNull AppCompatTextView tvItemContent) {
    this.rootView = rootView;
    this.itemDeviceUpdateNotedIv = itemDeviceUpdateNotedIv;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceUpdateNotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceUpdateNotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_update_noted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceUpdateNotedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, so control falls to the throw below
    // with id holding the view that was not found.
    missingId: {
      id = R.id.item_device_update_noted_iv;
      AppCompatImageView itemDeviceUpdateNotedIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceUpdateNotedIv == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      return new ItemDeviceUpdateNotedBinding((ConstraintLayout) rootView, itemDeviceUpdateNotedIv,
          tvItemContent);
    }
    // The name lookup uses the root's Resources, so the message reports the entry name, such as
    // item_device_update_noted_iv, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
