/*
 * Declares the typed view fields for the week statistics layout, plus the static factories that
 * create or attach a binding for it. A subclass supplies the views through the protected
 * constructor, which stores each one once in a public final field. The constructor parameters
 * follow the fields' alphabetical order, so callers must pass them in that order. Every inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_week_statistics, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * The class is abstract; callers get instances only from inflate or bind, which return the
 * concrete binding the library maps to this layout.
 */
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
     * This field is a ViewStubProxy rather than a view, because the stubbed content does not exist
     * until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy weekStatisticsNotData;

    @NonNull
    public final RecyclerView weekStatisticsRv;

    @NonNull
    public final SmartRefreshLayout weekStatisticsSrl;

    @NonNull
    public final ConstraintLayout weekStatisticsTopCl;

    @NonNull
    public final ImageView weekStatisticsTriangle;

    protected FragmentWeekStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView weekStatisticsAllTimeTv, TextView weekStatisticsCAL, TextView weekStatisticsCALTv,
        TextView weekStatisticsConsume, TextView weekStatisticsCount, TextView weekStatisticsCountTv,
        TextView weekStatisticsDelete, TextView weekStatisticsLine, TextView weekStatisticsMileage,
        TextView weekStatisticsMileageTv, TextView weekStatisticsMileageUnitTv,
        TextView weekStatisticsMinute, RecyclerView weekStatisticsMovementRecordRv,
        ViewStubProxy weekStatisticsNotData, RecyclerView weekStatisticsRv,
        SmartRefreshLayout weekStatisticsSrl, ConstraintLayout weekStatisticsTopCl,
        ImageView weekStatisticsTriangle) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation
        // shown passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once. Swapping two same-typed TextView arguments at
        // the call site would silently swap which view each field names.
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
        this.weekStatisticsSrl = weekStatisticsSrl;
        this.weekStatisticsTopCl = weekStatisticsTopCl;
        this.weekStatisticsTriangle = weekStatisticsTriangle;
    }

    @NonNull
    public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true the inflated view is added to
        // root, so root must then be non-null, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding built for its root, typed
        // as this abstract class.
        return ViewDataBinding.<FragmentWeekStatisticsBinding>inflateInternal(inflater, R.layout.fragment_week_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes have no
        // parent to apply to.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, which is the same detached inflation as the overload above
        // but with an explicit component.
        return ViewDataBinding.<FragmentWeekStatisticsBinding>inflateInternal(inflater, R.layout.fragment_week_statistics, null, false, component);
    }

    public static FragmentWeekStatisticsBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWeekStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a generic ViewDataBinding, and the cast assumes the view came from
        // R.layout.fragment_week_statistics.
        return (FragmentWeekStatisticsBinding)bind(component, view, R.layout.fragment_week_statistics);
    }
}
