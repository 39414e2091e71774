/*
 * Binds the measurement display layout, whose root is a ConstraintLayout, to typed fields for a
 * MeasureAnimationView, a PhantomRotateView and six text views. Either inflate overload creates
 * the layout and passes the root to bind. bind looks up all eight children in a fixed order and
 * builds the binding only when every one is present. The first missing child ends the lookups, and
 * its resource name goes into a NullPointerException.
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
import com.tormenix.module.view.measureView.MeasureAnimationView;
import com.tormenix.module.view.measureView.PhantomRotateView;

public final class ViewScaleMeasureShowBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MeasureAnimationView measureAnimationView;

  @NonNull
  public final PhantomRotateView measurePhantomView;

  @NonNull
  public final AppCompatTextView weightDateTv;

  @NonNull
  public final AppCompatTextView weightMeasuringTv;

  @NonNull
  public final AppCompatTextView weightTimeTv;

  @NonNull
  public final AppCompatTextView weightTitleTv;

  @NonNull
  public final AppCompatTextView weightUnitTv;

  @NonNull
  public final AppCompatTextView weightValueTv;

  private ViewScaleMeasureShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MeasureAnimationView measureAnimationView,
      @NonNull PhantomRotateView measurePhantomView, @NonNull AppCompatTextView weightDateTv,
      @NonNull AppCompatTextView weightMeasuringTv, @NonNull AppCompatTextView weightTimeTv,
      @NonNull AppCompatTextView weightTitleTv, @NonNull AppCompatTextView weightUnitTv,
      @NonNull AppCompatTextView weightValueTv) {
    this.rootView = rootView;
    this.measureAnimationView = measureAnimationView;
    this.measurePhantomView = measurePhantomView;
    this.weightDateTv = weightDateTv;
    this.weightMeasuringTv = weightMeasuringTv;
    this.weightTimeTv = weightTimeTv;
    this.weightTitleTv = weightTitleTv;
    this.weightUnitTv = weightUnitTv;
    this.weightValueTv = weightValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScaleMeasureShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root sits outside any view hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScaleMeasureShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while the attach itself is done below by addView only when asked.
    View root = inflater.inflate(R.layout.view_scale_measure_show, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScaleMeasureShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a null result breaks out of this block with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.measure_animation_view;
      MeasureAnimationView measureAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (measureAnimationView == null) {
        break missingId;
      }

      id = R.id.measure_phantom_view;
      PhantomRotateView measurePhantomView = ViewBindings.findChildViewById(rootView, id);
      if (measurePhantomView == null) {
        break missingId;
      }

      id = R.id.weight_date_tv;
      AppCompatTextView weightDateTv = ViewBindings.findChildViewById(rootView, id);
      if (weightDateTv == null) {
        break missingId;
      }

      id = R.id.weight_measuring_tv;
      AppCompatTextView weightMeasuringTv = ViewBindings.findChildViewById(rootView, id);
      if (weightMeasuringTv == null) {
        break missingId;
      }

      id = R.id.weight_time_tv;
      AppCompatTextView weightTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTimeTv == null) {
        break missingId;
      }

      id = R.id.weight_title_tv;
      AppCompatTextView weightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTitleTv == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      AppCompatTextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_value_tv;
      AppCompatTextView weightValueTv = ViewBindings.findChildViewById(rootView, id);
      if (weightValueTv == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other view type fails
      // here with a ClassCastException, even after all eight lookups succeeded.
      return new ViewScaleMeasureShowBinding((ConstraintLayout) rootView, measureAnimationView,
          measurePhantomView, weightDateTv, weightMeasuringTv, weightTimeTv, weightTitleTv,
          weightUnitTv, weightValueTv);
    }
    // Reached only by a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
