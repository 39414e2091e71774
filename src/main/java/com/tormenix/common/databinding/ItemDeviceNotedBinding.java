/*
 * Wraps the item_device_noted layout, a ConstraintLayout holding one AppCompatTextView. With a
 * single required child, bind needs no labeled block and throws directly when that child is
 * missing.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class ItemDeviceNotedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemContent;

  private ItemDeviceNotedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemContent) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, and the root is added only once, by addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_noted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNotedBinding bind(@NonNull View rootView) {
    int id = R.id.tv_item_content;
    AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
    if (tvItemContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root of another type throws ClassCastException here
    // rather than the NullPointerException above.
    return new ItemDeviceNotedBinding((ConstraintLayout) rootView, tvItemContent);
  }
}
