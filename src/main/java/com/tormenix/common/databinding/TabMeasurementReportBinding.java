/*
 * Binds the tab_measurement_report layout: a ConstraintLayout root holding a plain indicator View
 * and two text views. The inflate overloads inflate the layout and pass it to bind. bind takes the
 * root itself as tabReportCl, looks up the three children in order, and builds the instance
 * through the private constructor or throws naming the first missing id. getRoot and tabReportCl
 * return the same view.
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

public final class TabMeasurementReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout tabReportCl;

  @NonNull
  public final View tabReportIndicatorView;

  @NonNull
  public final AppCompatTextView tabReportSelectedTv;

  @NonNull
  public final AppCompatTextView tabReportUnselectTv;

  /**
   * Called only by bind after all lookups succeed, so every argument is non-null.
   */
  private TabMeasurementReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabReportCl, @NonNull View tabReportIndicatorView,
      @NonNull AppCompatTextView tabReportSelectedTv,
      @NonNull AppCompatTextView tabReportUnselectTv) {
    this.rootView = rootView;
    this.tabReportCl = tabReportCl;
    this.tabReportIndicatorView = tabReportIndicatorView;
    this.tabReportSelectedTv = tabReportSelectedTv;
    this.tabReportUnselectTv = tabReportUnselectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMeasurementReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMeasurementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams; the manual attach below runs when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_measurement_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMeasurementReportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This runs before id has any value, which Java allows because every break follows an id
      // assignment. findChildViewById searches only below the root, so the root is obtained by
      // this cast.
      ConstraintLayout tabReportCl = (ConstraintLayout) rootView;

      id = R.id.tab_report_indicator_view;
      View tabReportIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (tabReportIndicatorView == null) {
        break missingId;
      }

      id = R.id.tab_report_selected_tv;
      AppCompatTextView tabReportSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (tabReportSelectedTv == null) {
        break missingId;
      }

      // If the indicator and tab_report_selected_tv are found but tab_report_unselect_tv is not,
      // id holds tab_report_unselect_tv when the block is left.
      id = R.id.tab_report_unselect_tv;
      AppCompatTextView tabReportUnselectTv = ViewBindings.findChildViewById(rootView, id);
      if (tabReportUnselectTv == null) {
        break missingId;
      }

      return new TabMeasurementReportBinding((ConstraintLayout) rootView, tabReportCl,
          tabReportIndicatorView, tabReportSelectedTv, tabReportUnselectTv);
    }
    // Turns the id from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
