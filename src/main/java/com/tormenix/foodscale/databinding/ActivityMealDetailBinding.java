/*
 * Declares the meal detail layout's binding type, which exposes the back button, the food list,
 * the title header and the title text as fields. It holds three bindable variables (view model,
 * config and adapter) that the getters read, and it leaves the setters, which must schedule a
 * rebind, to the subclass. Static inflate and bind factories create a binding for
 * R.layout.activity_meal_detail or attach one to it, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.MealDetailActivity;
import com.tormenix.foodscale.adapter.MealDetailFoodAdapter;
import com.tormenix.foodscale.viewmodel.MealDetailViewModel;

public abstract class ActivityMealDetailBinding extends ViewDataBinding {

    /**
     * These fields are protected so the subclass setters can store into them. Each getter returns
     * the last value set, or null before any set.
     */
    @Bindable
    protected MealDetailViewModel mState;
    @Bindable
    protected MealDetailActivity.MealDetailConfig mConfig;
    @Bindable
    protected MealDetailFoodAdapter mAdapter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton ivIncludeBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIncludeTitle;

    protected ActivityMealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton ivIncludeBack, androidx.recyclerview.widget.RecyclerView rcyList
        , androidx.constraintlayout.widget.ConstraintLayout titleHead, androidx.appcompat.widget.AppCompatTextView tvIncludeTitle
    ) {
        // _localFieldCount sizes the base class's observer slots, and the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIncludeBack = ivIncludeBack;
        this.rcyList = rcyList;
        this.titleHead = titleHead;
        this.tvIncludeTitle = tvIncludeTitle;
    }

    /**
     * The implementation must store the value in mState and schedule a rebind, or getState and the
     * views will not follow.
     */
    public abstract void setState(@Nullable MealDetailViewModel state);
    @Nullable
    public MealDetailViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable MealDetailActivity.MealDetailConfig config);
    @Nullable
    public MealDetailActivity.MealDetailConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable MealDetailFoodAdapter adapter);
    @Nullable
    public MealDetailFoodAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMealDetailBinding>inflateInternal(inflater, R.layout.activity_meal_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMealDetailBinding>inflateInternal(inflater, R.layout.activity_meal_detail, null, false, component);
    }
    @Nullable
    public static ActivityMealDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityMealDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMealDetailBinding)bind(component, view, R.layout.activity_meal_detail);
    }
}
