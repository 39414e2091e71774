/*
 * Declares typed handles for the views of the month statistics layout and the static inflate and
 * bind entry points for it. Every inflate path reaches ViewDataBinding.inflateInternal and every
 * bind path reaches ViewDataBinding.bind with R.layout.fragment_month_statistics. The library then
 * returns the concrete subclass it maps to that layout. A subclass such as
 * FragmentMonthStatisticsBindingImpl finds the views and supplies them to the protected
 * constructor, whose final fields callers read once creation returns.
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
 * The class is abstract so that only a subclass that resolves the views can construct it, and
 * callers go through inflate or bind.
 */
public abstract class FragmentMonthStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthStatisticsAllTimeTv;

  @NonNull
  public final TextView monthStatisticsCAL;

  @NonNull
  public final TextView monthStatisticsCALTv;

  @NonNull
  public final TextView monthStatisticsConsume;

  @NonNull
  public final TextView monthStatisticsCount;

  @NonNull
  public final TextView monthStatisticsCountTv;

  @NonNull
  public final TextView monthStatisticsDelete;

  @NonNull
  public final TextView monthStatisticsLine;

  @NonNull
  public final TextView monthStatisticsMileage;

  @NonNull
  public final TextView monthStatisticsMileageTv;

  @NonNull
  public final TextView monthStatisticsMileageUnitTv;

  @NonNull
  public final TextView monthStatisticsMinute;

  @NonNull
  public final RecyclerView monthStatisticsMovementRecordRv;

  /**
   * Before its ViewStub inflates, this proxy only holds the stub and getBinding returns null,
   * which the subclass's executeBindings tests.
   */
  @NonNull
  public final ViewStubProxy monthStatisticsNotData;

  @NonNull
  public final RecyclerView monthStatisticsRv;

  /**
   * This pull-to-refresh container comes from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout monthStatisticsSrl;

  @NonNull
  public final ConstraintLayout monthStatisticsTopCl;

  @NonNull
  public final ImageView monthStatisticsTriangle;

  /**
   * Arguments are stored in declaration order, which differs from the day statistics binding
   * because here the stub proxy and the list come before the refresh layout. A subclass must match
   * this order exactly, as most neighbours are TextViews and a swap would still compile.
   */
  protected FragmentMonthStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView monthStatisticsAllTimeTv, TextView monthStatisticsCAL,
      TextView monthStatisticsCALTv, TextView monthStatisticsConsume, TextView monthStatisticsCount,
      TextView monthStatisticsCountTv, TextView monthStatisticsDelete,
      TextView monthStatisticsLine, TextView monthStatisticsMileage,
      TextView monthStatisticsMileageTv, TextView monthStatisticsMileageUnitTv,
      TextView monthStatisticsMinute, RecyclerView monthStatisticsMovementRecordRv,
      ViewStubProxy monthStatisticsNotData, RecyclerView monthStatisticsRv,
      SmartRefreshLayout monthStatisticsSrl, ConstraintLayout monthStatisticsTopCl,
      ImageView monthStatisticsTriangle) {
    // _localFieldCount sets how many observed fields the library tracks, and the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.monthStatisticsAllTimeTv = monthStatisticsAllTimeTv;
    this.monthStatisticsCAL = monthStatisticsCAL;
    this.monthStatisticsCALTv = monthStatisticsCALTv;
    this.monthStatisticsConsume = monthStatisticsConsume;
    this.monthStatisticsCount = monthStatisticsCount;
    this.monthStatisticsCountTv = monthStatisticsCountTv;
    this.monthStatisticsDelete = monthStatisticsDelete;
    this.monthStatisticsLine = monthStatisticsLine;
    this.monthStatisticsMileage = monthStatisticsMileage;
    this.monthStatisticsMileageTv = monthStatisticsMileageTv;
    this.monthStatisticsMileageUnitTv = monthStatisticsMileageUnitTv;
    this.monthStatisticsMinute = monthStatisticsMinute;
    this.monthStatisticsMovementRecordRv = monthStatisticsMovementRecordRv;
    this.monthStatisticsNotData = monthStatisticsNotData;
    this.monthStatisticsRv = monthStatisticsRv;
    this.monthStatisticsSrl = monthStatisticsSrl;
    this.monthStatisticsTopCl = monthStatisticsTopCl;
    this.monthStatisticsTriangle = monthStatisticsTriangle;
  }

  @NonNull
  public static FragmentMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root, which must then be non-null. With
    // false, root only lends layout parameters.
    return ViewDataBinding.<FragmentMonthStatisticsBinding>inflateInternal(inflater, R.layout.fragment_month_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root has no container layout parameters
    // until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the tree detached, and the caller has to add getRoot() to
    // a container.
    return ViewDataBinding.<FragmentMonthStatisticsBinding>inflateInternal(inflater, R.layout.fragment_month_statistics, null, false, component);
  }

  public static FragmentMonthStatisticsBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from fragment_month_statistics, since the
    // library looks the binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to the abstract type because the concrete class is whichever one the
    // library maps to this layout.
    return (FragmentMonthStatisticsBinding)bind(component, view, R.layout.fragment_month_statistics);
  }
}
