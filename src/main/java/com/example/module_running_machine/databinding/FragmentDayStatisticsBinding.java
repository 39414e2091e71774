/*
 * Declares typed view handles for the fragment_day_statistics layout, plus static factories that
 * either inflate that layout or bind an existing view tree. Each field is set once by the
 * protected constructor, which a concrete subclass calls with views it has already located. The
 * factories reach that subclass through ViewDataBinding, which chooses the binding class from the
 * layout id. Every overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the matching overload that takes one.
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
   * Wraps the no-data ViewStub; the real view and any binding for it exist only after the stub is
   * inflated through this proxy.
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
   * Receives every view already cast to its type; _localFieldCount sizes the base class's table of
   * observed fields, and the subclass passes 0 because it observes nothing.
   */
  protected FragmentDayStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayStatisticsAllTimeTv, TextView dayStatisticsCAL, TextView dayStatisticsCALTv,
      TextView dayStatisticsConsume, TextView dayStatisticsCount, TextView dayStatisticsCountTv,
      TextView dayStatisticsDelete, TextView dayStatisticsLine, TextView dayStatisticsMileage,
      TextView dayStatisticsMileageTv, TextView dayStatisticsMileageUnitTv,
      TextView dayStatisticsMinute, RecyclerView dayStatisticsMovementRecordRv,
      ViewStubProxy dayStatisticsNotData, RecyclerView dayStatisticsRv,
      ConstraintLayout dayStatisticsTopCl, ImageView dayStatisticsTriangle) {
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
    this.dayStatisticsNotData = dayStatisticsNotData;
    this.dayStatisticsRv = dayStatisticsRv;
    this.dayStatisticsTopCl = dayStatisticsTopCl;
    this.dayStatisticsTriangle = dayStatisticsTriangle;
  }

  @NonNull
  public static FragmentDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_day_statistics, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id lets the library create the matching binding class; the type argument
    // only fixes the return type, and attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentDayStatisticsBinding>inflateInternal(inflater, R.layout.fragment_day_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_day_statistics, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, so the caller
    // has to add getRoot() to a container itself.
    return ViewDataBinding.<FragmentDayStatisticsBinding>inflateInternal(inflater, R.layout.fragment_day_statistics, null, false, component);
  }

  public static FragmentDayStatisticsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_day_statistics layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDayStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over the existing view, then narrows the returned
    // ViewDataBinding to this type.
    return (FragmentDayStatisticsBinding)bind(component, view, R.layout.fragment_day_statistics);
  }
}
