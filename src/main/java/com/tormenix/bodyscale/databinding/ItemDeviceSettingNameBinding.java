/*
 * Holds the views of the device-name settings row: a separator, an edit icon, a name text view, a
 * name edit field and a title, all inside the rounded root. Callers either inflate the layout
 * through one of the two inflate methods or wrap an existing view with bind. Both paths reach the
 * private constructor only after all five children have been found by ID, and a missing child ends
 * in an exception instead of a partly filled holder.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemDeviceSettingNameBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final View deviceSettingStateLine;

  @NonNull
  public final CustomRoundedCornerConstraintLayout itemContentCl;

  @NonNull
  public final AppCompatImageView itemSettingEditIv;

  @NonNull
  public final AppCompatTextView itemSettingName;

  @NonNull
  public final AppCompatEditText itemSettingNameEt;

  @NonNull
  public final AppCompatTextView itemSettingTitle;

  /**
   * Only stores the references; it is private so that instances come only from bind, which has
   * already checked every argument for null.
   */
  private ItemDeviceSettingNameBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull View deviceSettingStateLine,
      @NonNull CustomRoundedCornerConstraintLayout itemContentCl,
      @NonNull AppCompatImageView itemSettingEditIv, @NonNull AppCompatTextView itemSettingName,
      @NonNull AppCompatEditText itemSettingNameEt, @NonNull AppCompatTextView itemSettingTitle) {
    this.rootView = rootView;
    this.deviceSettingStateLine = deviceSettingStateLine;
    this.itemContentCl = itemContentCl;
    this.itemSettingEditIv = itemSettingEditIv;
    this.itemSettingName = itemSettingName;
    this.itemSettingNameEt = itemSettingNameEt;
    this.itemSettingTitle = itemSettingTitle;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row comes back detached, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_setting_name, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps the value passed to
    // bind the inflated row itself; an attaching inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_setting_state_line;
      View deviceSettingStateLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingStateLine == null) {
        break missingId;
      }

      // Taken from the root without a search; it must come after the separator lookup, so a
      // missing separator is reported before a wrong root type is detected.
      CustomRoundedCornerConstraintLayout itemContentCl = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.item_setting_edit_iv;
      AppCompatImageView itemSettingEditIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingEditIv == null) {
        break missingId;
      }

      id = R.id.item_setting_name;
      AppCompatTextView itemSettingName = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingName == null) {
        break missingId;
      }

      id = R.id.item_setting_name_et;
      AppCompatEditText itemSettingNameEt = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingNameEt == null) {
        break missingId;
      }

      id = R.id.item_setting_title;
      AppCompatTextView itemSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingTitle == null) {
        break missingId;
      }

      return new ItemDeviceSettingNameBinding((CustomRoundedCornerConstraintLayout) rootView,
          deviceSettingStateLine, itemContentCl, itemSettingEditIv, itemSettingName,
          itemSettingNameEt, itemSettingTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null; for
    // example, if item_setting_name_et is absent, the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
