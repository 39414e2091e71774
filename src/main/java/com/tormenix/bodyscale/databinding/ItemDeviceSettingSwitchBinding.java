/*
 * Wraps the switch-style settings row, exposing only its rounded root, which also serves as the
 * content container, and one separator view. bind makes a single child lookup before it builds the
 * holder, and the inflate methods create the view tree and pass it to bind.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemDeviceSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final View deviceSettingSwitchLine;

  @NonNull
  public final CustomRoundedCornerConstraintLayout itemContentCl;

  private ItemDeviceSettingSwitchBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull View deviceSettingSwitchLine,
      @NonNull CustomRoundedCornerConstraintLayout itemContentCl) {
    this.rootView = rootView;
    this.deviceSettingSwitchLine = deviceSettingSwitchLine;
    this.itemContentCl = itemContentCl;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row is returned unattached, and the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_device_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so whenever the error path runs, id can only be
      // device_setting_switch_line.
      id = R.id.device_setting_switch_line;
      View deviceSettingSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingSwitchLine == null) {
        break missingId;
      }

      // No lookup is made for the container, since it is the root itself; the cast needs the root
      // to be a CustomRoundedCornerConstraintLayout.
      CustomRoundedCornerConstraintLayout itemContentCl = (CustomRoundedCornerConstraintLayout) rootView;

      // The root is cast a second time for the private field; both references point to the same
      // object.
      return new ItemDeviceSettingSwitchBinding((CustomRoundedCornerConstraintLayout) rootView,
          deviceSettingSwitchLine, itemContentCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
