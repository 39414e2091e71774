/*
 * Binds the tab_body_scale_goal_manager layout, whose root ConstraintLayout doubles as the
 * tabReportCl field, along with one plain view and two text views. inflate builds the layout
 * detached and attaches it only on request. bind then resolves the three children, throwing a
 * NullPointerException that names the first absent id.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class TabBodyScaleGoalManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tabReportCl;

  @NonNull
  public final View tabReportIndicatorView;

  @NonNull
  public final AppCompatTextView tabReportSelectedTv;

  @NonNull
  public final AppCompatTextView tabReportUnselectTv;

  private TabBodyScaleGoalManagerBinding(@NonNull ConstraintLayout rootView,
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
  public static TabBodyScaleGoalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBodyScaleGoalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; attachToParent set to true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.tab_body_scale_goal_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBodyScaleGoalManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be the reported
      // missing id; tabReportCl and getRoot() return the same object.
      ConstraintLayout tabReportCl = (ConstraintLayout) rootView;

      // id is first assigned on this line, before any break can reach the error path, as Java's
      // definite assignment requires.
      id = R.id.tab_report_indicator_view;
      View tabReportIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (tabReportIndicatorView == null) {
        break missingId;
      }

      id = R.id.tab_report_selected_tv;
      // Found anywhere beneath the root, not only among its direct children.
      AppCompatTextView tabReportSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (tabReportSelectedTv == null) {
        break missingId;
      }

      id = R.id.tab_report_unselect_tv;
      AppCompatTextView tabReportUnselectTv = ViewBindings.findChildViewById(rootView, id);
      if (tabReportUnselectTv == null) {
        break missingId;
      }

      return new TabBodyScaleGoalManagerBinding((ConstraintLayout) rootView, tabReportCl,
          tabReportIndicatorView, tabReportSelectedTv, tabReportUnselectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
