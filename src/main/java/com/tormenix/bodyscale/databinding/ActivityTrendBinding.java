/*
 * Exposes the 37 views of the trend screen layout as final fields, plus a bindable TrendViewModel
 * reference. Static factories either inflate R.layout.activity_trend or attach to a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking ones. The model is written through the abstract setModel, which
 * the concrete subclass implements, and is read back through getModel. Every view field is fixed
 * once the protected constructor returns, so a maintainer changing the layout must keep the
 * constructor parameters and the subclass call in step.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.trend.TrendViewModel;
import com.tormenix.common.chartlib.charts.LineChart;

public abstract class ActivityTrendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView imageView103;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView91;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final View monthSelectedIcon;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView259;

  @NonNull
  public final TextView textView260;

  @NonNull
  public final TextView textView261;

  @NonNull
  public final TextView textView262;

  @NonNull
  public final TextView textView263;

  @NonNull
  public final TextView textView300;

  @NonNull
  public final TextView textView301;

  @NonNull
  public final TextView textView302;

  @NonNull
  public final TextView textView303;

  @NonNull
  public final TextView textView304;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final View weekSelectedIcon;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final View yearSelectedIcon;

  @NonNull
  public final TextView yearTv;

  /**
   * Written only by the subclass's setModel and returned by getModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected TrendViewModel mModel;

  /**
   * Takes all 37 views in alphabetical field order. The subclass must pass them in exactly this
   * order, because neighbouring parameters often share a type, so a swap would still compile and
   * silently bind the wrong view.
   */
  protected ActivityTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout15, ConstraintLayout constraintLayout16,
      ConstraintLayout constraintLayout17, ConstraintLayout contentLayout, Guideline guideline10,
      ImageView imageView103, ImageView imageView21, ImageView imageView22, ImageView imageView91,
      ConstraintLayout layoutRoot, LineChart lineChart, LinearLayout monthLayout,
      View monthSelectedIcon, TextView monthTv, ConstraintLayout noDataLayout,
      RecyclerView recyclerView, LinearLayout tabLayout, Toolbar tb, TextView textView136,
      TextView textView137, TextView textView259, TextView textView260, TextView textView261,
      TextView textView262, TextView textView263, TextView textView300, TextView textView301,
      TextView textView302, TextView textView303, TextView textView304, LinearLayout weekLayout,
      View weekSelectedIcon, TextView weekText, TextView weekTv, LinearLayout yearLayout,
      View yearSelectedIcon, TextView yearTv) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, so no observable
    // field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.contentLayout = contentLayout;
    this.guideline10 = guideline10;
    this.imageView103 = imageView103;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView91 = imageView91;
    this.layoutRoot = layoutRoot;
    this.lineChart = lineChart;
    this.monthLayout = monthLayout;
    this.monthSelectedIcon = monthSelectedIcon;
    this.monthTv = monthTv;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.textView136 = textView136;
    this.textView137 = textView137;
    this.textView259 = textView259;
    this.textView260 = textView260;
    this.textView261 = textView261;
    this.textView262 = textView262;
    this.textView263 = textView263;
    this.textView300 = textView300;
    this.textView301 = textView301;
    this.textView302 = textView302;
    this.textView303 = textView303;
    this.textView304 = textView304;
    this.weekLayout = weekLayout;
    this.weekSelectedIcon = weekSelectedIcon;
    this.weekText = weekText;
    this.weekTv = weekTv;
    this.yearLayout = yearLayout;
    this.yearSelectedIcon = yearSelectedIcon;
    this.yearTv = yearTv;
  }

  /**
   * Implemented by the subclass, which also reaches it through setVariable when given the model
   * variable id.
   */
  public abstract void setModel(@Nullable TrendViewModel model);

  @Nullable
  public TrendViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_trend into root, attaching it only when attachToRoot is
    // true, and wraps the result in the binding for that layout.
    return ViewDataBinding.<ActivityTrendBinding>inflateInternal(inflater, R.layout.activity_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must place it.
    return ViewDataBinding.<ActivityTrendBinding>inflateInternal(inflater, R.layout.activity_trend, null, false, component);
  }

  public static ActivityTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_trend, resolves its binding by layout id and casts
    // it to this type.
    return (ActivityTrendBinding)bind(component, view, R.layout.activity_trend);
  }
}
