/*
 * Binds the item_device row layout: it inflates the layout, resolves fifteen child views by id,
 * and holds them with the LinearLayout root as final fields for callers to read. Both inflate
 * overloads go through bind, which is also the entry point for a view inflated elsewhere, so every
 * instance passes the same all-or-nothing check. Five of the references are typed only as View, so
 * callers get nothing beyond the View API from them without a cast.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.health.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final CustomRoundedCornerConstraintLayout clItemDevice;

  @NonNull
  public final View deviceItem;

  @NonNull
  public final View deviceItemBottom;

  @NonNull
  public final AppCompatImageView ivItemDelete;

  @NonNull
  public final AppCompatImageView ivItemDeviceType;

  @NonNull
  public final AppCompatImageView ivItemMore;

  @NonNull
  public final AppCompatImageView ivItemWifi;

  @NonNull
  public final View lineItemBottom;

  @NonNull
  public final SwipeMenuLayout smlItem;

  @NonNull
  public final AppCompatTextView tvItemCategoryName;

  @NonNull
  public final AppCompatTextView tvItemDeviceModel;

  @NonNull
  public final AppCompatTextView tvItemDeviceName;

  @NonNull
  public final View viewItemContent;

  @NonNull
  public final View viewItemPoint;

  private ItemDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemContent,
      @NonNull CustomRoundedCornerConstraintLayout clItemDevice, @NonNull View deviceItem,
      @NonNull View deviceItemBottom, @NonNull AppCompatImageView ivItemDelete,
      @NonNull AppCompatImageView ivItemDeviceType, @NonNull AppCompatImageView ivItemMore,
      @NonNull AppCompatImageView ivItemWifi, @NonNull View lineItemBottom,
      @NonNull SwipeMenuLayout smlItem, @NonNull AppCompatTextView tvItemCategoryName,
      @NonNull AppCompatTextView tvItemDeviceModel,
      @NonNull AppCompatTextView tvItemDeviceName, @NonNull View viewItemContent,
      @NonNull View viewItemPoint) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.clItemDevice = clItemDevice;
    this.deviceItem = deviceItem;
    this.deviceItemBottom = deviceItemBottom;
    this.ivItemDelete = ivItemDelete;
    this.ivItemDeviceType = ivItemDeviceType;
    this.ivItemMore = ivItemMore;
    this.ivItemWifi = ivItemWifi;
    this.lineItemBottom = lineItemBottom;
    this.smlItem = smlItem;
    this.tvItemCategoryName = tvItemCategoryName;
    this.tvItemDeviceModel = tvItemDeviceModel;
    this.tvItemDeviceName = tvItemDeviceName;
    this.viewItemContent = viewItemContent;
    this.viewItemPoint = viewItemPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the result stays detached, and the XML root's layout
    // attributes get no params, because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately by addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if several ids are absent the
      // exception names only the earliest: cl_item_content before cl_item_device, and so on down
      // the list.
      id = R.id.cl_item_content;
      ConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemContent == null) {
        break missingId;
      }

      id = R.id.cl_item_device;
      // findChildViewById is generic and casts unchecked, so a view of another class under this id
      // is not caught by the null check; it fails with ClassCastException at this assignment.
      CustomRoundedCornerConstraintLayout clItemDevice = ViewBindings.findChildViewById(rootView, id);
      if (clItemDevice == null) {
        break missingId;
      }

      id = R.id.device_item;
      View deviceItem = ViewBindings.findChildViewById(rootView, id);
      if (deviceItem == null) {
        break missingId;
      }

      id = R.id.device_item_bottom;
      View deviceItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemBottom == null) {
        break missingId;
      }

      id = R.id.iv_item_delete;
      AppCompatImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_device_type;
      AppCompatImageView ivItemDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_item_more;
      AppCompatImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.iv_item_wifi;
      AppCompatImageView ivItemWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWifi == null) {
        break missingId;
      }

      id = R.id.line_item_bottom;
      View lineItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineItemBottom == null) {
        break missingId;
      }

      id = R.id.sml_item;
      // Searched from the root like every other view here, so nesting depth does not matter: any
      // descendant other than the root itself that carries the id is accepted.
      SwipeMenuLayout smlItem = ViewBindings.findChildViewById(rootView, id);
      if (smlItem == null) {
        break missingId;
      }

      id = R.id.tv_item_category_name;
      AppCompatTextView tvItemCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_item_device_model;
      AppCompatTextView tvItemDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceModel == null) {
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

      id = R.id.view_item_point;
      View viewItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewItemPoint == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ItemDeviceBinding((LinearLayout) rootView, clItemContent, clItemDevice, deviceItem,
          deviceItemBottom, ivItemDelete, ivItemDeviceType, ivItemMore, ivItemWifi, lineItemBottom,
          smlItem, tvItemCategoryName, tvItemDeviceModel, tvItemDeviceName, viewItemContent,
          viewItemPoint);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable. The failure is then thrown as NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
