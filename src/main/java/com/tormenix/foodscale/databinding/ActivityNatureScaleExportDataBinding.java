package com.tormenix.foodscale.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding class for the export data screen layout.
 */
public abstract class ActivityNatureScaleExportDataBinding extends androidx.databinding.ViewDataBinding {

    /**
     * View references are assigned once by the subclass constructor from its mapped view array and
     * never change afterwards.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout cslDataCharge;
    public final androidx.constraintlayout.widget.ConstraintLayout cslDone;
    public final androidx.constraintlayout.widget.ConstraintLayout cslTitle;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgDateArrow;
    public final androidx.recyclerview.widget.RecyclerView rcyDate;
    public final androidx.recyclerview.widget.RecyclerView rcyWeek;
    public final android.widget.TextView tvExportDataTip;

    /**
     * _localFieldCount is the number of observed fields the subclass registers. The Impl passes 3,
     * for the startDate, endDate and exportEnable LiveData.
     */
    protected ActivityNatureScaleExportDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cslDataCharge
        , androidx.constraintlayout.widget.ConstraintLayout cslDone
        , androidx.constraintlayout.widget.ConstraintLayout cslTitle
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgDateArrow
        , androidx.recyclerview.widget.RecyclerView rcyDate
        , androidx.recyclerview.widget.RecyclerView rcyWeek
        , android.widget.TextView tvExportDataTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslDataCharge = cslDataCharge;
        this.cslDone = cslDone;
        this.cslTitle = cslTitle;
        this.imgBack = imgBack;
        this.imgDateArrow = imgDateArrow;
        this.rcyDate = rcyDate;
        this.rcyWeek = rcyWeek;
        this.tvExportDataTip = tvExportDataTip;
    }

    //getters and abstract setters, one for each variable. 

    /**
    * @return The value or {@code null} if the variable is not set.
    * @attribute state
    */
    @androidx.annotation.Nullable
    public com.tormenix.foodscale.viewmodel.NatureScaleExportDataViewModel getState() {
        // Returns the stored field as is; it stays null until setState has been called.
        return mState;
    }
    /**
    * Sets a variable value.
    * @param state The value of the variable "state".
    */
    public abstract void setState(@androidx.annotation.Nullable com.tormenix.foodscale.viewmodel.NatureScaleExportDataViewModel state);

    /**
    * @return The value or {@code null} if the variable is not set.
    * @attribute config
    */
    @androidx.annotation.Nullable
    public com.tormenix.foodscale.activity.NatureScaleExportDataActivity.NatureScaleExportDataConfig getConfig() {
        // Null until setConfig runs. The Impl's click handlers read this field at click time.
        return mConfig;
    }
    /**
    * Sets a variable value.
    * @param config The value of the variable "config".
    */
    public abstract void setConfig(@androidx.annotation.Nullable com.tormenix.foodscale.activity.NatureScaleExportDataActivity.NatureScaleExportDataConfig config);

    /**
    * @return The value or {@code null} if the variable is not set.
    * @attribute adapter
    */
    @androidx.annotation.Nullable
    public com.tormenix.foodscale.adapter.NatureScaleExportDataAdapter getAdapter() {
        // Null until setAdapter runs. The Impl applies it to rcyDate.
        return mAdapter;
    }
    /**
    * Sets a variable value.
    * @param adapter The value of the variable "adapter".
    */
    public abstract void setAdapter(@androidx.annotation.Nullable com.tormenix.foodscale.adapter.NatureScaleExportDataAdapter adapter);

    /**
    * @return The value or {@code null} if the variable is not set.
    * @attribute weekAdapter
    */
    @androidx.annotation.Nullable
    public com.tormenix.foodscale.activity.NatureScaleExportDataActivity.WeekTitleAdapter getWeekAdapter() {
        // Null until setWeekAdapter runs. The Impl applies it to rcyWeek.
        return mWeekAdapter;
    }
    /**
    * Sets a variable value.
    * @param weekAdapter The value of the variable "weekAdapter".
    */
    public abstract void setWeekAdapter(@androidx.annotation.Nullable com.tormenix.foodscale.activity.NatureScaleExportDataActivity.WeekTitleAdapter weekAdapter);

    /**
     * Inflates and binds the layout using the default binding component.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent Optional view used to resolve layout parameters.
     * @return The binding for the inflated layout.
     */
    @androidx.annotation.NonNull
    public static ActivityNatureScaleExportDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent Optional view used to resolve layout parameters.
     * @param bindingComponent The binding component to use.
     * @return The binding for the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityNatureScaleExportDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only because the layout id passed here is
        // activity_nature_scale_export_data, the layout this class was generated for.
        return (ActivityNatureScaleExportDataBinding) ViewDataBinding.inflateInternal(inflater, com.tormenix.foodscale.R.layout.activity_nature_scale_export_data, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates and binds the layout without a parent, using the default binding component.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The binding for the inflated layout.
     */
    @androidx.annotation.NonNull
    public static ActivityNatureScaleExportDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component; no parent is used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout without a parent.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The binding component to use.
     * @return The binding for the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityNatureScaleExportDataBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToParent false means the root's layout params are not resolved
        // against any parent.
        return (ActivityNatureScaleExportDataBinding) ViewDataBinding.inflateInternal(inflater, com.tormenix.foodscale.R.layout.activity_nature_scale_export_data, null, false, bindingComponent);
    }
    /**
     * Binds to an already inflated view using the default binding component.
     * @param view The already inflated view.
     * @return The binding for the view.
     */
    @androidx.annotation.NonNull
    public static ActivityNatureScaleExportDataBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of activity_nature_scale_export_data, because the overload
        // below casts on that assumption.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view.
     * @param view The already inflated view.
     * @param bindingComponent The binding component to use.
     * @return The binding for the view.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityNatureScaleExportDataBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast to this type, so binding a root from a different layout does not
        // yield this class.
        return (ActivityNatureScaleExportDataBinding)bind(bindingComponent, view, com.tormenix.foodscale.R.layout.activity_nature_scale_export_data);
    }

    // The variables.
    @Bindable
    @androidx.annotation.Nullable
    protected com.tormenix.foodscale.viewmodel.NatureScaleExportDataViewModel mState;
    @Bindable
    @androidx.annotation.Nullable
    protected com.tormenix.foodscale.activity.NatureScaleExportDataActivity.NatureScaleExportDataConfig mConfig;
    @Bindable
    @androidx.annotation.Nullable
    protected com.tormenix.foodscale.adapter.NatureScaleExportDataAdapter mAdapter;
    @Bindable
    @androidx.annotation.Nullable
    protected com.tormenix.foodscale.activity.NatureScaleExportDataActivity.WeekTitleAdapter mWeekAdapter;
}
