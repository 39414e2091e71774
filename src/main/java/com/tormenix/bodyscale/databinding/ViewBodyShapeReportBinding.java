/*
 * Holds typed references to the views of the view_body_shape_report layout, so callers reach them
 * as fields instead of repeating ID lookups. Either inflate overload turns the layout resource
 * into a view tree and hands its root to bind. bind finds each required child by ID and stops at
 * the first one that is absent. Otherwise it passes all fifteen children, with the root, to the
 * private constructor. The instance keeps these references for its lifetime, and getRoot returns
 * the top ConstraintLayout for the caller to place on screen.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ViewBodyShapeReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root by ID, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordinate;

  @NonNull
  public final View itemBodyShapeAboutView;

  @NonNull
  public final AppCompatTextView itemBodyShapeTipsTitleTv;

  @NonNull
  public final View itemBodyShapeTipsView;

  @NonNull
  public final AppCompatTextView itemBodyTypeAboutTitleTv;

  @NonNull
  public final AppCompatTextView itemBodyTypeTipTv;

  /**
   * Only the reference is held; this class sets no adapter on the list, so the caller has to
   * supply one before items can appear.
   */
  @NonNull
  public final RecyclerView rvShapeType;

  @NonNull
  public final AppCompatTextView tvBMI;

  @NonNull
  public final AppCompatTextView tvBodyFat;

  /**
   * Typed as plain TextView; the view found under this ID must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvXHigh;

  @NonNull
  public final TextView tvXLow;

  @NonNull
  public final TextView tvXStandard;

  @NonNull
  public final TextView tvYHigh;

  @NonNull
  public final TextView tvYLow;

  @NonNull
  public final TextView tvYStandard;

  private ViewBodyShapeReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinate, @NonNull View itemBodyShapeAboutView,
      @NonNull AppCompatTextView itemBodyShapeTipsTitleTv, @NonNull View itemBodyShapeTipsView,
      @NonNull AppCompatTextView itemBodyTypeAboutTitleTv,
      @NonNull AppCompatTextView itemBodyTypeTipTv, @NonNull RecyclerView rvShapeType,
      @NonNull AppCompatTextView tvBMI, @NonNull AppCompatTextView tvBodyFat,
      @NonNull TextView tvXHigh, @NonNull TextView tvXLow, @NonNull TextView tvXStandard,
      @NonNull TextView tvYHigh, @NonNull TextView tvYLow, @NonNull TextView tvYStandard) {
    this.rootView = rootView;
    this.coordinate = coordinate;
    this.itemBodyShapeAboutView = itemBodyShapeAboutView;
    this.itemBodyShapeTipsTitleTv = itemBodyShapeTipsTitleTv;
    this.itemBodyShapeTipsView = itemBodyShapeTipsView;
    this.itemBodyTypeAboutTitleTv = itemBodyTypeAboutTitleTv;
    this.itemBodyTypeTipTv = itemBodyTypeTipTv;
    this.rvShapeType = rvShapeType;
    this.tvBMI = tvBMI;
    this.tvBodyFat = tvBodyFat;
    this.tvXHigh = tvXHigh;
    this.tvXLow = tvXLow;
    this.tvXStandard = tvXStandard;
    this.tvYHigh = tvYHigh;
    this.tvYLow = tvYLow;
    this.tvYStandard = tvYStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against a container, so
   * the caller must give it params when attaching it.
   */
  @NonNull
  public static ViewBodyShapeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBodyShapeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type while leaving the attach step to the code below; attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_body_shape_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewBodyShapeReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the failing ID for the code after the block. Lookups run in a fixed
    // order, so only the first absent view is reported; if both tvBMI and tvYLow are missing, the
    // message names tvBMI's resource.
    missingId: {
      id = R.id.coordinate;
      // findChildViewById searches the views below rootView, not rootView itself; the result is
      // cast to the declared type on assignment, so a view of another class under this ID throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout coordinate = ViewBindings.findChildViewById(rootView, id);
      if (coordinate == null) {
        break missingId;
      }

      id = R.id.item_body_shape_about_view;
      View itemBodyShapeAboutView = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyShapeAboutView == null) {
        break missingId;
      }

      id = R.id.item_body_shape_tips_title_tv;
      AppCompatTextView itemBodyShapeTipsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyShapeTipsTitleTv == null) {
        break missingId;
      }

      id = R.id.item_body_shape_tips_view;
      View itemBodyShapeTipsView = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyShapeTipsView == null) {
        break missingId;
      }

      id = R.id.item_body_type_about_title_tv;
      AppCompatTextView itemBodyTypeAboutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyTypeAboutTitleTv == null) {
        break missingId;
      }

      id = R.id.item_body_type_tip_tv;
      AppCompatTextView itemBodyTypeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyTypeTipTv == null) {
        break missingId;
      }

      id = R.id.rvShapeType;
      RecyclerView rvShapeType = ViewBindings.findChildViewById(rootView, id);
      if (rvShapeType == null) {
        break missingId;
      }

      id = R.id.tvBMI;
      AppCompatTextView tvBMI = ViewBindings.findChildViewById(rootView, id);
      if (tvBMI == null) {
        break missingId;
      }

      id = R.id.tvBodyFat;
      AppCompatTextView tvBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFat == null) {
        break missingId;
      }

      id = R.id.tvXHigh;
      TextView tvXHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvXHigh == null) {
        break missingId;
      }

      id = R.id.tvXLow;
      TextView tvXLow = ViewBindings.findChildViewById(rootView, id);
      if (tvXLow == null) {
        break missingId;
      }

      id = R.id.tvXStandard;
      TextView tvXStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvXStandard == null) {
        break missingId;
      }

      id = R.id.tvYHigh;
      TextView tvYHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvYHigh == null) {
        break missingId;
      }

      id = R.id.tvYLow;
      TextView tvYLow = ViewBindings.findChildViewById(rootView, id);
      if (tvYLow == null) {
        break missingId;
      }

      id = R.id.tvYStandard;
      TextView tvYStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvYStandard == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast of rootView happens last, so a
      // root that is not a ConstraintLayout fails only after every child was found.
      return new ViewBodyShapeReportBinding((ConstraintLayout) rootView, coordinate,
          itemBodyShapeAboutView, itemBodyShapeTipsTitleTv, itemBodyShapeTipsView,
          itemBodyTypeAboutTitleTv, itemBodyTypeTipTv, rvShapeType, tvBMI, tvBodyFat, tvXHigh,
          tvXLow, tvXStandard, tvYHigh, tvYLow, tvYStandard);
    }
    // Turns the integer ID back into its full package:type/entry resource name so the message is
    // readable; the failure surfaces as NullPointerException, not as a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
