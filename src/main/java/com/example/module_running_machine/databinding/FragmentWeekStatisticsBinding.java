/*
 * Gives typed access to the views of the fragment_week_statistics layout. Each public final field
 * holds one view from the inflated tree and is set once by the protected constructor. The static
 * inflate and bind overloads are the only ways to get an instance. Callers obtain a binding
 * through them, then read fields such as the two RecyclerViews or the not-data stub directly. The
 * data binding library builds the concrete subclass that fills these fields for this layout id.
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

public abstract class FragmentWeekStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekStatisticsAllTimeTv;

  @NonNull
  public final TextView weekStatisticsCAL;

  @NonNull
  public final TextView weekStatisticsCALTv;

  @NonNull
  public final TextView weekStatisticsConsume;

  @NonNull
  public final TextView weekStatisticsCount;

  @NonNull
  public final TextView weekStatisticsCountTv;

  @NonNull
  public final TextView weekStatisticsDelete;

  @NonNull
  public final TextView weekStatisticsLine;

  @NonNull
  public final TextView weekStatisticsMileage;

  @NonNull
  public final TextView weekStatisticsMileageTv;

  @NonNull
  public final TextView weekStatisticsMileageUnitTv;

  @NonNull
  public final TextView weekStatisticsMinute;

  @NonNull
  public final RecyclerView weekStatisticsMovementRecordRv;

  /**
   * Wraps a ViewStub rather than a real view. The view it stands for exists only after the stub is
   * inflated, so its root and binding, read through this proxy, are null before that.
   */
  @NonNull
  public final ViewStubProxy weekStatisticsNotData;

  /**
   * A second RecyclerView, filled from slot 2 of the bindings array; the movement-record list
   * above comes from slot 15.
   */
  @NonNull
  public final RecyclerView weekStatisticsRv;

  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout weekStatisticsTopCl;

  @NonNull
  public final ImageView weekStatisticsTriangle;

  /**
   * Only stores the given views. The parameter order must match the order in which the subclass
   * passes its array entries, because every view is positional and many share the TextView type,
   * so a swap would compile yet wire the wrong view.
   */
  protected FragmentWeekStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weekStatisticsAllTimeTv, TextView weekStatisticsCAL, TextView weekStatisticsCALTv,
      TextView weekStatisticsConsume, TextView weekStatisticsCount, TextView weekStatisticsCountTv,
      TextView weekStatisticsDelete, TextView weekStatisticsLine, TextView weekStatisticsMileage,
      TextView weekStatisticsMileageTv, TextView weekStatisticsMileageUnitTv,
      TextView weekStatisticsMinute, RecyclerView weekStatisticsMovementRecordRv,
      ViewStubProxy weekStatisticsNotData, RecyclerView weekStatisticsRv,
      ConstraintLayout weekStatisticsTopCl, ImageView weekStatisticsTriangle) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.weekStatisticsAllTimeTv = weekStatisticsAllTimeTv;
    this.weekStatisticsCAL = weekStatisticsCAL;
    this.weekStatisticsCALTv = weekStatisticsCALTv;
    this.weekStatisticsConsume = weekStatisticsConsume;
    this.weekStatisticsCount = weekStatisticsCount;
    this.weekStatisticsCountTv = weekStatisticsCountTv;
    this.weekStatisticsDelete = weekStatisticsDelete;
    this.weekStatisticsLine = weekStatisticsLine;
    this.weekStatisticsMileage = weekStatisticsMileage;
    this.weekStatisticsMileageTv = weekStatisticsMileageTv;
    this.weekStatisticsMileageUnitTv = weekStatisticsMileageUnitTv;
    this.weekStatisticsMinute = weekStatisticsMinute;
    this.weekStatisticsMovementRecordRv = weekStatisticsMovementRecordRv;
    this.weekStatisticsNotData = weekStatisticsNotData;
    this.weekStatisticsRv = weekStatisticsRv;
    this.weekStatisticsTopCl = weekStatisticsTopCl;
    this.weekStatisticsTriangle = weekStatisticsTriangle;
  }

  @NonNull
  public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the tree is added to root, otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentWeekStatisticsBinding>inflateInternal(inflater, R.layout.fragment_week_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekStatisticsBinding>inflateInternal(inflater, R.layout.fragment_week_statistics, null, false, component);
  }

  public static FragmentWeekStatisticsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new tree; view should be the root of a
    // fragment_week_statistics layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding from this layout id; a view from
    // another layout does not yield a binding of this type.
    return (FragmentWeekStatisticsBinding)bind(component, view, R.layout.fragment_week_statistics);
  }
}
