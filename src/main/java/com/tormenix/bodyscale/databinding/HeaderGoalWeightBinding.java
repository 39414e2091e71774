/*
 * Binds header_goal_weight, giving typed final fields for its root ConstraintLayout and twelve
 * children, among them a range view, two scroll selectors and a SwitchView next to text views and
 * plain views. inflate produces the tree and passes it to bind, which looks up each child by id in
 * the same order as the fields. The binding is built only if every child is found; otherwise bind
 * throws, naming the first absent id. A constructed instance thus always has all twelve children
 * set.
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
import com.tormenix.common.view.ScrollSelectedView;
import com.tormenix.common.view.SwitchView;

public final class HeaderGoalWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commit;

  @NonNull
  public final IndexIntervalRangeView cwvHeader;

  @NonNull
  public final View lineHeaderCenter;

  @NonNull
  public final ScrollSelectedView rulerView;

  /**
   * A second scroll selector with its own id; bind requires both R.id.rulerView and
   * R.id.rulerView2, and fails on whichever is missing first.
   */
  @NonNull
  public final ScrollSelectedView rulerView2;

  @NonNull
  public final SwitchView switchHeaderDay;

  @NonNull
  public final AppCompatTextView tvHeaderCurrent;

  @NonNull
  public final AppCompatTextView tvHeaderDay;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewHeaderCurrent;

  @NonNull
  public final View viewHeaderTop;

  /**
   * Private, so bind is the only way to build an instance and every field is guaranteed non-null
   * by its checks.
   */
  private HeaderGoalWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commit, @NonNull IndexIntervalRangeView cwvHeader,
      @NonNull View lineHeaderCenter, @NonNull ScrollSelectedView rulerView,
      @NonNull ScrollSelectedView rulerView2, @NonNull SwitchView switchHeaderDay,
      @NonNull AppCompatTextView tvHeaderCurrent, @NonNull AppCompatTextView tvHeaderDay,
      @NonNull AppCompatTextView tvHeaderTitle, @NonNull View viewBottomDivider,
      @NonNull View viewHeaderCurrent, @NonNull View viewHeaderTop) {
    this.rootView = rootView;
    this.commit = commit;
    this.cwvHeader = cwvHeader;
    this.lineHeaderCenter = lineHeaderCenter;
    this.rulerView = rulerView;
    this.rulerView2 = rulerView2;
    this.switchHeaderDay = switchHeaderDay;
    this.tvHeaderCurrent = tvHeaderCurrent;
    this.tvHeaderDay = tvHeaderDay;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewBottomDivider = viewBottomDivider;
    this.viewHeaderCurrent = viewHeaderCurrent;
    this.viewHeaderTop = viewHeaderTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGoalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; attaching afterwards by
    // hand means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_goal_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoalWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the missing view. If
    // rulerView2 is absent, the first four lookups passed, id is R.id.rulerView2 at the break, and
    // switch_header_day and the lookups after it never run.
    missingId: {
      id = R.id.commit;
      // findChildViewById searches below rootView, not rootView itself, so an id set on the root
      // would not be found.
      AppCompatTextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.cwv_header;
      IndexIntervalRangeView cwvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cwvHeader == null) {
        break missingId;
      }

      id = R.id.line_header_center;
      View lineHeaderCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineHeaderCenter == null) {
        break missingId;
      }

      id = R.id.rulerView;
      ScrollSelectedView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.rulerView2;
      ScrollSelectedView rulerView2 = ViewBindings.findChildViewById(rootView, id);
      if (rulerView2 == null) {
        break missingId;
      }

      id = R.id.switch_header_day;
      SwitchView switchHeaderDay = ViewBindings.findChildViewById(rootView, id);
      if (switchHeaderDay == null) {
        break missingId;
      }

      id = R.id.tv_header_current;
      AppCompatTextView tvHeaderCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCurrent == null) {
        break missingId;
      }

      id = R.id.tv_header_day;
      AppCompatTextView tvHeaderDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDay == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_header_current;
      View viewHeaderCurrent = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderCurrent == null) {
        break missingId;
      }

      id = R.id.view_header_top;
      View viewHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast requires the layout root to
      // be a ConstraintLayout.
      return new HeaderGoalWeightBinding((ConstraintLayout) rootView, commit, cwvHeader,
          lineHeaderCenter, rulerView, rulerView2, switchHeaderDay, tvHeaderCurrent, tvHeaderDay,
          tvHeaderTitle, viewBottomDivider, viewHeaderCurrent, viewHeaderTop);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
