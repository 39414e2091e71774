/*
 * Holds typed references to the firmware-version settings row: the rounded root, which is also the
 * content container, a state layout, title and version text views, and an upgrade icon with its
 * label. Both inflate overloads end in bind, which checks that all five children exist before it
 * calls the private constructor. As a result, every public field is non-null once an instance
 * exists.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.GeneralStateCl;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemDeviceSettingFirmwareVersionBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final CustomRoundedCornerConstraintLayout itemContentCl;

  @NonNull
  public final GeneralStateCl itemSettingVersionCl;

  @NonNull
  public final AppCompatTextView itemSettingVersionTitle;

  @NonNull
  public final AppCompatTextView itemSettingVersionTv;

  @NonNull
  public final AppCompatImageView itemSettingVersionUpgradeIv;

  @NonNull
  public final AppCompatTextView itemSettingVersionUpgradeTv;

  private ItemDeviceSettingFirmwareVersionBinding(
      @NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull CustomRoundedCornerConstraintLayout itemContentCl,
      @NonNull GeneralStateCl itemSettingVersionCl,
      @NonNull AppCompatTextView itemSettingVersionTitle,
      @NonNull AppCompatTextView itemSettingVersionTv,
      @NonNull AppCompatImageView itemSettingVersionUpgradeIv,
      @NonNull AppCompatTextView itemSettingVersionUpgradeTv) {
    this.rootView = rootView;
    this.itemContentCl = itemContentCl;
    this.itemSettingVersionCl = itemSettingVersionCl;
    this.itemSettingVersionTitle = itemSettingVersionTitle;
    this.itemSettingVersionTv = itemSettingVersionTv;
    this.itemSettingVersionUpgradeIv = itemSettingVersionUpgradeIv;
    this.itemSettingVersionUpgradeTv = itemSettingVersionUpgradeTv;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not turned into
    // layout params until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingFirmwareVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_setting_firmware_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingFirmwareVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class throws ClassCastException
      // even when every child is present.
      CustomRoundedCornerConstraintLayout itemContentCl = (CustomRoundedCornerConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing only the first one in
      // the sequence is reported.
      id = R.id.item_setting_version_cl;
      GeneralStateCl itemSettingVersionCl = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingVersionCl == null) {
        break missingId;
      }

      id = R.id.item_setting_version_title;
      AppCompatTextView itemSettingVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingVersionTitle == null) {
        break missingId;
      }

      id = R.id.item_setting_version_tv;
      AppCompatTextView itemSettingVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingVersionTv == null) {
        break missingId;
      }

      id = R.id.item_setting_version_upgrade_iv;
      AppCompatImageView itemSettingVersionUpgradeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingVersionUpgradeIv == null) {
        break missingId;
      }

      id = R.id.item_setting_version_upgrade_tv;
      AppCompatTextView itemSettingVersionUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingVersionUpgradeTv == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the private root returned by getRoot, and
      // once as the public itemContentCl field.
      return new ItemDeviceSettingFirmwareVersionBinding((CustomRoundedCornerConstraintLayout) rootView,
          itemContentCl, itemSettingVersionCl, itemSettingVersionTitle, itemSettingVersionTv,
          itemSettingVersionUpgradeIv, itemSettingVersionUpgradeTv);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form for the message;
    // the exception is a NullPointerException, so a caller that wants to catch this failure must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
