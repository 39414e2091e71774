/*
 * Gives typed access to the item_connected_device_multi layout: a ConstraintLayout root holding a
 * device-type image and a plain content view, with no name text. inflate builds the view tree and
 * hands it to bind. bind resolves both children by id and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * ViewBinding for {@code R.layout.item_connected_device_multi}
 */
public final class ItemConnectedDeviceMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemDeviceType;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewItemContent;

  private ItemConnectedDeviceMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemDeviceType, @NonNull View viewItemContent) {
    this.rootView = rootView;
    this.ivItemDeviceType = ivItemDeviceType;
    this.viewItemContent = viewItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedDeviceMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedDeviceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still provides layout params, and
    // addView attaches only when asked.
    View root = inflater.inflate(R.layout.item_connected_device_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedDeviceMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_device_type;
      AppCompatImageView ivItemDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeviceType == null) {
        break missingId;
      }

      id = R.id.view_item_content;
      View viewItemContent = ViewBindings.findChildViewById(rootView, id);
      if (viewItemContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ItemConnectedDeviceMultiBinding((ConstraintLayout) rootView, ivItemDeviceType,
          viewItemContent);
    }
    // id still holds the failed lookup's value, for example R.id.view_item_content when only the
    // image was found. getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
