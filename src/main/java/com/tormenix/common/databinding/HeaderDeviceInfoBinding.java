/*
 * Binds a header layout rooted at a ConstraintLayout and exposes ten child views. Among them are
 * image views, text views, a nested ConstraintLayout, a constraint Group and a SwitchAnimButton.
 * Callers either inflate the layout, optionally adding it to a parent, or bind an existing view.
 * Both paths end in bind, which looks up each view by id and builds the binding only when all of
 * them are present. A single missing view aborts with a NullPointerException naming its resource.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.view.SwitchAnimButton;

public final class HeaderDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout clHeaderPregnant;

  @NonNull
  public final AppCompatTextView customize;

  @NonNull
  public final AppCompatImageView dot;

  /**
   * Group is a ConstraintLayout helper that sets the visibility of the views it references. It is
   * found by id like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivHeaderDevice;

  @NonNull
  public final AppCompatImageView ivHeaderTormenix;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView pregnancy;

  /**
   * findChildViewById's result is cast to this custom switch type, so a different view class under
   * this id fails with ClassCastException.
   */
  @NonNull
  public final SwitchAnimButton switchItemState;

  private HeaderDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout clHeaderPregnant,
      @NonNull AppCompatTextView customize, @NonNull AppCompatImageView dot, @NonNull Group group,
      @NonNull AppCompatImageView ivHeaderDevice, @NonNull AppCompatImageView ivHeaderTormenix,
      @NonNull View line, @NonNull AppCompatTextView pregnancy,
      @NonNull SwitchAnimButton switchItemState) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clHeaderPregnant = clHeaderPregnant;
    this.customize = customize;
    this.dot = dot;
    this.group = group;
    this.ivHeaderDevice = ivHeaderDevice;
    this.ivHeaderTormenix = ivHeaderTormenix;
    this.line = line;
    this.pregnancy = pregnancy;
    this.switchItemState = switchItemState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. attachToParent true then adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.header_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one so that a break carries the
    // missing view's id to the error path. For example, if arrow is found but cl_header_pregnant
    // is not, id holds R.id.cl_header_pregnant and the message names it. The later views are never
    // searched.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cl_header_pregnant;
      ConstraintLayout clHeaderPregnant = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderPregnant == null) {
        break missingId;
      }

      id = R.id.customize;
      AppCompatTextView customize = ViewBindings.findChildViewById(rootView, id);
      if (customize == null) {
        break missingId;
      }

      id = R.id.dot;
      AppCompatImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_header_device;
      AppCompatImageView ivHeaderDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderDevice == null) {
        break missingId;
      }

      id = R.id.iv_header_tormenix;
      AppCompatImageView ivHeaderTormenix = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTormenix == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pregnancy;
      AppCompatTextView pregnancy = ViewBindings.findChildViewById(rootView, id);
      if (pregnancy == null) {
        break missingId;
      }

      id = R.id.switch_item_state;
      SwitchAnimButton switchItemState = ViewBindings.findChildViewById(rootView, id);
      if (switchItemState == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a ConstraintLayout. Any other root throws
      // ClassCastException here, after every child was found.
      return new HeaderDeviceInfoBinding((ConstraintLayout) rootView, arrow, clHeaderPregnant,
          customize, dot, group, ivHeaderDevice, ivHeaderTormenix, line, pregnancy, switchItemState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
