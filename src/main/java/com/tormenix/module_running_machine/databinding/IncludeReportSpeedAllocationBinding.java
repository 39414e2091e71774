/*
 * Binds the include_report_speed_allocation layout, which places a SpeedAllocationView alongside
 * an ImageView and four TextViews under a ConstraintLayout root. inflate inflates the layout and
 * passes its root to bind. bind resolves the six children one after another and returns a holder
 * only when all are present. Every public field is a distinct child, so getRoot is the only way to
 * reach the root. A missing child stops the search at that point and throws NullPointerException
 * naming it.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.view.SpeedAllocationView;

public final class IncludeReportSpeedAllocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView movementReportSpeedAllocationIv;

  @NonNull
  public final TextView movementReportSpeedAllocationMileageUnit;

  @NonNull
  public final TextView movementReportSpeedAllocationMileageUnitTv;

  @NonNull
  public final TextView movementReportSpeedAllocationTitle;

  @NonNull
  public final TextView movementReportSpeedAllocationTitleTv;

  /**
   * The lookup result is assigned to this custom view type, so a view of another class under this
   * id fails with ClassCastException during bind.
   */
  @NonNull
  public final SpeedAllocationView movementReportSpeedAllocationView;

  private IncludeReportSpeedAllocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView movementReportSpeedAllocationIv,
      @NonNull TextView movementReportSpeedAllocationMileageUnit,
      @NonNull TextView movementReportSpeedAllocationMileageUnitTv,
      @NonNull TextView movementReportSpeedAllocationTitle,
      @NonNull TextView movementReportSpeedAllocationTitleTv,
      @NonNull SpeedAllocationView movementReportSpeedAllocationView) {
    this.rootView = rootView;
    this.movementReportSpeedAllocationIv = movementReportSpeedAllocationIv;
    this.movementReportSpeedAllocationMileageUnit = movementReportSpeedAllocationMileageUnit;
    this.movementReportSpeedAllocationMileageUnitTv = movementReportSpeedAllocationMileageUnitTv;
    this.movementReportSpeedAllocationTitle = movementReportSpeedAllocationTitle;
    this.movementReportSpeedAllocationTitleTv = movementReportSpeedAllocationTitleTv;
    this.movementReportSpeedAllocationView = movementReportSpeedAllocationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportSpeedAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportSpeedAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout parameters apply, while adding
    // the view stays under the caller's flag.
    View root = inflater.inflate(R.layout.include_report_speed_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportSpeedAllocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in a fixed order: icon, mileage unit, mileage unit text, title, title
    // text, chart view. If, say, the title and the chart view are both missing, id holds the
    // title's id when the block is left, so only the title is reported.
    missingId: {
      id = R.id.movement_report_speed_allocation_iv;
      ImageView movementReportSpeedAllocationIv = ViewBindings.findChildViewById(rootView, id);
      if (movementReportSpeedAllocationIv == null) {
        break missingId;
      }

      id = R.id.movement_report_speed_allocation_mileage_unit;
      TextView movementReportSpeedAllocationMileageUnit = ViewBindings.findChildViewById(rootView, id);
      if (movementReportSpeedAllocationMileageUnit == null) {
        break missingId;
      }

      id = R.id.movement_report_speed_allocation_mileage_unit_tv;
      TextView movementReportSpeedAllocationMileageUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (movementReportSpeedAllocationMileageUnitTv == null) {
        break missingId;
      }

      id = R.id.movement_report_speed_allocation_title;
      TextView movementReportSpeedAllocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (movementReportSpeedAllocationTitle == null) {
        break missingId;
      }

      id = R.id.movement_report_speed_allocation_title_tv;
      TextView movementReportSpeedAllocationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (movementReportSpeedAllocationTitleTv == null) {
        break missingId;
      }

      id = R.id.movement_report_speed_allocation_view;
      SpeedAllocationView movementReportSpeedAllocationView = ViewBindings.findChildViewById(rootView, id);
      if (movementReportSpeedAllocationView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a missing child is reported even
      // when the root is not a ConstraintLayout.
      return new IncludeReportSpeedAllocationBinding((ConstraintLayout) rootView,
          movementReportSpeedAllocationIv, movementReportSpeedAllocationMileageUnit,
          movementReportSpeedAllocationMileageUnitTv, movementReportSpeedAllocationTitle,
          movementReportSpeedAllocationTitleTv, movementReportSpeedAllocationView);
    }
    // Shared exit for all six checks; id still holds whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
