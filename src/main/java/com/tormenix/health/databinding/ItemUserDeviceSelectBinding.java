/*
 * Binds the item_user_device_select layout. Its root ConstraintLayout is exposed both as the root
 * and as cslContent, together with a device image, a content text and a divider found by id.
 * inflate inflates the layout detached, attaches it only on request and calls bind. bind looks up
 * the three children in order and throws on the first missing id, so a returned binding has all
 * fields non-null.
 */
package com.tormenix.health.databinding;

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

import com.tormenix.health.R;

public final class ItemUserDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ImageView imgDevice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewDivider;

  private ItemUserDeviceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ImageView imgDevice,
      @NonNull TextView tvContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.imgDevice = imgDevice;
    this.tvContent = tvContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params and still
    // returns the inflated view.
    View root = inflater.inflate(R.layout.item_user_device_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDeviceSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Here cslContent is the root itself, cast rather than looked up, so the root must be a
      // ConstraintLayout and this field can never be reported missing.
      ConstraintLayout cslContent = (ConstraintLayout) rootView;

      id = R.id.img_device;
      // findChildViewById searches below rootView, not the root itself.
      ImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any view with the view_divider id satisfies it.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root and cslContent are the same object.
      return new ItemUserDeviceSelectBinding((ConstraintLayout) rootView, cslContent, imgDevice,
          tvContent, viewDivider);
    }
    // id holds whichever of img_device, tv_content or view_divider failed first, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
