/*
 * Holds the views of the scale_measure_gallery_view layout: a ViewPager2, an indicator, and a
 * set-goal container with an image and a text inside it. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and hands the new root to bind. bind looks up
 * each child by id and builds the binding only if all five are found. A missing child produces a
 * NullPointerException naming its resource, and a root that is not a ConstraintLayout fails on the
 * cast.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.bodyscale.R;
import com.tormenix.common.ui.customize.LoopIndicatorView;

public final class ScaleMeasureGalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopIndicatorView indicator;

  @NonNull
  public final ConstraintLayout measureTransFromSetGoalCl;

  @NonNull
  public final AppCompatImageView measureTransFromSetGoalIv;

  @NonNull
  public final AppCompatTextView measureTransFromSetGoalTv;

  @NonNull
  public final ViewPager2 measureTransFromVp;

  private ScaleMeasureGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopIndicatorView indicator, @NonNull ConstraintLayout measureTransFromSetGoalCl,
      @NonNull AppCompatImageView measureTransFromSetGoalIv,
      @NonNull AppCompatTextView measureTransFromSetGoalTv, @NonNull ViewPager2 measureTransFromVp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.measureTransFromSetGoalCl = measureTransFromSetGoalCl;
    this.measureTransFromSetGoalIv = measureTransFromSetGoalIv;
    this.measureTransFromSetGoalTv = measureTransFromSetGoalTv;
    this.measureTransFromVp = measureTransFromVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaleMeasureGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout parameters until the caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaleMeasureGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout parameters from the
    // parent's type; a null parent is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.scale_measure_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaleMeasureGalleryViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the first missing view, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.indicator;
      LoopIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.measure_trans_from_set_goal_cl;
      ConstraintLayout measureTransFromSetGoalCl = ViewBindings.findChildViewById(rootView, id);
      if (measureTransFromSetGoalCl == null) {
        break missingId;
      }

      id = R.id.measure_trans_from_set_goal_iv;
      AppCompatImageView measureTransFromSetGoalIv = ViewBindings.findChildViewById(rootView, id);
      if (measureTransFromSetGoalIv == null) {
        break missingId;
      }

      id = R.id.measure_trans_from_set_goal_tv;
      AppCompatTextView measureTransFromSetGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (measureTransFromSetGoalTv == null) {
        break missingId;
      }

      id = R.id.measure_trans_from_vp;
      ViewPager2 measureTransFromVp = ViewBindings.findChildViewById(rootView, id);
      if (measureTransFromVp == null) {
        break missingId;
      }

      // The lookup order decides which view is reported when several are absent: the indicator is
      // checked first, and the pager last.
      return new ScaleMeasureGalleryViewBinding((ConstraintLayout) rootView, indicator,
          measureTransFromSetGoalCl, measureTransFromSetGoalIv, measureTransFromSetGoalTv,
          measureTransFromVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
