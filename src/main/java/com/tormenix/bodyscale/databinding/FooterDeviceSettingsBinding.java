/*
 * Gives typed access to the footer_device_settings layout, whose root ConstraintLayout holds one
 * GeneralStateButton. inflate builds the tree detached, optionally adds it to the parent, then
 * calls bind. bind resolves the button by id, and a missing button raises a NullPointerException
 * naming that id instead of returning a partial binding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.GeneralStateButton;

public final class FooterDeviceSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralStateButton footerDeviceSettingsTv;

  private FooterDeviceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralStateButton footerDeviceSettingsTv) {
    this.rootView = rootView;
    this.footerDeviceSettingsTv = footerDeviceSettingsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root equal to the layout's
    // own top view, which bind casts to ConstraintLayout; letting the inflater attach would return
    // the parent instead.
    View root = inflater.inflate(R.layout.footer_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterDeviceSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_device_settings_tv;
      GeneralStateButton footerDeviceSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (footerDeviceSettingsTv == null) {
        break missingId;
      }

      // There is only one lookup, and the cast requires the root to be a ConstraintLayout.
      return new FooterDeviceSettingsBinding((ConstraintLayout) rootView, footerDeviceSettingsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
