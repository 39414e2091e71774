/*
 * Maps the item_connected_device_single layout onto typed fields: the ConstraintLayout root, a
 * device-type image, a device-name text and a content view. Callers get an instance from inflate,
 * which inflates and then binds, or from bind on an existing view tree. bind checks the three
 * children in the order image, name, content and stops at the first missing one with a
 * NullPointerException naming its resource.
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
 * ViewBinding for {@code R.layout.item_connected_device_single}
 */
public final class ItemConnectedDeviceSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemDeviceType;

  @NonNull
  public final AppCompatTextView tvItemDeviceName;

  @NonNull
  public final View viewItemContent;

  private ItemConnectedDeviceSingleBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemConnectedDeviceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedDeviceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_connected_device_single, parent, false);
    // Attaching by hand after inflating with false gives the same tree as letting the inflater
    // attach. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedDeviceSingleBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block with id still set, so one error path
    // serves all three children.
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

      return new ItemConnectedDeviceSingleBinding((ConstraintLayout) rootView, ivItemDeviceType,
          tvItemDeviceName, viewItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
