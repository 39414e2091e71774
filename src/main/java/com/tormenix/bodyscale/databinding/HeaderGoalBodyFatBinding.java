/*
 * Binds header_goal_body_fat, exposing its root ConstraintLayout and eight children (a range view,
 * a scroll selector, three text views and three plain views) as final fields. inflate builds the
 * view tree and hands it to bind, which resolves every child by id in a fixed order and constructs
 * the binding only when all are present. A holder of an instance can therefore use every field
 * without null checks.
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

public final class HeaderGoalBodyFatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndexIntervalRangeView cbfvHeader;

  @NonNull
  public final AppCompatTextView commit;

  @NonNull
  public final ScrollSelectedView rulerView;

  @NonNull
  public final AppCompatTextView tvHeaderCurrent;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewHeaderCurrent;

  @NonNull
  public final View viewHeaderTop;

  /**
   * Private, so bind is the only way to build an instance and the non-null field contract rests on
   * its checks.
   */
  private HeaderGoalBodyFatBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexIntervalRangeView cbfvHeader, @NonNull AppCompatTextView commit,
      @NonNull ScrollSelectedView rulerView, @NonNull AppCompatTextView tvHeaderCurrent,
      @NonNull AppCompatTextView tvHeaderTitle, @NonNull View viewBottomDivider,
      @NonNull View viewHeaderCurrent, @NonNull View viewHeaderTop) {
    this.rootView = rootView;
    this.cbfvHeader = cbfvHeader;
    this.commit = commit;
    this.rulerView = rulerView;
    this.tvHeaderCurrent = tvHeaderCurrent;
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
  public static HeaderGoalBodyFatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoalBodyFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; attaching afterwards by
    // hand means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_goal_body_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoalBodyFatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so on a break id still names the missing view; if
    // commit is absent, the cbfv_header lookup has passed, id is R.id.commit, and the later
    // lookups never run.
    missingId: {
      id = R.id.cbfv_header;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id set
      // on the root would not be found.
      IndexIntervalRangeView cbfvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cbfvHeader == null) {
        break missingId;
      }

      id = R.id.commit;
      AppCompatTextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.rulerView;
      ScrollSelectedView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tv_header_current;
      AppCompatTextView tvHeaderCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCurrent == null) {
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

      // Reached only when all eight lookups returned a view; the cast requires the layout root to
      // be a ConstraintLayout.
      return new HeaderGoalBodyFatBinding((ConstraintLayout) rootView, cbfvHeader, commit,
          rulerView, tvHeaderCurrent, tvHeaderTitle, viewBottomDivider, viewHeaderCurrent,
          viewHeaderTop);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message says which
    // view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
