/*
 * Binds the view_open_foot_animation layout, whose root is a ConstraintLayout, to typed fields for
 * two ImageViews and six LottieAnimationView children. The inflate overloads build the tree and
 * hand its root to bind. bind casts the root first, then looks up the eight children by ID in
 * order. It constructs the binding only when all are found; otherwise the first missing child ends
 * in a NullPointerException naming its ID.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.health.R;

public final class ViewOpenFootAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView, because bind assigns the cast root to it; it is the
   * root under a second name, not a separate child.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ImageView imgFoot;

  @NonNull
  public final ImageView imgFootMachine;

  @NonNull
  public final LottieAnimationView lavAirB;

  @NonNull
  public final LottieAnimationView lavAirF;

  @NonNull
  public final LottieAnimationView lavAirFb;

  @NonNull
  public final LottieAnimationView lavHeatB;

  @NonNull
  public final LottieAnimationView lavHeatBottom;

  @NonNull
  public final LottieAnimationView lavKnead;

  /**
   * bind passes rootView twice here, first as the root and then as activityMain.
   */
  private ViewOpenFootAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull ImageView imgFoot,
      @NonNull ImageView imgFootMachine, @NonNull LottieAnimationView lavAirB,
      @NonNull LottieAnimationView lavAirF, @NonNull LottieAnimationView lavAirFb,
      @NonNull LottieAnimationView lavHeatB, @NonNull LottieAnimationView lavHeatBottom,
      @NonNull LottieAnimationView lavKnead) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imgFoot = imgFoot;
    this.imgFootMachine = imgFootMachine;
    this.lavAirB = lavAirB;
    this.lavAirF = lavAirF;
    this.lavAirFb = lavAirFb;
    this.lavHeatB = lavHeatB;
    this.lavHeatBottom = lavHeatBottom;
    this.lavKnead = lavKnead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenFootAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenFootAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only shapes the root's layout params.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_open_foot_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenFootAnimationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // This cast runs before any search, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.imgFoot;
      // The result is assigned to the declared widget type, so a child with this ID but of another
      // class throws ClassCastException here instead of taking the missing-ID path.
      ImageView imgFoot = ViewBindings.findChildViewById(rootView, id);
      if (imgFoot == null) {
        break missingId;
      }

      id = R.id.imgFootMachine;
      ImageView imgFootMachine = ViewBindings.findChildViewById(rootView, id);
      if (imgFootMachine == null) {
        break missingId;
      }

      id = R.id.lav_air_b;
      LottieAnimationView lavAirB = ViewBindings.findChildViewById(rootView, id);
      if (lavAirB == null) {
        break missingId;
      }

      id = R.id.lav_air_f;
      LottieAnimationView lavAirF = ViewBindings.findChildViewById(rootView, id);
      if (lavAirF == null) {
        break missingId;
      }

      id = R.id.lav_air_fb;
      LottieAnimationView lavAirFb = ViewBindings.findChildViewById(rootView, id);
      if (lavAirFb == null) {
        break missingId;
      }

      id = R.id.lav_heat_b;
      LottieAnimationView lavHeatB = ViewBindings.findChildViewById(rootView, id);
      if (lavHeatB == null) {
        break missingId;
      }

      id = R.id.lav_heat_bottom;
      LottieAnimationView lavHeatBottom = ViewBindings.findChildViewById(rootView, id);
      if (lavHeatBottom == null) {
        break missingId;
      }

      id = R.id.lav_knead;
      LottieAnimationView lavKnead = ViewBindings.findChildViewById(rootView, id);
      if (lavKnead == null) {
        break missingId;
      }

      return new ViewOpenFootAnimationBinding((ConstraintLayout) rootView, activityMain, imgFoot,
          imgFootMachine, lavAirB, lavAirF, lavAirFb, lavHeatB, lavHeatBottom, lavKnead);
    }
    // This is reached only by a break, with id holding the first missing child. For example, it
    // holds lav_air_f when imgFoot, imgFootMachine and lav_air_b were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
