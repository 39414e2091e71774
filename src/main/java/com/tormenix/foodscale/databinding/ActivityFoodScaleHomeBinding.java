/*
 * Declares the typed view holder for the food scale home layout. It exposes six of the layout's
 * views as final fields, among them the rcyMeal RecyclerView and the viewpagerCalendar ViewPager2,
 * and holds four bindable variables: a FoodScaleHomeViewModel, a FoodScaleHomeAdapter, the
 * activity's FoodScaleHomeConfig and a FoodScaleAppViewModel. The getters return the stored
 * fields, while the setters are abstract, so a concrete subclass decides how each variable reaches
 * the views. Views come from the inflate overloads using R.layout.activity_food_scale_home, or are
 * attached with bind to a view already inflated from it. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.FoodScaleHomeActivity;
import com.tormenix.foodscale.adapter.FoodScaleHomeAdapter;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleHomeViewModel;

public abstract class ActivityFoodScaleHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cslTitle;

    @NonNull
    public final ImageView iconCalendar;

    @NonNull
    public final ImageView iconSetting;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rcyMeal;

    @NonNull
    public final ViewPager2 viewpagerCalendar;

    @Bindable
    protected FoodScaleHomeViewModel mState;

    @Bindable
    protected FoodScaleHomeAdapter mAdapter;

    @Bindable
    protected FoodScaleHomeActivity.FoodScaleHomeConfig mConfig;

    /**
     * These backing fields stay null until a subclass setter stores them; the getters return them
     * unchanged.
     */
    @Bindable
    protected FoodScaleAppViewModel mAvm;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed values; the six
     * views arrive already looked up.
     */
    protected ActivityFoodScaleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cslTitle, ImageView iconCalendar, ImageView iconSetting, ImageView imgBack,
        RecyclerView rcyMeal, ViewPager2 viewpagerCalendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslTitle = cslTitle;
        this.iconCalendar = iconCalendar;
        this.iconSetting = iconSetting;
        this.imgBack = imgBack;
        this.rcyMeal = rcyMeal;
        this.viewpagerCalendar = viewpagerCalendar;
    }

    public abstract void setState(@Nullable FoodScaleHomeViewModel state);

    @Nullable
    public FoodScaleHomeViewModel getState() {
        return mState;
    }

    public abstract void setAdapter(@Nullable FoodScaleHomeAdapter adapter);

    @Nullable
    public FoodScaleHomeAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setConfig(@Nullable FoodScaleHomeActivity.FoodScaleHomeConfig config);

    @Nullable
    public FoodScaleHomeActivity.FoodScaleHomeConfig getConfig() {
        return mConfig;
    }

    public abstract void setAvm(@Nullable FoodScaleAppViewModel avm);

    @Nullable
    public FoodScaleAppViewModel getAvm() {
        return mAvm;
    }

    @NonNull
    public static ActivityFoodScaleHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads that take no component route through the component-taking
        // overloads with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodScaleHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is left
        // unattached.
        return ViewDataBinding.<ActivityFoodScaleHomeBinding>inflateInternal(inflater, R.layout.activity_food_scale_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoodScaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodScaleHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityFoodScaleHomeBinding>inflateInternal(inflater, R.layout.activity_food_scale_home, null, false, component);
    }

    public static ActivityFoodScaleHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFoodScaleHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_food_scale_home and casts the returned
        // ViewDataBinding to this type.
        return (ActivityFoodScaleHomeBinding)bind(component, view, R.layout.activity_food_scale_home);
    }
}
