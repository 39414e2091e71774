/*
 * Declares the abstract binding for the fragment_select_data_compared_in8 layout, which gives
 * callers typed access to its views and to three bindable variables: config, adapter and state.
 * The views arrive through the protected constructor and are stored in public final fields. Each
 * variable has a getter here and an abstract setter, so a subclass decides how a change is
 * recorded and applied. The static inflate and bind methods turn a LayoutInflater or an existing
 * view into an instance by passing this layout's id to ViewDataBinding, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.CompositionSelectDataComparedAdapter;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionSelectDataComparedFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionSelectDataComparedViewModel;

/**
 *
 * 该类由 fragment_select_data_compared_in8.xml 布局文件自动生成。
 *
 */
public abstract class FragmentSelectDataComparedIn8Binding extends ViewDataBinding {

    /* UI 组件部分 */
    public final AppCompatImageView iconCalendar;
    public final AppCompatImageButton ivIncludeBack;
    public final RecyclerView measureUserHistoryDataRv;
    public final ConstraintLayout selectDataComparedTitleBar;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvIncludeTitle;
    public final AppCompatImageView tvNext;
    public final AppCompatImageView tvPervious;

    /* 数据绑定设置 */
    @Bindable
    protected CompositionSelectDataComparedFragment.SelectDataComparedConfig mConfig;

    public CompositionSelectDataComparedFragment.SelectDataComparedConfig getConfig() {
        return mConfig;
    }
    /**
     * The subclass stores the value, sets a dirty bit and requests a rebind, so calling this is
     * enough to push the new config into the views.
     */
    public abstract void setConfig(@Nullable CompositionSelectDataComparedFragment.SelectDataComparedConfig config);
    @Bindable
    protected CompositionSelectDataComparedAdapter mAdapter;

    public CompositionSelectDataComparedAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Passing null clears the adapter, and the same dirty-bit path schedules the list to be
     * rebound.
     */
    public abstract void setAdapter(@Nullable CompositionSelectDataComparedAdapter adapter);
    @Bindable
    protected CompositionSelectDataComparedViewModel mState;

    public CompositionSelectDataComparedViewModel getState() {
        return mState;
    }
    /**
     * State supplies the LiveData values that the subclass observes for the date text, the arrow
     * states and the no-data flag.
     */
    public abstract void setState(@Nullable CompositionSelectDataComparedViewModel state);


    /**
     * Views are located by the subclass and passed in already typed; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected FragmentSelectDataComparedIn8Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconCalendar
        , AppCompatImageButton ivIncludeBack
        , RecyclerView measureUserHistoryDataRv
        , ConstraintLayout selectDataComparedTitleBar
        , AppCompatTextView tvDate
        , AppCompatTextView tvIncludeTitle
        , AppCompatImageView tvNext
        , AppCompatImageView tvPervious

    ) {
        // The base class must be initialised before the view fields are stored, because it holds
        // the root view and the observer slots.
        super(_bindingComponent, _root, _localFieldCount);

        this.iconCalendar = iconCalendar;
        this.ivIncludeBack = ivIncludeBack;
        this.measureUserHistoryDataRv = measureUserHistoryDataRv;
        this.selectDataComparedTitleBar = selectDataComparedTitleBar;
        this.tvDate = tvDate;
        this.tvIncludeTitle = tvIncludeTitle;
        this.tvNext = tvNext;
        this.tvPervious = tvPervious;

    }

    @NonNull
    public static FragmentSelectDataComparedIn8Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so any binding adapters are looked up from the component set
        // globally.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectDataComparedIn8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // itself, for example as a fragment's view.
        return (FragmentSelectDataComparedIn8Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_data_compared_in8, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSelectDataComparedIn8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectDataComparedIn8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated root is added to root, and the returned binding
        // still refers to the layout's own root view.
        return (FragmentSelectDataComparedIn8Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_data_compared_in8, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectDataComparedIn8Binding bind(@NonNull View view) {
        // Intended for a view already inflated from this layout, such as the view a fragment got
        // from another inflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectDataComparedIn8Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from fragment_select_data_compared_in8; another
        // layout yields a different binding class.
        return (FragmentSelectDataComparedIn8Binding) bind(bindingComponent, view, R.layout.fragment_select_data_compared_in8);
    }
}
