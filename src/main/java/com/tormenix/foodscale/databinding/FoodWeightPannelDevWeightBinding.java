/*
 * Declares the weight-readout binding. It holds references to two digit text views, a colon view,
 * two underline views and a bindable weight string, and provides static factories that inflate or
 * bind the weight-readout layout. An implementing class supplies setWeightStr, and getWeightStr
 * returns whatever that setter last stored.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;

public abstract class FoodWeightPannelDevWeightBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvColon;
    @NonNull
    public final AppCompatTextView tvFirstDigits;
    @NonNull
    public final AppCompatTextView tvSecondDigits;
    @NonNull
    public final View vFirstUnderline;
    @NonNull
    public final View vSecondUnderline;
    /**
     * This field is null until setWeightStr stores a value.
     */
    @Bindable
    protected String mWeightStr;

    /**
     * The view arguments arrive already mapped by the implementing class's constructor;
     * _localFieldCount tells ViewDataBinding how many fields it observes.
     */
    protected FoodWeightPannelDevWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvColon, AppCompatTextView tvFirstDigits, AppCompatTextView tvSecondDigits,
        View vFirstUnderline, View vSecondUnderline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvColon = tvColon;
        this.tvFirstDigits = tvFirstDigits;
        this.tvSecondDigits = tvSecondDigits;
        this.vFirstUnderline = vFirstUnderline;
        this.vSecondUnderline = vSecondUnderline;
    }

    public abstract void setWeightStr(@Nullable String weightStr);
    @Nullable
    public String getWeightStr() {
        return mWeightStr;
    }

    @NonNull
    public static FoodWeightPannelDevWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FoodWeightPannelDevWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded as given to inflateInternal, which inflates this layout into
        // root and attaches it only if attachToRoot is true.
        return ViewDataBinding.<FoodWeightPannelDevWeightBinding>inflateInternal(inflater, R.layout.food_weight_pannel_dev_weight, root, attachToRoot, component);
    }
    @NonNull
    public static FoodWeightPannelDevWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FoodWeightPannelDevWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<FoodWeightPannelDevWeightBinding>inflateInternal(inflater, R.layout.food_weight_pannel_dev_weight, null, false, component);
    }
    @NonNull
    public static FoodWeightPannelDevWeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FoodWeightPannelDevWeightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from food_weight_pannel_dev_weight.
        return (FoodWeightPannelDevWeightBinding)bind(component, view, R.layout.food_weight_pannel_dev_weight);
    }
}
