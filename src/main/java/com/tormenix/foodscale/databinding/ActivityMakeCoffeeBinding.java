/*
 * Declares the binding for the make-coffee layout. It holds the layout's id-bearing views as
 * public final fields and three bindable variables (state, config and avm), which a concrete
 * subclass sets through the abstract setters. The static inflate and bind methods create or attach
 * a binding for R.layout.activity_make_coffee, using the default data binding component unless a
 * component is passed.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.MakeCoffeeActivity;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.MakeCoffeeViewModel;

public abstract class ActivityMakeCoffeeBinding extends ViewDataBinding {

    /**
     * View references handed in by the subclass constructor after the layout is mapped; being
     * final, they stay fixed for the life of the binding.
     */
    public final ConstraintLayout cslDeviceStatus;
    public final ConstraintLayout cslLowBattery;
    public final ConstraintLayout cslStepProgress;
    public final ConstraintLayout cslTitle;
    public final ImageView imgBack;
    public final ImageView imgBluetooth;
    public final ImageView imgFavorite;
    public final ImageView imgLowBattery;
    public final ImageView imgMakeCoffee;
    public final TextView tvStep;
    public final TextView tvStepNum;
    public final View viewStep1;
    public final View viewStep2;
    public final ViewPager2 vpCoffee;

    /**
     * Bindable variables assigned by the subclass setters; the getters below only return them.
     */
    @Bindable
    protected MakeCoffeeViewModel mState;

    @Bindable
    protected MakeCoffeeActivity.MakeCoffeeConfig mConfig;

    @Bindable
    protected FoodScaleAppViewModel mAvm;

    /**
     * _localFieldCount, the number of observable fields the subclass tracks, goes to
     * ViewDataBinding together with the component and root; the views are then stored unchanged.
     */
    protected ActivityMakeCoffeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cslDeviceStatus, ConstraintLayout cslLowBattery,
        ConstraintLayout cslStepProgress, ConstraintLayout cslTitle, ImageView imgBack,
        ImageView imgBluetooth, ImageView imgFavorite, ImageView imgLowBattery,
        ImageView imgMakeCoffee, TextView tvStep, TextView tvStepNum, View viewStep1, View viewStep2,
        ViewPager2 vpCoffee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslDeviceStatus = cslDeviceStatus;
        this.cslLowBattery = cslLowBattery;
        this.cslStepProgress = cslStepProgress;
        this.cslTitle = cslTitle;
        this.imgBack = imgBack;
        this.imgBluetooth = imgBluetooth;
        this.imgFavorite = imgFavorite;
        this.imgLowBattery = imgLowBattery;
        this.imgMakeCoffee = imgMakeCoffee;
        this.tvStep = tvStep;
        this.tvStepNum = tvStepNum;
        this.viewStep1 = viewStep1;
        this.viewStep2 = viewStep2;
        this.vpCoffee = vpCoffee;
    }

    /**
     * Implemented by the concrete binding; the declared types fix what each variable may hold.
     */
    public abstract void setState(MakeCoffeeViewModel state);

    public abstract void setConfig(
            @Nullable MakeCoffeeActivity.MakeCoffeeConfig Config);

    public abstract void setAvm(@Nullable FoodScaleAppViewModel Avm);

    public MakeCoffeeViewModel getState() {
        return mState;
    }

    public MakeCoffeeActivity.MakeCoffeeConfig getConfig() {
        return mConfig;
    }

    @Nullable
    public FoodScaleAppViewModel getAvm() {
        return mAvm;
    }

    /**
     * Inflates with the default component; with attachToRoot true, LayoutInflater adds the new
     * views to root.
     */
    @NonNull
    public static ActivityMakeCoffeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overloads that take an explicit component; inflateInternal inflates activity_make_coffee and
     * returns its binding.
     */
    @NonNull
    @Deprecated
    public static ActivityMakeCoffeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMakeCoffeeBinding>inflateInternal(inflater, R.layout.activity_make_coffee, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout is inflated unattached, as root null and attachToRoot false.
     */
    @NonNull
    public static ActivityMakeCoffeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMakeCoffeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMakeCoffeeBinding>inflateInternal(inflater, R.layout.activity_make_coffee, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one; the
     * cast relies on the view's layout being activity_make_coffee.
     */
    @NonNull
    public static ActivityMakeCoffeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMakeCoffeeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMakeCoffeeBinding)bind(component, view, R.layout.activity_make_coffee);
    }
}
