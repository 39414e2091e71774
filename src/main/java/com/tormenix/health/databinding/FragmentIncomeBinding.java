/*
 * Declares the binding for the fragment_income layout: a RecyclerView field incomeRv and a
 * bindable IntegralIncomeAdapter, with static factories that inflate or bind that layout. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which calls into ViewDataBinding and casts the result. Storing the adapter and
 * refreshing the list are left to the subclass through setAdapter.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.integral.adapter.IntegralIncomeAdapter;

public abstract class FragmentIncomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView incomeRv;
    @Bindable
    protected IntegralIncomeAdapter mAdapter;

    public abstract void setAdapter(@Nullable IntegralIncomeAdapter integralIncomeAdapter);

    /**
     * localFieldCount is the number of observed fields that the subclass tracks; the RecyclerView
     * is the one found in the inflated layout.
     */
    protected FragmentIncomeBinding(Object component, View view, int localFieldCount, RecyclerView recyclerView) {
        super(component, view, localFieldCount);
        this.incomeRv = recyclerView;
    }

    @Nullable
    public IntegralIncomeAdapter getAdapter() {
        return this.mAdapter;
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the inflated layout is added to viewGroup; with false,
        // viewGroup is only used as the parent for layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentIncomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_income, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the layout root is neither attached nor given layout parameters
        // from a container.
        return (FragmentIncomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_income, null, false, component);
    }

    public static FragmentIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of a fragment_income layout.
        return (FragmentIncomeBinding) bind(component, view, R.layout.fragment_income);
    }
}
