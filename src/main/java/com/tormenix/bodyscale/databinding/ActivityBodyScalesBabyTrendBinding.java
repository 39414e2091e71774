/*
 * Exposes the views of the baby trend screen layout as final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * matching overload. That overload hands the layout id R.layout.activity_body_scales_baby_trend to
 * ViewDataBinding. The concrete subclass supplies the views through the protected constructor, so
 * every field is fixed once construction ends.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.tormenix.bodyscale.R;
import com.tormenix.common.chartlib.charts.LineChart;

public abstract class ActivityBodyScalesBabyTrendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTrend;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView myInfoTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvDataResource;

  @NonNull
  public final TextView weekText;

  /**
   * Receives each view the subclass has already located and passes the binding component, root
   * view and count of observed local fields on to ViewDataBinding. Fields are assigned in
   * parameter order, not layout order.
   */
  protected ActivityBodyScalesBabyTrendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgTrend, LineChart lineChart,
      LinearLayout llNoData, TextView myInfoTv, RecyclerView rv, CommonTabLayout tabLayout,
      TextView tvDataResource, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgTrend = imgTrend;
    this.lineChart = lineChart;
    this.llNoData = llNoData;
    this.myInfoTv = myInfoTv;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tvDataResource = tvDataResource;
    this.weekText = weekText;
  }

  @NonNull
  public static ActivityBodyScalesBabyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyScalesBabyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<ActivityBodyScalesBabyTrendBinding>inflateInternal(inflater, R.layout.activity_body_scales_baby_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyScalesBabyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyScalesBabyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root stands alone until the caller
    // adds it to a parent.
    return ViewDataBinding.<ActivityBodyScalesBabyTrendBinding>inflateInternal(inflater, R.layout.activity_body_scales_baby_trend, null, false, component);
  }

  public static ActivityBodyScalesBabyTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyScalesBabyTrendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated elsewhere by this layout id, then casts it to this
    // type.
    return (ActivityBodyScalesBabyTrendBinding)bind(component, view, R.layout.activity_body_scales_baby_trend);
  }
}
