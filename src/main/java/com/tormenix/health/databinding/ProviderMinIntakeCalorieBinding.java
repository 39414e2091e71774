/*
 * Gives typed access to the views of the provider_min_intake_calorie layout. inflate builds and
 * optionally attaches the tree, then calls bind. bind looks up six children by id in order and
 * reuses the root as widgetContentMinInteke. It throws on the first missing id, so any instance it
 * returns has every field set.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * Fields are assigned once by the private constructor, which only bind calls after all lookups
 * pass.
 */
public final class ProviderMinIntakeCalorieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHover;

  @NonNull
  public final ImageView ivWidgetMinRecentBackground;

  @NonNull
  public final LinearLayout llWidgetMinIntakeCalorieLogin;

  /**
   * Declared as a RelativeLayout, so the view with this id must be one; bind's generic lookup
   * assigns it to that type and would throw ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayout llWidgetMinIntakeValue;

  @NonNull
  public final TextView tvIntakeCalorie;

  @NonNull
  public final TextView tvWidgetMinIntakeTime;

  @NonNull
  public final RelativeLayout widgetContentMinInteke;

  private ProviderMinIntakeCalorieBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHover, @NonNull ImageView ivWidgetMinRecentBackground,
      @NonNull LinearLayout llWidgetMinIntakeCalorieLogin,
      @NonNull RelativeLayout llWidgetMinIntakeValue, @NonNull TextView tvIntakeCalorie,
      @NonNull TextView tvWidgetMinIntakeTime, @NonNull RelativeLayout widgetContentMinInteke) {
    this.rootView = rootView;
    this.imageHover = imageHover;
    this.ivWidgetMinRecentBackground = ivWidgetMinRecentBackground;
    this.llWidgetMinIntakeCalorieLogin = llWidgetMinIntakeCalorieLogin;
    this.llWidgetMinIntakeValue = llWidgetMinIntakeValue;
    this.tvIntakeCalorie = tvIntakeCalorie;
    this.tvWidgetMinIntakeTime = tvWidgetMinIntakeTime;
    this.widgetContentMinInteke = widgetContentMinInteke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderMinIntakeCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderMinIntakeCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for LayoutParams; attaching happens separately, so root is always
    // the layout's own top view.
    View root = inflater.inflate(R.layout.provider_min_intake_calorie, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderMinIntakeCalorieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result from any lookup jumps past the return to the throw, with id holding that
    // view's id. For example, a missing tv_intake_calorie stops binding before
    // tv_widget_min_intake_time is searched.
    missingId: {
      id = R.id.image_hover;
      ImageView imageHover = ViewBindings.findChildViewById(rootView, id);
      if (imageHover == null) {
        break missingId;
      }

      id = R.id.iv_widget_min_recent_background;
      ImageView ivWidgetMinRecentBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMinRecentBackground == null) {
        break missingId;
      }

      id = R.id.ll_widget_min_intake_calorie_login;
      LinearLayout llWidgetMinIntakeCalorieLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetMinIntakeCalorieLogin == null) {
        break missingId;
      }

      id = R.id.ll_widget_min_intake_value;
      RelativeLayout llWidgetMinIntakeValue = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetMinIntakeValue == null) {
        break missingId;
      }

      id = R.id.tv_intake_calorie;
      TextView tvIntakeCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvIntakeCalorie == null) {
        break missingId;
      }

      id = R.id.tv_widget_min_intake_time;
      TextView tvWidgetMinIntakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMinIntakeTime == null) {
        break missingId;
      }

      // The root is taken by casting rootView, which must be a RelativeLayout, since the child
      // search does not include it.
      RelativeLayout widgetContentMinInteke = (RelativeLayout) rootView;

      return new ProviderMinIntakeCalorieBinding((RelativeLayout) rootView, imageHover,
          ivWidgetMinRecentBackground, llWidgetMinIntakeCalorieLogin, llWidgetMinIntakeValue,
          tvIntakeCalorie, tvWidgetMinIntakeTime, widgetContentMinInteke);
    }
    // The resource name built here identifies the first missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
