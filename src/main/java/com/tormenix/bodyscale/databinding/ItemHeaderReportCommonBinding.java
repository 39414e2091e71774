/*
 * Gives typed access to the views of the item_header_report_common layout so callers need no
 * repeated lookups. inflate builds the view tree from that layout and passes its root to bind.
 * bind looks up ten required child views by ID and builds the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first missing ID. The fields are
 * final and set once in the private constructor, so a binding always refers to the one tree it was
 * built from, and getRoot returns the outer ConstraintLayout that bind received.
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
import com.tormenix.common.view.IndexIntervalRangeView;

public final class ItemHeaderReportCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemHeaderReportAboutTitleTv;

  @NonNull
  public final AppCompatTextView itemHeaderReportAboutTv;

  @NonNull
  public final View itemHeaderReportAboutView;

  @NonNull
  public final IndexIntervalRangeView itemHeaderReportCommonHealthRangeView;

  @NonNull
  public final ConstraintLayout itemHeaderReportCommonInnerCl;

  @NonNull
  public final AppCompatTextView itemHeaderReportCommonUnitTv;

  @NonNull
  public final AppCompatTextView itemHeaderReportCommonValueTv;

  @NonNull
  public final AppCompatTextView itemHeaderReportTipTitleTv;

  @NonNull
  public final AppCompatTextView itemHeaderReportTipTv;

  @NonNull
  public final View itemHeaderReportTipView;

  private ItemHeaderReportCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemHeaderReportAboutTitleTv,
      @NonNull AppCompatTextView itemHeaderReportAboutTv, @NonNull View itemHeaderReportAboutView,
      @NonNull IndexIntervalRangeView itemHeaderReportCommonHealthRangeView,
      @NonNull ConstraintLayout itemHeaderReportCommonInnerCl,
      @NonNull AppCompatTextView itemHeaderReportCommonUnitTv,
      @NonNull AppCompatTextView itemHeaderReportCommonValueTv,
      @NonNull AppCompatTextView itemHeaderReportTipTitleTv,
      @NonNull AppCompatTextView itemHeaderReportTipTv, @NonNull View itemHeaderReportTipView) {
    this.rootView = rootView;
    this.itemHeaderReportAboutTitleTv = itemHeaderReportAboutTitleTv;
    this.itemHeaderReportAboutTv = itemHeaderReportAboutTv;
    this.itemHeaderReportAboutView = itemHeaderReportAboutView;
    this.itemHeaderReportCommonHealthRangeView = itemHeaderReportCommonHealthRangeView;
    this.itemHeaderReportCommonInnerCl = itemHeaderReportCommonInnerCl;
    this.itemHeaderReportCommonUnitTv = itemHeaderReportCommonUnitTv;
    this.itemHeaderReportCommonValueTv = itemHeaderReportCommonValueTv;
    this.itemHeaderReportTipTitleTv = itemHeaderReportTipTitleTv;
    this.itemHeaderReportTipTv = itemHeaderReportTipTv;
    this.itemHeaderReportTipView = itemHeaderReportTipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderReportCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build layout params from and the root
    // is left detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderReportCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, yet passing parent still lets it build layout params for
    // that parent. Attaching happens by hand below, so attachToParent set to true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_header_report_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, on the same root view, so attaching does not change which
    // children it finds.
    return bind(root);
  }

  @NonNull
  public static ItemHeaderReportCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labelled block with id still holding the ID that failed.
    // Lookups run in a fixed order, so only the first missing view is reported: if the about title
    // is found but item_header_report_about_tv is not, id is that second ID and no later lookups
    // run.
    missingId: {
      id = R.id.item_header_report_about_title_tv;
      AppCompatTextView itemHeaderReportAboutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportAboutTitleTv == null) {
        break missingId;
      }

      id = R.id.item_header_report_about_tv;
      AppCompatTextView itemHeaderReportAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportAboutTv == null) {
        break missingId;
      }

      id = R.id.item_header_report_about_view;
      View itemHeaderReportAboutView = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportAboutView == null) {
        break missingId;
      }

      id = R.id.item_header_report_common_health_range_view;
      IndexIntervalRangeView itemHeaderReportCommonHealthRangeView = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportCommonHealthRangeView == null) {
        break missingId;
      }

      id = R.id.item_header_report_common_inner_cl;
      ConstraintLayout itemHeaderReportCommonInnerCl = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportCommonInnerCl == null) {
        break missingId;
      }

      id = R.id.item_header_report_common_unit_tv;
      AppCompatTextView itemHeaderReportCommonUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportCommonUnitTv == null) {
        break missingId;
      }

      id = R.id.item_header_report_common_value_tv;
      AppCompatTextView itemHeaderReportCommonValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportCommonValueTv == null) {
        break missingId;
      }

      id = R.id.item_header_report_tip_title_tv;
      AppCompatTextView itemHeaderReportTipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportTipTitleTv == null) {
        break missingId;
      }

      id = R.id.item_header_report_tip_tv;
      AppCompatTextView itemHeaderReportTipTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportTipTv == null) {
        break missingId;
      }

      id = R.id.item_header_report_tip_view;
      View itemHeaderReportTipView = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReportTipView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemHeaderReportCommonBinding((ConstraintLayout) rootView,
          itemHeaderReportAboutTitleTv, itemHeaderReportAboutTv, itemHeaderReportAboutView,
          itemHeaderReportCommonHealthRangeView, itemHeaderReportCommonInnerCl,
          itemHeaderReportCommonUnitTv, itemHeaderReportCommonValueTv, itemHeaderReportTipTitleTv,
          itemHeaderReportTipTv, itemHeaderReportTipView);
    }
    // Reached only through a break. getResourceName turns the integer id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
