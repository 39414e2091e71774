/*
 * Declares the typed view handles and the bindable variables of the sport mileage detail screen,
 * plus the static factories that create it. A subclass receives the views, already looked up,
 * through the constructor, which only stores them. The subclass also implements the three setters,
 * and each getter returns the value last stored, or null before any set. Every inflate and bind
 * overload ends in the data binding library with the same layout resource, passing either the
 * caller's binding component or the default one.
 */
package com.tormenix.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.foodscale.view.NatureScaleCirclePercentView;
import com.tormenix.health.ui.activitys.SportMileageDetailActivity;
import com.tormenix.health.ui.adapters.PercentDataDetailAdapter;
import com.tormenix.health.view_model.SportMileageDetailViewModel;

public abstract class ActivitySprorMileageDetailBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout cslCalories;
    public final ConstraintLayout cslFoodscaleTarget;
    public final ConstraintLayout cslPercentView;
    public final ImageView iconCalendar;
    public final ImageView imgBack;
    /**
     * Circular percentage view from the food scale module; it has an id but no binding expression
     * in this layout.
     */
    public final NatureScaleCirclePercentView percentView;
    public final RecyclerView rcyMealCal;
    public final ConstraintLayout titleHead;
    public final TextView tvCalories;
    public final TextView tvDate;
    public final TextView tvTotalCal;
    public final TextView tvUnit;
    public final View viewTag;

    // variables
    @Bindable
    protected PercentDataDetailAdapter mAdapter;
    /**
     * Set through setConfig and read by the subclass's click callbacks at tap time.
     */
    @Bindable
    protected SportMileageDetailActivity.SportMileageDetailActivityConfig mConfig;
    @Bindable
    protected SportMileageDetailViewModel mState;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass may register.
     * The views are assigned by position, so the subclass must pass them in exactly this order.
     */
    protected ActivitySprorMileageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cslCalories
        , androidx.constraintlayout.widget.ConstraintLayout cslFoodscaleTarget
        , androidx.constraintlayout.widget.ConstraintLayout cslPercentView
        , android.widget.ImageView iconCalendar
        , android.widget.ImageView imgBack
        , com.tormenix.foodscale.view.NatureScaleCirclePercentView percentView
        , androidx.recyclerview.widget.RecyclerView rcyMealCal
        , androidx.constraintlayout.widget.ConstraintLayout titleHead
        , android.widget.TextView tvCalories
        , android.widget.TextView tvDate
        , android.widget.TextView tvTotalCal
        , android.widget.TextView tvUnit
        , android.view.View viewTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslCalories = cslCalories;
        this.cslFoodscaleTarget = cslFoodscaleTarget;
        this.cslPercentView = cslPercentView;
        this.iconCalendar = iconCalendar;
        this.imgBack = imgBack;
        this.percentView = percentView;
        this.rcyMealCal = rcyMealCal;
        this.titleHead = titleHead;
        this.tvCalories = tvCalories;
        this.tvDate = tvDate;
        this.tvTotalCal = tvTotalCal;
        this.tvUnit = tvUnit;
        this.viewTag = viewTag;
    }
    /**
     * Abstract so the concrete binding can mark a dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setState(@Nullable SportMileageDetailViewModel State);
    /**
     * Returns whatever the subclass setter last stored, or null if nothing was set.
     */
    @Nullable
    public SportMileageDetailViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable SportMileageDetailActivity.SportMileageDetailActivityConfig Config);
    @Nullable
    public SportMileageDetailActivity.SportMileageDetailActivityConfig getConfig() {
        return mConfig;
    }

    /**
     * Setting a new adapter makes the subclass reattach it to the meal list on the next pass.
     */
    public abstract void setAdapter(@Nullable PercentDataDetailAdapter Adapter);
    @Nullable
    public PercentDataDetailAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Takes an explicit binding component; the overloads without one pass the library's default
     * component instead.
     */
    @Deprecated
    @NonNull
    public static ActivitySprorMileageDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast matches the binding class that the library creates for this layout resource.
        return (ActivitySprorMileageDetailBinding)ViewDataBinding.inflateInternal(inflater, com.tormenix.health.R.layout.activity_spror_mileage_detail, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySprorMileageDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached hierarchy whose root layout
        // params are not resolved against any parent.
        return (ActivitySprorMileageDetailBinding)ViewDataBinding.inflateInternal(inflater, com.tormenix.health.R.layout.activity_spror_mileage_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySprorMileageDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySprorMileageDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySprorMileageDetailBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view tree of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySprorMileageDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library creates the binding class for that layout.
        return (ActivitySprorMileageDetailBinding)bind(bindingComponent, view, com.tormenix.health.R.layout.activity_spror_mileage_detail);
    }
}
