/*
 * Wraps the item_device_setting_common layout, whose rounded-corner root also serves as the
 * content container, and exposes a separator view and two text views. inflate inflates the layout
 * without attaching it, adds it to the parent only if asked, and passes it to bind. bind looks up
 * each required child by ID in a fixed order and builds the holder from them. If any child is
 * missing, bind stops and throws an exception that names the ID it failed to find.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemDeviceSettingCommonBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final View deviceSettingStateLine;

  @NonNull
  public final CustomRoundedCornerConstraintLayout itemContentCl;

  @NonNull
  public final AppCompatTextView itemSettingCommonTitle;

  @NonNull
  public final AppCompatTextView itemSettingStateTv;

  private ItemDeviceSettingCommonBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull View deviceSettingStateLine,
      @NonNull CustomRoundedCornerConstraintLayout itemContentCl,
      @NonNull AppCompatTextView itemSettingCommonTitle,
      @NonNull AppCompatTextView itemSettingStateTv) {
    this.rootView = rootView;
    this.deviceSettingStateLine = deviceSettingStateLine;
    this.itemContentCl = itemContentCl;
    this.itemSettingCommonTitle = itemSettingCommonTitle;
    this.itemSettingStateTv = itemSettingStateTv;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take the root's layout params
    // from the parent while this method keeps control of attaching; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_device_setting_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingCommonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to one shared error path, and because id
    // always holds the last ID tried, the message names the exact missing view.
    missingId: {
      id = R.id.device_setting_state_line;
      View deviceSettingStateLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingStateLine == null) {
        break missingId;
      }

      // The root is itself the content container, so no lookup is needed; a root of any other
      // class fails here with a ClassCastException.
      CustomRoundedCornerConstraintLayout itemContentCl = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.item_setting_common_title;
      AppCompatTextView itemSettingCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingCommonTitle == null) {
        break missingId;
      }

      id = R.id.item_setting_state_tv;
      AppCompatTextView itemSettingStateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingStateTv == null) {
        break missingId;
      }

      return new ItemDeviceSettingCommonBinding((CustomRoundedCornerConstraintLayout) rootView,
          deviceSettingStateLine, itemContentCl, itemSettingCommonTitle, itemSettingStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
