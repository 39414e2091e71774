/*
 * Binds the item_quick_log_drink_water layout: a ConstraintLayout root with a title container,
 * four TextViews, a RecyclerView and a cover View. The inflate overloads inflate the layout with
 * the parent only lending layout params, optionally attach it, and then call bind. bind finds the
 * seven required children in declaration order and stops at the first one absent. That ID is then
 * turned into a resource name for the thrown exception. Only when all seven are present is the
 * holder built, holding each view in a final field.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemQuickLogDrinkWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMealTitle;

  @NonNull
  public final TextView itemTvNatureName;

  /**
   * The RecyclerView is only located here. A layout manager and an adapter must be set on it
   * elsewhere before it shows any rows.
   */
  @NonNull
  public final RecyclerView rcyWater;

  @NonNull
  public final TextView tvDrinkTip;

  @NonNull
  public final TextView tvWaterMass;

  @NonNull
  public final TextView tvWaterTitle;

  /**
   * A plain View. bind only requires that some view with the v_cover ID exists, and any View
   * subclass satisfies that lookup.
   */
  @NonNull
  public final View vCover;

  private ItemQuickLogDrinkWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMealTitle, @NonNull TextView itemTvNatureName,
      @NonNull RecyclerView rcyWater, @NonNull TextView tvDrinkTip, @NonNull TextView tvWaterMass,
      @NonNull TextView tvWaterTitle, @NonNull View vCover) {
    this.rootView = rootView;
    this.cslMealTitle = cslMealTitle;
    this.itemTvNatureName = itemTvNatureName;
    this.rcyWater = rcyWater;
    this.tvDrinkTip = tvDrinkTip;
    this.tvWaterMass = tvWaterMass;
    this.tvWaterTitle = tvWaterTitle;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLogDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickLogDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attachment, so the returned view is the
    // layout root itself and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_quick_log_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickLogDrinkWaterBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. After a break, it tells the error path which of the seven
    // children was not found.
    int id;
    missingId: {
      id = R.id.csl_meal_title;
      ConstraintLayout cslMealTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslMealTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_nature_name;
      TextView itemTvNatureName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNatureName == null) {
        break missingId;
      }

      id = R.id.rcy_water;
      // If a view under rcy_water is not a RecyclerView, the implicit cast on this assignment
      // throws a ClassCastException instead of breaking to the missing-ID path.
      RecyclerView rcyWater = ViewBindings.findChildViewById(rootView, id);
      if (rcyWater == null) {
        break missingId;
      }

      id = R.id.tv_drink_tip;
      TextView tvDrinkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkTip == null) {
        break missingId;
      }

      id = R.id.tv_water_mass;
      TextView tvWaterMass = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMass == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      TextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTitle == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // Built only after all seven children are found. The constructor argument order must match
      // its parameter list, since several parameters share the TextView type and a swap would
      // still compile.
      return new ItemQuickLogDrinkWaterBinding((ConstraintLayout) rootView, cslMealTitle,
          itemTvNatureName, rcyWater, tvDrinkTip, tvWaterMass, tvWaterTitle, vCover);
    }
    // Only the first absent child is reported, because each failed lookup breaks immediately
    // without checking the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
