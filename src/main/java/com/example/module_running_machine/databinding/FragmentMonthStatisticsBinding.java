/*
 * Holds typed references to the views of the fragment_month_statistics layout and the static entry
 * points that produce a binding for it. The protected constructor receives each view already found
 * and cast, so a concrete subclass decides how views are located while this class only stores them
 * in final fields. Factories either inflate the layout or bind an existing root. Those without a
 * component argument supply DataBindingUtil's default one and delegate, and those with one call
 * ViewDataBinding with the layout id.
 */
package com.example.module_running_machine.databinding;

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

import com.example.module_running_machine.R;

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
   * Proxy for the no-data ViewStub; its inflated view and binding are available only after the
   * stub is inflated.
   */
  @NonNull
  public final ViewStubProxy monthStatisticsNotData;

  @NonNull
  public final RecyclerView monthStatisticsRv;

  @NonNull
  public final ConstraintLayout monthStatisticsTopCl;

  @NonNull
  public final ImageView monthStatisticsTriangle;

  /**
   * Each parameter is stored unchanged in its matching field after the base call, which Java
   * requires first; _localFieldCount sets how many observed fields the base class tracks.
   */
  protected FragmentMonthStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView monthStatisticsAllTimeTv, TextView monthStatisticsCAL,
      TextView monthStatisticsCALTv, TextView monthStatisticsConsume, TextView monthStatisticsCount,
      TextView monthStatisticsCountTv, TextView monthStatisticsDelete, TextView monthStatisticsLine,
      TextView monthStatisticsMileage, TextView monthStatisticsMileageTv,
      TextView monthStatisticsMileageUnitTv, TextView monthStatisticsMinute,
      RecyclerView monthStatisticsMovementRecordRv, ViewStubProxy monthStatisticsNotData,
      RecyclerView monthStatisticsRv, ConstraintLayout monthStatisticsTopCl,
      ImageView monthStatisticsTriangle) {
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
    this.monthStatisticsTopCl = monthStatisticsTopCl;
    this.monthStatisticsTriangle = monthStatisticsTriangle;
  }

  @NonNull
  public static FragmentMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when none has been registered, null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_month_statistics, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding made for that layout;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentMonthStatisticsBinding>inflateInternal(inflater, R.layout.fragment_month_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_month_statistics, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMonthStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout params are not resolved against a container, so the
    // caller attaches getRoot() later.
    return ViewDataBinding.<FragmentMonthStatisticsBinding>inflateInternal(inflater, R.layout.fragment_month_statistics, null, false, component);
  }

  public static FragmentMonthStatisticsBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_month_statistics layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMonthStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over the existing view, then narrows the return type.
    return (FragmentMonthStatisticsBinding)bind(component, view, R.layout.fragment_month_statistics);
  }
}
