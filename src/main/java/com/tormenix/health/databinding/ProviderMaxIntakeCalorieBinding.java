/*
 * Gives typed access to the views of the provider_max_intake_calorie layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent, throwing an exception that names
 * it. If every child is found, bind hands them all to the private constructor, which only stores
 * the references. getRoot and widgetContentMinInteke return the same root RelativeLayout, which
 * bind casts rather than looks up.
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
 * Fields are final and set once by the constructor, which only bind calls after checking every
 * lookup, so no public field is ever null on a returned instance.
 */
public final class ProviderMaxIntakeCalorieBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; it is the same object as widgetContentMinInteke.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHover1;

  @NonNull
  public final ImageView imgCarb;

  @NonNull
  public final ImageView imgFat;

  @NonNull
  public final ImageView imgProtein;

  @NonNull
  public final ImageView ivWidgetMaxRecentHeader;

  @NonNull
  public final ImageView ivWidgetMinRecentBackground;

  @NonNull
  public final LinearLayout llFat;

  @NonNull
  public final LinearLayout llMaxIntakeCarloie;

  @NonNull
  public final LinearLayout llMaxIntakeCarloieDetail;

  @NonNull
  public final LinearLayout llProtein;

  @NonNull
  public final LinearLayout llWidgetMinIntakeCalorieLogin;

  @NonNull
  public final TextView tvCarbValue;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvIntakeCalorie;

  @NonNull
  public final TextView tvPorteinValue;

  @NonNull
  public final TextView tvWidgetMaxRecentLogin;

  @NonNull
  public final TextView tvWidgetMinIntakeTime;

  /**
   * This field is not found by id: bind casts the root itself into it, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout widgetContentMinInteke;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; it performs no
   * checks of its own.
   */
  private ProviderMaxIntakeCalorieBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHover1, @NonNull ImageView imgCarb, @NonNull ImageView imgFat,
      @NonNull ImageView imgProtein, @NonNull ImageView ivWidgetMaxRecentHeader,
      @NonNull ImageView ivWidgetMinRecentBackground, @NonNull LinearLayout llFat,
      @NonNull LinearLayout llMaxIntakeCarloie, @NonNull LinearLayout llMaxIntakeCarloieDetail,
      @NonNull LinearLayout llProtein, @NonNull LinearLayout llWidgetMinIntakeCalorieLogin,
      @NonNull TextView tvCarbValue, @NonNull TextView tvFat, @NonNull TextView tvIntakeCalorie,
      @NonNull TextView tvPorteinValue, @NonNull TextView tvWidgetMaxRecentLogin,
      @NonNull TextView tvWidgetMinIntakeTime, @NonNull RelativeLayout widgetContentMinInteke) {
    this.rootView = rootView;
    this.imageHover1 = imageHover1;
    this.imgCarb = imgCarb;
    this.imgFat = imgFat;
    this.imgProtein = imgProtein;
    this.ivWidgetMaxRecentHeader = ivWidgetMaxRecentHeader;
    this.ivWidgetMinRecentBackground = ivWidgetMinRecentBackground;
    this.llFat = llFat;
    this.llMaxIntakeCarloie = llMaxIntakeCarloie;
    this.llMaxIntakeCarloieDetail = llMaxIntakeCarloieDetail;
    this.llProtein = llProtein;
    this.llWidgetMinIntakeCalorieLogin = llWidgetMinIntakeCalorieLogin;
    this.tvCarbValue = tvCarbValue;
    this.tvFat = tvFat;
    this.tvIntakeCalorie = tvIntakeCalorie;
    this.tvPorteinValue = tvPorteinValue;
    this.tvWidgetMaxRecentLogin = tvWidgetMaxRecentLogin;
    this.tvWidgetMinIntakeTime = tvWidgetMinIntakeTime;
    this.widgetContentMinInteke = widgetContentMinInteke;
  }

  /**
   * Returns the top of the bound tree, which is what generic ViewBinding code works with.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static ProviderMaxIntakeCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderMaxIntakeCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it supply LayoutParams for the root, while passing false keeps
    // root as the layout's own root instead of the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.provider_max_intake_calorie, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout missing a required view still throws even
    // though its root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate; rootView must be a
   * RelativeLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ProviderMaxIntakeCalorieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still holding the missing view. For example, if image_hover1 is found but img_carb
    // is not, id equals R.id.img_carb at the break, and no later lookup runs. The label may share
    // its name with the String local because Java keeps labels and variables apart.
    missingId: {
      id = R.id.image_hover1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ImageView imageHover1 = ViewBindings.findChildViewById(rootView, id);
      if (imageHover1 == null) {
        break missingId;
      }

      id = R.id.img_carb;
      ImageView imgCarb = ViewBindings.findChildViewById(rootView, id);
      if (imgCarb == null) {
        break missingId;
      }

      id = R.id.img_fat;
      ImageView imgFat = ViewBindings.findChildViewById(rootView, id);
      if (imgFat == null) {
        break missingId;
      }

      id = R.id.img_protein;
      ImageView imgProtein = ViewBindings.findChildViewById(rootView, id);
      if (imgProtein == null) {
        break missingId;
      }

      id = R.id.iv_widget_max_recent_header;
      ImageView ivWidgetMaxRecentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMaxRecentHeader == null) {
        break missingId;
      }

      id = R.id.iv_widget_min_recent_background;
      ImageView ivWidgetMinRecentBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMinRecentBackground == null) {
        break missingId;
      }

      id = R.id.ll_fat;
      LinearLayout llFat = ViewBindings.findChildViewById(rootView, id);
      if (llFat == null) {
        break missingId;
      }

      id = R.id.ll_max_intake_carloie;
      LinearLayout llMaxIntakeCarloie = ViewBindings.findChildViewById(rootView, id);
      if (llMaxIntakeCarloie == null) {
        break missingId;
      }

      id = R.id.ll_max_intake_carloie_detail;
      LinearLayout llMaxIntakeCarloieDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMaxIntakeCarloieDetail == null) {
        break missingId;
      }

      id = R.id.ll_protein;
      LinearLayout llProtein = ViewBindings.findChildViewById(rootView, id);
      if (llProtein == null) {
        break missingId;
      }

      id = R.id.ll_widget_min_intake_calorie_login;
      LinearLayout llWidgetMinIntakeCalorieLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetMinIntakeCalorieLogin == null) {
        break missingId;
      }

      id = R.id.tv_carb_value;
      TextView tvCarbValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbValue == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_intake_calorie;
      TextView tvIntakeCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvIntakeCalorie == null) {
        break missingId;
      }

      id = R.id.tv_portein_value;
      TextView tvPorteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPorteinValue == null) {
        break missingId;
      }

      id = R.id.tv_widget_max_recent_login;
      TextView tvWidgetMaxRecentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMaxRecentLogin == null) {
        break missingId;
      }

      id = R.id.tv_widget_min_intake_time;
      TextView tvWidgetMinIntakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMinIntakeTime == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child search would never return it.
      RelativeLayout widgetContentMinInteke = (RelativeLayout) rootView;

      return new ProviderMaxIntakeCalorieBinding((RelativeLayout) rootView, imageHover1, imgCarb,
          imgFat, imgProtein, ivWidgetMaxRecentHeader, ivWidgetMinRecentBackground, llFat,
          llMaxIntakeCarloie, llMaxIntakeCarloieDetail, llProtein, llWidgetMinIntakeCalorieLogin,
          tvCarbValue, tvFat, tvIntakeCalorie, tvPorteinValue, tvWidgetMaxRecentLogin,
          tvWidgetMinIntakeTime, widgetContentMinInteke);
    }
    // Reached only through a break; getResourceName turns the numeric id into the resource's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any required view that is missing makes binding fail at once, rather than leaving a null
    // field to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
