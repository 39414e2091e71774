/*
 * Declares typed handles for the views of the day statistics layout, plus static entry points that
 * either inflate that layout or bind a view that is already inflated. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, always
 * with R.layout.fragment_day_statistics. The data binding library then builds whatever concrete
 * subclass it maps to that layout. A subclass such as FragmentDayStatisticsBindingImpl finds the
 * views and passes them to the protected constructor, which stores them in public final fields
 * that callers read directly once creation returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so an instance only comes from a subclass that knows where each view sits
 * in the inflated tree, and callers obtain one through inflate or bind rather than new.
 */
public abstract class FragmentDayStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayStatisticsAllTimeTv;

  @NonNull
  public final TextView dayStatisticsCAL;

  @NonNull
  public final TextView dayStatisticsCALTv;

  @NonNull
  public final TextView dayStatisticsConsume;

  @NonNull
  public final TextView dayStatisticsCount;

  @NonNull
  public final TextView dayStatisticsCountTv;

  @NonNull
  public final TextView dayStatisticsDelete;

  @NonNull
  public final TextView dayStatisticsLine;

  @NonNull
  public final TextView dayStatisticsMileage;

  @NonNull
  public final TextView dayStatisticsMileageTv;

  @NonNull
  public final TextView dayStatisticsMileageUnitTv;

  @NonNull
  public final TextView dayStatisticsMinute;

  @NonNull
  public final RecyclerView dayStatisticsMovementRecordRv;

  /**
   * This pull-to-refresh container comes from the SmartRefreshLayout library and wraps the
   * movement record list.
   */
  @NonNull
  public final SmartRefreshLayout dayStatisticsMovementRecordSrl;

  /**
   * The layout behind this ViewStub is inflated only on demand. Until then the proxy holds just
   * the stub and its getBinding returns null, which the subclass's executeBindings checks before
   * forwarding work.
   */
  @NonNull
  public final ViewStubProxy dayStatisticsNotData;

  @NonNull
  public final RecyclerView dayStatisticsRv;

  @NonNull
  public final ConstraintLayout dayStatisticsTopCl;

  @NonNull
  public final ImageView dayStatisticsTriangle;

  /**
   * Parameters are assigned one to one in field order, and a subclass must pass them in exactly
   * this order. Most neighbours share the TextView type, so a swapped pair still compiles but
   * wires the wrong view.
   */
  protected FragmentDayStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayStatisticsAllTimeTv, TextView dayStatisticsCAL, TextView dayStatisticsCALTv,
      TextView dayStatisticsConsume, TextView dayStatisticsCount, TextView dayStatisticsCountTv,
      TextView dayStatisticsDelete, TextView dayStatisticsLine, TextView dayStatisticsMileage,
      TextView dayStatisticsMileageTv, TextView dayStatisticsMileageUnitTv,
      TextView dayStatisticsMinute, RecyclerView dayStatisticsMovementRecordRv,
      SmartRefreshLayout dayStatisticsMovementRecordSrl, ViewStubProxy dayStatisticsNotData,
      RecyclerView dayStatisticsRv, ConstraintLayout dayStatisticsTopCl,
      ImageView dayStatisticsTriangle) {
    // _localFieldCount sizes the library's table of observed fields, and the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayStatisticsAllTimeTv = dayStatisticsAllTimeTv;
    this.dayStatisticsCAL = dayStatisticsCAL;
    this.dayStatisticsCALTv = dayStatisticsCALTv;
    this.dayStatisticsConsume = dayStatisticsConsume;
    this.dayStatisticsCount = dayStatisticsCount;
    this.dayStatisticsCountTv = dayStatisticsCountTv;
    this.dayStatisticsDelete = dayStatisticsDelete;
    this.dayStatisticsLine = dayStatisticsLine;
    this.dayStatisticsMileage = dayStatisticsMileage;
    this.dayStatisticsMileageTv = dayStatisticsMileageTv;
    this.dayStatisticsMileageUnitTv = dayStatisticsMileageUnitTv;
    this.dayStatisticsMinute = dayStatisticsMinute;
    this.dayStatisticsMovementRecordRv = dayStatisticsMovementRecordRv;
    this.dayStatisticsMovementRecordSrl = dayStatisticsMovementRecordSrl;
    this.dayStatisticsNotData = dayStatisticsNotData;
    this.dayStatisticsRv = dayStatisticsRv;
    this.dayStatisticsTopCl = dayStatisticsTopCl;
    this.dayStatisticsTriangle = dayStatisticsTriangle;
  }

  @NonNull
  public static FragmentDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set through setDefaultComponent,
    // which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null.
    // With false, root only supplies layout parameters for the new root view.
    return ViewDataBinding.<FragmentDayStatisticsBinding>inflateInternal(inflater, R.layout.fragment_day_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the returned root gets no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the tree detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentDayStatisticsBinding>inflateInternal(inflater, R.layout.fragment_day_statistics, null, false, component);
  }

  public static FragmentDayStatisticsBinding bind(@NonNull View view) {
    // The view is expected to come from fragment_day_statistics, because the library looks up the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type, since the instance is whichever subclass the library maps
    // to this layout.
    return (FragmentDayStatisticsBinding)bind(component, view, R.layout.fragment_day_statistics);
  }
}
