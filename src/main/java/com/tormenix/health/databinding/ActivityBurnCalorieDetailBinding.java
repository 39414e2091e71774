/*
 * Declares the binding for the activity_burn_calorie_detail layout, with three bindable variables
 * (state, config and adapter) and thirteen views exposed as final fields. The static inflate and
 * bind methods map a LayoutInflater or an existing view to the binding for that layout, using
 * DataBindingUtil's default component where none is passed. A subclass builds the views, passes
 * them to the protected constructor in its parameter order and implements the three setters. The
 * getters return the protected fields mState, mConfig and mAdapter directly.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ActivityBurnCalorieDetailBinding extends ViewDataBinding {
    @NonNull
    public static ActivityBurnCalorieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBurnCalorieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the matching binding subclass, and attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<ActivityBurnCalorieDetailBinding>inflateInternal(inflater, R.layout.activity_burn_calorie_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBurnCalorieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBurnCalorieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ActivityBurnCalorieDetailBinding>inflateInternal(inflater, R.layout.activity_burn_calorie_detail, null, false, component);
    }
    public static ActivityBurnCalorieDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBurnCalorieDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view comes from activity_burn_calorie_detail.
        return (ActivityBurnCalorieDetailBinding)bind(component, view, R.layout.activity_burn_calorie_detail);
    }

    /**
     * The setters are abstract, so storing each value and any rebinding belong to the subclass.
     */
    public abstract void setState(@Nullable com.tormenix.health.view_model.BurnCalorieDetailViewModel State);
    @Nullable
    public com.tormenix.health.view_model.BurnCalorieDetailViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable com.tormenix.health.ui.activitys.BurnCalorieDetailActivity.BurnCalorieDetailConfig Config);
    @Nullable
    public com.tormenix.health.ui.activitys.BurnCalorieDetailActivity.BurnCalorieDetailConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable com.tormenix.health.ui.adapters.PercentDataDetailAdapter Adapter);
    @Nullable
    public com.tormenix.health.ui.adapters.PercentDataDetailAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The views arrive already built, in this fixed order, and each is stored unchanged in the
     * public field of the same name. Several parameters share a type, such as four
     * ConstraintLayouts and four TextViews, so a caller that swaps two of them would wire the
     * wrong view without any cast failing.
     */
    protected ActivityBurnCalorieDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout cslCalories
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout cslFoodscaleTarget
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout cslPercentView
        , @NonNull android.widget.ImageView iconCalendar
        , @NonNull android.widget.ImageView imgBack
        , @NonNull com.tormenix.foodscale.view.NatureScaleCirclePercentView percentView
        , @NonNull androidx.recyclerview.widget.RecyclerView rcyMealCal
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout titleHead
        , @NonNull android.widget.TextView tvCalories
        , @NonNull android.widget.TextView tvDate
        , @NonNull android.widget.TextView tvTotalCal
        , @NonNull android.widget.TextView tvUnit
        , @NonNull android.view.View viewTag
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

    @Bindable
    protected com.tormenix.health.view_model.BurnCalorieDetailViewModel mState;
    @Bindable
    protected com.tormenix.health.ui.activitys.BurnCalorieDetailActivity.BurnCalorieDetailConfig mConfig;
    @Bindable
    protected com.tormenix.health.ui.adapters.PercentDataDetailAdapter mAdapter;
    /**
     * These are the layout's views, assigned once in the constructor and never null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cslCalories;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cslFoodscaleTarget;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cslPercentView;
    @NonNull
    public final android.widget.ImageView iconCalendar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final com.tormenix.foodscale.view.NatureScaleCirclePercentView percentView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyMealCal;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleHead;
    @NonNull
    public final android.widget.TextView tvCalories;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTotalCal;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.view.View viewTag;
}
