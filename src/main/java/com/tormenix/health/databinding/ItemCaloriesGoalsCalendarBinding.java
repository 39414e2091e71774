/*
 * Binds the item_calories_goals_calendar layout, exposing seven CaloriesGoalsCalenderView fields,
 * day0 to day6, inside one ConstraintLayout root. The inflate overloads inflate the layout
 * unattached, add it to the parent when asked and pass the root to bind, which callers may also
 * use on an existing root. bind finds each day view by id and builds the holder only when all
 * seven are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;
import com.tormenix.health.ui.views.CaloriesGoalsCalenderView;

public final class ItemCaloriesGoalsCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each dayN field holds the view found under R.id.dayN; the seven are separate fields rather
   * than an array, so code that handles all of them must name each field.
   */
  @NonNull
  public final CaloriesGoalsCalenderView day0;

  @NonNull
  public final CaloriesGoalsCalenderView day1;

  @NonNull
  public final CaloriesGoalsCalenderView day2;

  @NonNull
  public final CaloriesGoalsCalenderView day3;

  @NonNull
  public final CaloriesGoalsCalenderView day4;

  @NonNull
  public final CaloriesGoalsCalenderView day5;

  @NonNull
  public final CaloriesGoalsCalenderView day6;

  private ItemCaloriesGoalsCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaloriesGoalsCalenderView day0, @NonNull CaloriesGoalsCalenderView day1,
      @NonNull CaloriesGoalsCalenderView day2, @NonNull CaloriesGoalsCalenderView day3,
      @NonNull CaloriesGoalsCalenderView day4, @NonNull CaloriesGoalsCalenderView day5,
      @NonNull CaloriesGoalsCalenderView day6) {
    this.rootView = rootView;
    this.day0 = day0;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaloriesGoalsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaloriesGoalsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calories_goals_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaloriesGoalsCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from day0 through day6, and id is updated before each one; if day3 is missing,
    // for example, the block exits with id equal to R.id.day3 and day4 to day6 are never searched.
    missingId: {
      id = R.id.day0;
      CaloriesGoalsCalenderView day0 = ViewBindings.findChildViewById(rootView, id);
      if (day0 == null) {
        break missingId;
      }

      id = R.id.day1;
      CaloriesGoalsCalenderView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      CaloriesGoalsCalenderView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      CaloriesGoalsCalenderView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      CaloriesGoalsCalenderView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      CaloriesGoalsCalenderView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      CaloriesGoalsCalenderView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the root cast throws if the layout root is
      // not a ConstraintLayout.
      return new ItemCaloriesGoalsCalendarBinding((ConstraintLayout) rootView, day0, day1, day2, day3,
          day4, day5, day6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
