/*
 * Binds a header layout that holds BMI and weight images, two indicator images and a line view,
 * and exposes each as a typed field. Inflation goes through the three-argument inflate, which
 * always passes the new tree to bind. bind looks up the five children in a fixed order and stops
 * at the first one that is absent, reporting it by resource name. When all five are found, it
 * casts the root to ConstraintLayout and stores them.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class LayoutDiaplayHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bmiImg;

  @NonNull
  public final ImageView indicatorBmi;

  @NonNull
  public final ImageView indicatorWeight;

  /**
   * Typed as a plain View, so a widget of any type with this id is accepted.
   */
  @NonNull
  public final View lineWeight;

  @NonNull
  public final ImageView weightImg;

  private LayoutDiaplayHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bmiImg,
      @NonNull ImageView indicatorBmi, @NonNull ImageView indicatorWeight, @NonNull View lineWeight,
      @NonNull ImageView weightImg) {
    this.rootView = rootView;
    this.bmiImg = bmiImg;
    this.indicatorBmi = indicatorBmi;
    this.indicatorWeight = indicatorWeight;
    this.lineWeight = lineWeight;
    this.weightImg = weightImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaplayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaplayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater compute layout params. The view is added by hand when
    // attachToParent is true, so a non-null parent is then required.
    View root = inflater.inflate(R.layout.layout_diaplay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaplayHeaderBinding bind(@NonNull View rootView) {
    // The checks run in field order. If both indicatorBmi and weightImg are absent, the exception
    // names indicatorBmi, because it is looked up first.
    int id;
    missingId: {
      id = R.id.bmiImg;
      ImageView bmiImg = ViewBindings.findChildViewById(rootView, id);
      if (bmiImg == null) {
        break missingId;
      }

      id = R.id.indicatorBmi;
      ImageView indicatorBmi = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBmi == null) {
        break missingId;
      }

      id = R.id.indicatorWeight;
      ImageView indicatorWeight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWeight == null) {
        break missingId;
      }

      id = R.id.lineWeight;
      View lineWeight = ViewBindings.findChildViewById(rootView, id);
      if (lineWeight == null) {
        break missingId;
      }

      id = R.id.weightImg;
      ImageView weightImg = ViewBindings.findChildViewById(rootView, id);
      if (weightImg == null) {
        break missingId;
      }

      return new LayoutDiaplayHeaderBinding((ConstraintLayout) rootView, bmiImg, indicatorBmi,
          indicatorWeight, lineWeight, weightImg);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // layout child rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
