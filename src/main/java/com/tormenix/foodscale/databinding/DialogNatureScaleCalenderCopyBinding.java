/*
 * Declares the public face of the copy-mode calendar dialog binding. It holds final fields for the
 * layout's views and three bindable variables: a state view model, a config and a meal adapter,
 * whose setters a subclass must implement. Static inflate and bind factories are tied to the
 * dialog_nature_scale_calender_copy layout. Callers create a binding through these factories and
 * then set the variables, and the implementing class turns each setting into view updates.
 */
package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogNatureScaleCalenderCopyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cslDateCharge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cslMeal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyMeal;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvExportData;
    @NonNull
    public final android.widget.ImageView tvNext;
    @NonNull
    public final android.widget.ImageView tvPervious;
    @NonNull
    public final android.widget.TextView tvToday;
    @NonNull
    public final android.view.View viewHolder;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;
    /**
     * These are stored here so the getters below work, and are written by the subclass's
     * implementations of the abstract setters.
     */
    @Bindable
    protected com.tormenix.foodscale.viewmodel.NatureScaleCalenderCopyViewModel mState;
    @Bindable
    protected com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog.NatureScaleCalenderConfig mConfig;
    @Bindable
    protected com.tormenix.foodscale.adapter.CopyFoodMealAdapter mAdapter;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the view arguments arrive already cast from the subclass's slot array.
     */
    protected DialogNatureScaleCalenderCopyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cslDateCharge
        , androidx.constraintlayout.widget.ConstraintLayout cslMeal
        , androidx.recyclerview.widget.RecyclerView rcyMeal
        , android.widget.TextView tvDate
        , android.widget.TextView tvExportData
        , android.widget.ImageView tvNext
        , android.widget.ImageView tvPervious
        , android.widget.TextView tvToday
        , android.view.View viewHolder
        , androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslDateCharge = cslDateCharge;
        this.cslMeal = cslMeal;
        this.rcyMeal = rcyMeal;
        this.tvDate = tvDate;
        this.tvExportData = tvExportData;
        this.tvNext = tvNext;
        this.tvPervious = tvPervious;
        this.tvToday = tvToday;
        this.viewHolder = viewHolder;
        this.viewpager = viewpager;
    }
    /**
     * Abstract so the implementation can set its dirty bit and schedule a rebind along with
     * storing the value; the same holds for setConfig and setAdapter.
     */
    public abstract void setState(@Nullable com.tormenix.foodscale.viewmodel.NatureScaleCalenderCopyViewModel State);
    @Nullable
    public com.tormenix.foodscale.viewmodel.NatureScaleCalenderCopyViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog.NatureScaleCalenderConfig Config);
    @Nullable
    public com.tormenix.foodscale.dialog.NatureScaleCalenderCopyDialog.NatureScaleCalenderConfig getConfig() {
        return mConfig;
    }
    public abstract void setAdapter(@Nullable com.tormenix.foodscale.adapter.CopyFoodMealAdapter Adapter);
    @Nullable
    public com.tormenix.foodscale.adapter.CopyFoodMealAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static DialogNatureScaleCalenderCopyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNatureScaleCalenderCopyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return (DialogNatureScaleCalenderCopyBinding)androidx.databinding.ViewDataBinding.<DialogNatureScaleCalenderCopyBinding>inflateInternal(inflater, com.tormenix.foodscale.R.layout.dialog_nature_scale_calender_copy, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNatureScaleCalenderCopyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view takes no layout parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNatureScaleCalenderCopyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (DialogNatureScaleCalenderCopyBinding)androidx.databinding.ViewDataBinding.<DialogNatureScaleCalenderCopyBinding>inflateInternal(inflater, com.tormenix.foodscale.R.layout.dialog_nature_scale_calender_copy, null, false, component);
    }
    @NonNull
    public static DialogNatureScaleCalenderCopyBinding bind(@NonNull android.view.View view) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNatureScaleCalenderCopyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes this layout's id so the base bind builds the binding for it; the cast narrows the
        // result to this type.
        return (DialogNatureScaleCalenderCopyBinding)bind(component, view, com.tormenix.foodscale.R.layout.dialog_nature_scale_calender_copy);
    }
}
