/*
 * Builds the burn-calorie child card from its layout resource, or wraps a view tree that already
 * exists, and exposes its views as typed final fields. Both inflate overloads hand the inflated
 * root to bind. bind looks up each required child by id and stops at the first one that is absent,
 * throwing an exception that names it. The root ConstraintLayout is stored twice, as the private
 * root and as cslContent, so getRoot() and that field return the same object.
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

public final class ItemCardBurnCalorieChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslContent1;

  @NonNull
  public final ImageView imgDeviceIcon;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemCardBurnCalorieChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ConstraintLayout cslContent1,
      @NonNull ImageView imgDeviceIcon, @NonNull TextView tvCalories, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.cslContent1 = cslContent1;
    this.imgDeviceIcon = imgDeviceIcon;
    this.tvCalories = tvCalories;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBurnCalorieChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBurnCalorieChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. Adding is left to the flag below, and a null parent with attachToParent true makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_card_burn_calorie_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBurnCalorieChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is this view, so it needs no lookup. A root of any other class fails here
      // with a ClassCastException.
      ConstraintLayout cslContent = (ConstraintLayout) rootView;

      id = R.id.csl_content1;
      // The lookups follow the id names in alphabetical order. That order decides which id is
      // reported when several views are missing.
      ConstraintLayout cslContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cslContent1 == null) {
        break missingId;
      }

      id = R.id.img_device_icon;
      ImageView imgDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemCardBurnCalorieChildBinding((ConstraintLayout) rootView, cslContent,
          cslContent1, imgDeviceIcon, tvCalories, tvUnit);
    }
    // id still holds the lookup that failed. For example, a layout without tv_calories reports
    // that name and never looks up tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
