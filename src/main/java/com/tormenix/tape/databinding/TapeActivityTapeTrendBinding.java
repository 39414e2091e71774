/*
 * Declares final handles for the nine views of the tape_activity_tape_trend layout, together with
 * static factories. The views include a line chart, a no-data container, a RecyclerView, a tab
 * layout, a bottom ConstraintLayout with a plain View, and a title bar. Factories without a
 * component argument fill in DataBindingUtil's default component and forward to overloads that
 * give this layout id to ViewDataBinding.inflateInternal, or to bind for an existing view. The
 * constructor assigns every field exactly once, so a subclass has to provide all nine views.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.tormenix.common.chartlib.charts.LineChart;
import com.tormenix.common.view.commonTabLayout.CommonTabLayout;

public abstract class TapeActivityTapeTrendBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tapeTrendBottomCl;

  @NonNull
  public final View tapeTrendLineView;

  @NonNull
  public final TextView tapeTrendTitleTv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView weekText;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass maps each one
   * from its own bindings slot. _localFieldCount tells the base class how many observed fields it
   * has.
   */
  protected TapeActivityTapeTrendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, LinearLayout llNoData, RecyclerView rv,
      CommonTabLayout tabLayout, ConstraintLayout tapeTrendBottomCl, View tapeTrendLineView,
      TextView tapeTrendTitleTv, TitleBar tb, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.llNoData = llNoData;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tapeTrendBottomCl = tapeTrendBottomCl;
    this.tapeTrendLineView = tapeTrendLineView;
    this.tapeTrendTitleTv = tapeTrendTitleTv;
    this.tb = tb;
    this.weekText = weekText;
  }

  @NonNull
  public static TapeActivityTapeTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters; with true the view is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TapeActivityTapeTrendBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_trend, root, attachToRoot, component);
  }

  @NonNull
  public static TapeActivityTapeTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TapeActivityTapeTrendBinding>inflateInternal(inflater, com.tormenix.tape.R.layout.tape_activity_tape_trend, null, false, component);
  }

  @NonNull
  public static TapeActivityTapeTrendBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TapeActivityTapeTrendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TapeActivityTapeTrendBinding)bind(component, view, com.tormenix.tape.R.layout.tape_activity_tape_trend);
  }
}
