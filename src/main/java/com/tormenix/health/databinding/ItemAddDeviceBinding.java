/*
 * Binds the add-device item and exposes the device icon, the mode and type texts, and the content
 * layout. inflate creates the view, adds it to the parent when asked, and then calls bind. bind
 * checks the three children in turn and throws naming the first one that is missing.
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

public final class ItemAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cslContent is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final AppCompatImageView imgDeviceIcon;

  @NonNull
  public final AppCompatTextView tvDeviceMode;

  @NonNull
  public final AppCompatTextView tvDeviceType;

  private ItemAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull AppCompatImageView imgDeviceIcon,
      @NonNull AppCompatTextView tvDeviceMode, @NonNull AppCompatTextView tvDeviceType) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.imgDeviceIcon = imgDeviceIcon;
    this.tvDeviceMode = tvDeviceMode;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the add below happens once and only when
    // requested.
    View root = inflater.inflate(R.layout.item_add_device, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // the root view itself is the content layout
      ConstraintLayout cslContent = (ConstraintLayout) root;

      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before this check is reached.
      id = R.id.img_device_icon;
      AppCompatImageView imgDeviceIcon = ViewBindings.findChildViewById(root, id);
      if (imgDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_mode;
      AppCompatTextView tvDeviceMode = ViewBindings.findChildViewById(root, id);
      if (tvDeviceMode == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      AppCompatTextView tvDeviceType = ViewBindings.findChildViewById(root, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded; a missing child jumps to the error
      // below.
      return new ItemAddDeviceBinding((ConstraintLayout) root, cslContent, imgDeviceIcon,
          tvDeviceMode, tvDeviceType);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
