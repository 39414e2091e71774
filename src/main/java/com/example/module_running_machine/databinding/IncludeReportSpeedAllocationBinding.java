/*
 * Binds include_report_speed_allocation, which has a ConstraintLayout root and five required
 * children: an ImageView, three TextViews and a SpeedAllocationView. bind resolves them in a fixed
 * order inside a labeled block and writes each id into id before its lookup. The first null lookup
 * breaks out and skips the remaining checks, and the exception names that id. The root has no
 * separate field and is reached only through getRoot.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;
import com.example.module_running_machine.view.SpeedAllocationView;

public final class IncludeReportSpeedAllocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView movementReportSpeedAllocationIv;

  @NonNull
  public final TextView movementReportSpeedAllocationMileageUnit;

  @NonNull
  public final TextView movementReportSpeedAllocationTitle;

  @NonNull
  public final TextView movementReportSpeedAllocationTitleTv;

  /**
   * Custom view from the module's view package. findViewById returns it typed, so a view with this
   * id but of another class fails with ClassCastException at the assignment.
   */
  @NonNull
  public final SpeedAllocationView movementReportSpeedAllocationView;

  /**
   * Arguments arrive in the order bind found them. Three share the TextView type, so swapping two
   * of them would compile but wire the wrong text views.
   */
  private IncludeReportSpeedAllocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView movementReportSpeedAllocationIv,
      @NonNull TextView movementReportSpeedAllocationMileageUnit,
      @NonNull TextView movementReportSpeedAllocationTitle,
      @NonNull TextView movementReportSpeedAllocationTitleTv,
      @NonNull SpeedAllocationView movementReportSpeedAllocationView) {
    this.rootView = rootView;
    this.movementReportSpeedAllocationIv = movementReportSpeedAllocationIv;
    this.movementReportSpeedAllocationMileageUnit = movementReportSpeedAllocationMileageUnit;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportSpeedAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_report_speed_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportSpeedAllocationBinding bind(@NonNull View rootView) {
    // On the first missing required view, its id is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom. If the mileage unit TextView is missing, for example, id still
      // holds movement_report_speed_allocation_mileage_unit when the break fires, and the title
      // and view lookups are never made.
      id = R.id.movement_report_speed_allocation_iv;
      ImageView movementReportSpeedAllocationIv = rootView.findViewById(id);
      if (movementReportSpeedAllocationIv == null) {
        break missingId;
      }

      id = R.id.movement_report_speed_allocation_mileage_unit;
      TextView movementReportSpeedAllocationMileageUnit = rootView.findViewById(id);
      if (movementReportSpeedAllocationMileageUnit == null) {
        break missingId;
      }

      id = R.id.movement_report_speed_allocation_title;
      TextView movementReportSpeedAllocationTitle = rootView.findViewById(id);
      if (movementReportSpeedAllocationTitle == null) {
        break missingId;
      }

      id = R.id.movement_report_speed_allocation_title_tv;
      TextView movementReportSpeedAllocationTitleTv = rootView.findViewById(id);
      if (movementReportSpeedAllocationTitleTv == null) {
        break missingId;
      }

      id = R.id.movement_report_speed_allocation_view;
      SpeedAllocationView movementReportSpeedAllocationView = rootView.findViewById(id);
      if (movementReportSpeedAllocationView == null) {
        break missingId;
      }

      // All five children were found. The root is cast to ConstraintLayout only here, so a root of
      // another type fails after the lookups.
      return new IncludeReportSpeedAllocationBinding((ConstraintLayout) rootView,
          movementReportSpeedAllocationIv, movementReportSpeedAllocationMileageUnit,
          movementReportSpeedAllocationTitle, movementReportSpeedAllocationTitleTv,
          movementReportSpeedAllocationView);
    }
    // Converts the id recorded before the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
