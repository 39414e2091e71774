/*
 * Finds and holds the views of one item_my_device_search row, using the same child ids as the
 * item_device_search row. inflate always inflates without attaching and then adds the root to the
 * parent itself when asked, so both paths end in bind. bind casts the root to ConstraintLayout,
 * looks up each child in a fixed order and throws on the first one that is missing.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.dev_manager.R;

public final class ItemMyDeviceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView imgDeviceIcon;

  @NonNull
  public final ImageView itemDeviceSearchBindIv;

  @NonNull
  public final TextView itemDeviceSearchCategory;

  @NonNull
  public final TextView itemDeviceSearchName;

  @NonNull
  public final ImageView itemDeviceSearchWifi;

  /**
   * The root view arrives twice, as rootView and as cslContent, so both fields hold the same
   * layout.
   */
  private ItemMyDeviceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ImageView imgDeviceIcon,
      @NonNull ImageView itemDeviceSearchBindIv, @NonNull TextView itemDeviceSearchCategory,
      @NonNull TextView itemDeviceSearchName, @NonNull ImageView itemDeviceSearchWifi) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.imgDeviceIcon = imgDeviceIcon;
    this.itemDeviceSearchBindIv = itemDeviceSearchBindIv;
    this.itemDeviceSearchCategory = itemDeviceSearchCategory;
    this.itemDeviceSearchName = itemDeviceSearchName;
    this.itemDeviceSearchWifi = itemDeviceSearchWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is attached to nothing; the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below makes inflate return the row itself; with
    // attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_my_device_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the content layout; a root of another type fails here with a
      // ClassCastException.
      ConstraintLayout cslContent = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.img_device_icon;
      ImageView imgDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceIcon == null) {
        break missingId;
      }

      id = R.id.item_device_search_bind_iv;
      ImageView itemDeviceSearchBindIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSearchBindIv == null) {
        break missingId;
      }

      id = R.id.item_device_search_category;
      TextView itemDeviceSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSearchCategory == null) {
        break missingId;
      }

      id = R.id.item_device_search_name;
      TextView itemDeviceSearchName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSearchName == null) {
        break missingId;
      }

      id = R.id.item_device_search_wifi;
      ImageView itemDeviceSearchWifi = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSearchWifi == null) {
        break missingId;
      }

      return new ItemMyDeviceSearchBinding((ConstraintLayout) rootView, cslContent, imgDeviceIcon,
          itemDeviceSearchBindIv, itemDeviceSearchCategory, itemDeviceSearchName,
          itemDeviceSearchWifi);
    }
    // For example, if item_device_search_wifi is absent, the four earlier lookups pass, id holds
    // that view's id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
