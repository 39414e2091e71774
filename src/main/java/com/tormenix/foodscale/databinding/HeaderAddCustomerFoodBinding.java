/*
 * Gives typed access to the views of the header_add_customer_food layout and holds two bindable
 * variables, a view model and a config, that feed the layout's binding expressions. Callers get an
 * instance through inflate or bind, which hand the layout id and a binding component to
 * ViewDataBinding; the constructor then stores each view reference passed in. Subclasses implement
 * setState and setConfig, while the getters only return the stored fields, so either getter
 * returns null before any value has been assigned.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.AddCustomerFoodActivity;
import com.tormenix.foodscale.viewmodel.AddCustomerFoodViewModel;

/**
 * Abstract so that a subclass supplies setState and setConfig; every view field is final and
 * assigned exactly once in the constructor, so a view reference never changes for the life of the
 * binding.
 */
public abstract class HeaderAddCustomerFoodBinding extends ViewDataBinding {
    public final ConstraintLayout cslCarbs;
    public final ConstraintLayout cslCustomerFoodCalories;
    public final ConstraintLayout cslCustomerFoodName;
    public final ConstraintLayout cslCustomerFoodPic;
    public final ConstraintLayout cslCustomerFoodServingSize;
    public final ConstraintLayout cslCustomerNeed;
    public final ConstraintLayout cslExpand;
    public final ConstraintLayout cslFat;
    public final ConstraintLayout cslProtein;
    public final AppCompatEditText etCarbs;
    public final AppCompatEditText etFat;
    public final AppCompatEditText etProtein;
    public final ImageView imgArrow;
    public final ImageView imgExpand;
    public final TextView needFoodCalories;
    public final TextView needName;
    public final TextView needServiceSize;
    public final TextView tvCarbs;
    public final TextView tvCustomerFoodCalories;
    /**
     * Typed as AppCompatEditText even though its name begins with tv, so it accepts input just
     * like etCarbs, etFat and etProtein.
     */
    public final AppCompatEditText tvCustomerFoodCaloriesValue;
    public final TextView tvCustomerFoodName;
    public final TextView tvCustomerFoodPic;
    /**
     * A ShapeableImageView despite the tv prefix, so it holds an image rather than text.
     */
    public final ShapeableImageView tvCustomerFoodPicValue;
    public final TextView tvCustomerFoodServingSize;
    /**
     * Another editable field with a tv prefix; treat it as an AppCompatEditText, not a TextView.
     */
    public final AppCompatEditText tvCustomerFoodValue;
    public final TextView tvFat;
    public final TextView tvFoodInformation;
    public final TextView tvNutritionFacts;
    public final TextView tvProtein;
    public final TextView tvShowMore;
    public final TextView tvUnitWeight;
    public final View viewDivider;
    public final View viewDivider1;
    public final View viewDivider2;
    public final View viewDivider3;
    public final View viewDividerPic;
    @Bindable
    protected AddCustomerFoodViewModel mState;
    /**
     * Same pattern as mState: stored by the subclass's setConfig and returned as-is by getConfig.
     */
    @Bindable
    protected AddCustomerFoodActivity.AddCustomerFoodConfig mConfig;

    /**
     * Receives each view already found in the inflated hierarchy, in the fixed order of the
     * parameter list; _bindingComponent, _root and _localFieldCount go straight to
     * ViewDataBinding.
     */
    protected HeaderAddCustomerFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cslCarbs, ConstraintLayout cslCustomerFoodCalories,
            ConstraintLayout cslCustomerFoodName, ConstraintLayout cslCustomerFoodPic,
            ConstraintLayout cslCustomerFoodServingSize, ConstraintLayout cslCustomerNeed,
            ConstraintLayout cslExpand, ConstraintLayout cslFat, ConstraintLayout cslProtein,
            AppCompatEditText etCarbs, AppCompatEditText etFat, AppCompatEditText etProtein,
            ImageView imgArrow, ImageView imgExpand, TextView needFoodCalories, TextView needName,
            TextView needServiceSize, TextView tvCarbs, TextView tvCustomerFoodCalories,
            AppCompatEditText tvCustomerFoodCaloriesValue, TextView tvCustomerFoodName,
            TextView tvCustomerFoodPic, ShapeableImageView tvCustomerFoodPicValue,
            TextView tvCustomerFoodServingSize, AppCompatEditText tvCustomerFoodValue, TextView tvFat,
            TextView tvFoodInformation, TextView tvNutritionFacts, TextView tvProtein,
            TextView tvShowMore, TextView tvUnitWeight, View viewDivider, View viewDivider1,
            View viewDivider2, View viewDivider3, View viewDividerPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslCarbs = cslCarbs;
        this.cslCustomerFoodCalories = cslCustomerFoodCalories;
        this.cslCustomerFoodName = cslCustomerFoodName;
        this.cslCustomerFoodPic = cslCustomerFoodPic;
        this.cslCustomerFoodServingSize = cslCustomerFoodServingSize;
        this.cslCustomerNeed = cslCustomerNeed;
        this.cslExpand = cslExpand;
        this.cslFat = cslFat;
        this.cslProtein = cslProtein;
        this.etCarbs = etCarbs;
        this.etFat = etFat;
        this.etProtein = etProtein;
        this.imgArrow = imgArrow;
        this.imgExpand = imgExpand;
        this.needFoodCalories = needFoodCalories;
        this.needName = needName;
        this.needServiceSize = needServiceSize;
        this.tvCarbs = tvCarbs;
        this.tvCustomerFoodCalories = tvCustomerFoodCalories;
        this.tvCustomerFoodCaloriesValue = tvCustomerFoodCaloriesValue;
        this.tvCustomerFoodName = tvCustomerFoodName;
        this.tvCustomerFoodPic = tvCustomerFoodPic;
        this.tvCustomerFoodPicValue = tvCustomerFoodPicValue;
        this.tvCustomerFoodServingSize = tvCustomerFoodServingSize;
        this.tvCustomerFoodValue = tvCustomerFoodValue;
        this.tvFat = tvFat;
        this.tvFoodInformation = tvFoodInformation;
        this.tvNutritionFacts = tvNutritionFacts;
        this.tvProtein = tvProtein;
        this.tvShowMore = tvShowMore;
        this.tvUnitWeight = tvUnitWeight;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDividerPic = viewDividerPic;
    }

    /**
     * Abstract, so the concrete subclass decides how the new view model is stored and when the
     * layout's expressions are refreshed.
     */
    public abstract void setState(AddCustomerFoodViewModel state);

    public AddCustomerFoodViewModel getState() {
        return mState;
    }

    /**
     * Left abstract like setState; the config type is nested in AddCustomerFoodActivity.
     */
    public abstract void setConfig(AddCustomerFoodActivity.AddCustomerFoodConfig config);

    public AddCustomerFoodActivity.AddCustomerFoodConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static HeaderAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root with attachToRoot false produces a standalone view; the caller must
        // add binding.getRoot() to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_add_customer_food, null, false, component);
    }

    @NonNull
    public static HeaderAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderAddCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderAddCustomerFoodBinding>inflateInternal(inflater, R.layout.header_add_customer_food, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderAddCustomerFoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderAddCustomerFoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns a plain ViewDataBinding, so the cast is needed; it only
        // holds when the view was inflated from this layout id.
        return (HeaderAddCustomerFoodBinding)bind(component, view, R.layout.header_add_customer_food);
    }
}
