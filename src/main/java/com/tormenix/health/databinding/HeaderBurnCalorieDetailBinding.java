/*
 * Holds typed references to the root and the five child views of the header_burn_calorie_detail
 * layout. inflate creates the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order and throws on the first one that is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * Provides direct references to all views in the provided layout,
 * eliminating the need for findViewById, simplifying your code,
 * and resulting in improved application performance.
 */
@SuppressWarnings("all")
public final class HeaderBurnCalorieDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clsMealPercent;

  @NonNull
  public final ConstraintLayout cslMealCal;

  @NonNull
  public final View cslMealName;

  @NonNull
  public final TextView tvMealCal;

  @NonNull
  public final TextView tvMealPercent;

  private HeaderBurnCalorieDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clsMealPercent, @NonNull ConstraintLayout cslMealCal,
      @NonNull View cslMealName, @NonNull TextView tvMealCal, @NonNull TextView tvMealPercent) {
    this.rootView = rootView;
    this.clsMealPercent = clsMealPercent;
    this.cslMealCal = cslMealCal;
    this.cslMealName = cslMealName;
    this.tvMealCal = tvMealCal;
    this.tvMealPercent = tvMealPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBurnCalorieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBurnCalorieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.header_burn_calorie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBurnCalorieDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing child; the order
    // here decides which id is reported when several are absent.
    missingId: {
      id = R.id.cls_meal_percent;
      ConstraintLayout clsMealPercent = ViewBindings.findChildViewById(rootView, id);
      if (clsMealPercent == null) {
        break missingId;
      }

      id = R.id.csl_meal_cal;
      ConstraintLayout cslMealCal = ViewBindings.findChildViewById(rootView, id);
      if (cslMealCal == null) {
        break missingId;
      }

      id = R.id.csl_meal_name;
      // cslMealName is typed as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View cslMealName = ViewBindings.findChildViewById(rootView, id);
      if (cslMealName == null) {
        break missingId;
      }

      id = R.id.tv_meal_cal;
      TextView tvMealCal = ViewBindings.findChildViewById(rootView, id);
      if (tvMealCal == null) {
        break missingId;
      }

      id = R.id.tv_meal_percent;
      TextView tvMealPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPercent == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new HeaderBurnCalorieDetailBinding((ConstraintLayout) rootView, clsMealPercent,
          cslMealCal, cslMealName, tvMealCal, tvMealPercent);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
