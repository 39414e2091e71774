/*
 * Binds the state-style settings row: a separator, an arrow icon, a dots view, a title and a state
 * text view, all inside the rounded root, which also serves as the content container. bind
 * resolves the children one at a time in the order they are declared and builds the holder only
 * when every one is found. A failed lookup jumps to a single error path that reports the ID in
 * hand at that moment. inflate is only a front end that creates the view tree and then delegates
 * to bind.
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
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout;

public final class ItemDeviceSettingStateBinding implements ViewBinding {
  @NonNull
  private final CustomRoundedCornerConstraintLayout rootView;

  @NonNull
  public final View deviceSettingStateLine;

  @NonNull
  public final CustomRoundedCornerConstraintLayout itemContentCl;

  @NonNull
  public final AppCompatImageView itemSettingStateArrowIv;

  /**
   * Declared as a plain View, so any view class at this ID is accepted; the typed fields are
   * checked only when their lookup result is assigned.
   */
  @NonNull
  public final View itemSettingStateDots;

  @NonNull
  public final AppCompatTextView itemSettingStateTitle;

  @NonNull
  public final AppCompatTextView itemSettingStateTv;

  private ItemDeviceSettingStateBinding(@NonNull CustomRoundedCornerConstraintLayout rootView,
      @NonNull View deviceSettingStateLine,
      @NonNull CustomRoundedCornerConstraintLayout itemContentCl,
      @NonNull AppCompatImageView itemSettingStateArrowIv, @NonNull View itemSettingStateDots,
      @NonNull AppCompatTextView itemSettingStateTitle,
      @NonNull AppCompatTextView itemSettingStateTv) {
    this.rootView = rootView;
    this.deviceSettingStateLine = deviceSettingStateLine;
    this.itemContentCl = itemContentCl;
    this.itemSettingStateArrowIv = itemSettingStateArrowIv;
    this.itemSettingStateDots = itemSettingStateDots;
    this.itemSettingStateTitle = itemSettingStateTitle;
    this.itemSettingStateTv = itemSettingStateTv;
  }

  @Override
  @NonNull
  public CustomRoundedCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_setting_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSettingStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_setting_state_line;
      View deviceSettingStateLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingStateLine == null) {
        break missingId;
      }

      CustomRoundedCornerConstraintLayout itemContentCl = (CustomRoundedCornerConstraintLayout) rootView;

      id = R.id.item_setting_state_arrow_iv;
      // The generic lookup takes its type from this assignment, so a view of another class at this
      // ID throws ClassCastException here rather than returning null.
      AppCompatImageView itemSettingStateArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingStateArrowIv == null) {
        break missingId;
      }

      // A null result here means the ID is absent from the tree; breaking out leaves id as
      // item_setting_state_dots for the error message.
      id = R.id.item_setting_state_dots;
      View itemSettingStateDots = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingStateDots == null) {
        break missingId;
      }

      id = R.id.item_setting_state_title;
      AppCompatTextView itemSettingStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingStateTitle == null) {
        break missingId;
      }

      id = R.id.item_setting_state_tv;
      AppCompatTextView itemSettingStateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingStateTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so the constructor always receives non-null
      // children, in the same order as the private fields.
      return new ItemDeviceSettingStateBinding((CustomRoundedCornerConstraintLayout) rootView,
          deviceSettingStateLine, itemContentCl, itemSettingStateArrowIv, itemSettingStateDots,
          itemSettingStateTitle, itemSettingStateTv);
    }
    // Builds the message from the resource entry of the failed ID, so the report points to the
    // layout's missing child rather than to a Java variable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
