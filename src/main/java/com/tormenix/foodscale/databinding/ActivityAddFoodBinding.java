/*
 * Holds typed references to the views of the activity_add_food layout and to the variables its
 * layout expressions read, and offers static factories that either inflate that layout or attach
 * to a view that already holds it. The constructor sets each view field once, so these references
 * stay fixed for the life of the binding. Each bindable variable has a getter here and an abstract
 * setter, which leaves storing the value and updating the dependent views to the subclass. Callers
 * get an instance from inflate or bind, then hand it view models and adapters through the setters.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.AddFoodActivity;
import com.tormenix.foodscale.adapter.AddFoodMealAdapter;
import com.tormenix.foodscale.adapter.FoodClassifyAdapter;
import com.tormenix.foodscale.adapter.FoodMealAdapter;
import com.tormenix.foodscale.adapter.SearchClassifyAdapter;
import com.tormenix.foodscale.view.NatureScaleAddFoodDeviceBarView;
import com.tormenix.foodscale.viewmodel.AddFoodViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;

public abstract class ActivityAddFoodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearEt;
    @NonNull
    public final ConstraintLayout clsTitle;
    @NonNull
    public final ConstraintLayout cslAddCustom;
    @NonNull
    public final ConstraintLayout cslAddMeal;
    @NonNull
    public final ConstraintLayout cslBottom;
    @NonNull
    public final ConstraintLayout cslBottomSheet;
    @NonNull
    public final ConstraintLayout cslDrag;
    @NonNull
    public final ConstraintLayout cslFoodList;
    @NonNull
    public final ConstraintLayout cslSearch;
    @NonNull
    public final ConstraintLayout cslSearchList;
    @NonNull
    public final NatureScaleAddFoodDeviceBarView deviceBar;
    @NonNull
    public final AppCompatEditText etFoodSearch;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgPlate;
    @NonNull
    public final ConstraintLayout imgQrcode;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final RecyclerView rcyClassify;
    @NonNull
    public final RecyclerView rcyCustomerMeal;
    @NonNull
    public final RecyclerView rcySearchClassify;
    @NonNull
    public final TextView tvAddMeal;
    @NonNull
    public final TextView tvFoodCount;
    @NonNull
    public final View viewDrag;
    @NonNull
    public final View viewHover;
    @NonNull
    public final ViewPager2 viewpager;
    @NonNull
    public final ViewPager2 viewpagerSearchResult;
    @Bindable
    protected AddFoodViewModel mState;
    @Bindable
    protected AddFoodActivity.AddFoodConfig mConfig;
    @Bindable
    protected AddFoodMealAdapter mAdapter;
    @Bindable
    protected FoodClassifyAdapter mAAdapter;
    @Bindable
    protected SearchClassifyAdapter mSclyAdapter;
    @Bindable
    protected FoodMealAdapter mFoodMealAdapter;
    @Bindable
    protected FoodScaleAppViewModel mAvm;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count
     * to size its tracking of observable fields. Each view argument is stored unchanged, so a
     * subclass must pass the views in the same order as these parameters.
     */
    protected ActivityAddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView clearEt, ConstraintLayout clsTitle, ConstraintLayout cslAddCustom,
                                     ConstraintLayout cslAddMeal, ConstraintLayout cslBottom, ConstraintLayout cslBottomSheet,
                                     ConstraintLayout cslDrag, ConstraintLayout cslFoodList, ConstraintLayout cslSearch,
                                     ConstraintLayout cslSearchList, NatureScaleAddFoodDeviceBarView deviceBar,
                                     AppCompatEditText etFoodSearch, ImageView imgBack, ImageView imgPlate,
                                     ConstraintLayout imgQrcode, ImageView imgSearch, RecyclerView rcyClassify,
                                     RecyclerView rcyCustomerMeal, RecyclerView rcySearchClassify, TextView tvAddMeal,
                                     TextView tvFoodCount, View viewDrag, View viewHover, ViewPager2 viewpager,
                                     ViewPager2 viewpagerSearchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearEt = clearEt;
        this.clsTitle = clsTitle;
        this.cslAddCustom = cslAddCustom;
        this.cslAddMeal = cslAddMeal;
        this.cslBottom = cslBottom;
        this.cslBottomSheet = cslBottomSheet;
        this.cslDrag = cslDrag;
        this.cslFoodList = cslFoodList;
        this.cslSearch = cslSearch;
        this.cslSearchList = cslSearchList;
        this.deviceBar = deviceBar;
        this.etFoodSearch = etFoodSearch;
        this.imgBack = imgBack;
        this.imgPlate = imgPlate;
        this.imgQrcode = imgQrcode;
        this.imgSearch = imgSearch;
        this.rcyClassify = rcyClassify;
        this.rcyCustomerMeal = rcyCustomerMeal;
        this.rcySearchClassify = rcySearchClassify;
        this.tvAddMeal = tvAddMeal;
        this.tvFoodCount = tvFoodCount;
        this.viewDrag = viewDrag;
        this.viewHover = viewHover;
        this.viewpager = viewpager;
        this.viewpagerSearchResult = viewpagerSearchResult;
    }

    /**
     * Abstract, so the subclass stores the view model and updates whatever depends on it. The
     * getter below only reads the field back.
     */
    public abstract void setState(@Nullable AddFoodViewModel state);

    @Nullable
    public AddFoodViewModel getState() {
        return mState;
    }

    /**
     * The setter and getter here follow the same pattern as state. The getter returns null until
     * setConfig has stored a value.
     */
    public abstract void setConfig(@Nullable AddFoodActivity.AddFoodConfig config);

    @Nullable
    public AddFoodActivity.AddFoodConfig getConfig() {
        return mConfig;
    }

    /**
     * Setters and getters for the four adapters follow the same pattern. Each adapter is held only
     * as a variable the layout can read, separate from any RecyclerView or ViewPager2 field above.
     */
    public abstract void setAdapter(@Nullable AddFoodMealAdapter adapter);

    @Nullable
    public AddFoodMealAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAAdapter(@Nullable FoodClassifyAdapter AAdapter);

    @Nullable
    public FoodClassifyAdapter getAAdapter() {
        return mAAdapter;
    }

    public abstract void setSclyAdapter(@Nullable SearchClassifyAdapter sclyAdapter);

    @Nullable
    public SearchClassifyAdapter getSclyAdapter() {
        return mSclyAdapter;
    }

    public abstract void setFoodMealAdapter(@Nullable FoodMealAdapter foodMealAdapter);

    @Nullable
    public FoodMealAdapter getFoodMealAdapter() {
        return mFoodMealAdapter;
    }

    /**
     * This setter is abstract like the others. getAvm returns whatever the last call stored,
     * including null.
     */
    public abstract void setAvm(@Nullable FoodScaleAppViewModel avm);

    @Nullable
    public FoodScaleAppViewModel getAvm() {
        return mAvm;
    }

    /**
     * This uses DataBindingUtil's default component, so callers need not supply one. With
     * attachToRoot false, LayoutInflater uses root only for layout params.
     */
    @NonNull
    public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_add_food and returns the binding created for it. The
        // generic type assumes that layout maps to this binding class.
        return ViewDataBinding.<ActivityAddFoodBinding>inflateInternal(inflater, R.layout.activity_add_food, root, attachToRoot, component);
    }

    /**
     * No parent is passed and nothing is attached, so the caller must place the returned binding's
     * root view itself.
     */
    @NonNull
    public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false is the same as calling the four-argument form with no parent.
        // Layout params from a parent are therefore not applied to the root.
        return ViewDataBinding.<ActivityAddFoodBinding>inflateInternal(inflater, R.layout.activity_add_food, null, false, component);
    }

    /**
     * This attaches to a view that already contains the activity_add_food layout instead of
     * inflating a new one, using the default component.
     */
    public static ActivityAddFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddFoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view. The cast
        // assumes the view was inflated from activity_add_food.
        return (ActivityAddFoodBinding)bind(component, view, R.layout.activity_add_food);
    }
}
