/*
 * Declares the binding type for the fragment_coffee_step_1 layout. It exposes six views as final
 * fields, plus a CoffeeStepViewModel state and a CoffeeStep1Config config as bindable variables
 * whose setters are left abstract. Callers get an instance from the static inflate or bind
 * methods, which pass the fragment_coffee_step_1 layout id and a binding component through
 * ViewDataBinding. Callers then read views from the fields and set the two variables.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.fragment.CoffeeStep1Fragment;
import com.tormenix.foodscale.viewmodel.CoffeeStepViewModel;

public abstract class FragmentCoffeeStep1Binding extends ViewDataBinding {

 //views
     public final ConstraintLayout cslCoffeeWeight;
     public final EditText etCoffeeWeight;
     public final TextView tvCoffeeUnit;
     public final TextView tvLock;
     public final TextView tvMeasureCoffeeTip;
     public final TextView tvMeasureCoffeeTitle;
 //variables
   @Bindable
   protected CoffeeStepViewModel mState;
   @Bindable
      protected CoffeeStep1Fragment.CoffeeStep1Config mConfig;


  /**
   * The views arrive already resolved from the layout and are assigned once. _localFieldCount is
   * handed to the base class as the number of observable slots the implementing class uses.
   */
  protected FragmentCoffeeStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cslCoffeeWeight
        , EditText etCoffeeWeight
        , TextView tvCoffeeUnit
        , TextView tvLock
        , TextView tvMeasureCoffeeTip
        , TextView tvMeasureCoffeeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.cslCoffeeWeight = cslCoffeeWeight;
            this.etCoffeeWeight = etCoffeeWeight;
            this.tvCoffeeUnit = tvCoffeeUnit;
            this.tvLock = tvLock;
            this.tvMeasureCoffeeTip = tvMeasureCoffeeTip;
            this.tvMeasureCoffeeTitle = tvMeasureCoffeeTitle;
}
    /**
     * Abstract so the implementing class decides whether setting state marks views for rebinding;
     * getState returns whatever value was last stored.
     */
    public abstract void setState(@Nullable CoffeeStepViewModel State);
    @Nullable
    public CoffeeStepViewModel getState() {
        return mState;
    }
    /**
     * The config getter likewise returns only the stored field, null until setConfig runs.
     */
    public abstract void setConfig(@Nullable CoffeeStep1Fragment.CoffeeStep1Config Config);
    @Nullable
    public CoffeeStep1Fragment.CoffeeStep1Config getConfig() {
        return mConfig;
    }
    @NonNull
    public static FragmentCoffeeStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null
        // if nothing was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCoffeeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to a hierarchy itself.
        return (FragmentCoffeeStep1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coffee_step_1, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCoffeeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCoffeeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root, LayoutInflater builds the root view's layout params from it, and
        // attachToRoot true also adds the view to root.
        return (FragmentCoffeeStep1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coffee_step_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCoffeeStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCoffeeStep1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_coffee_step_1 inflation for the layout id to
        // match.
        return (FragmentCoffeeStep1Binding)bind(bindingComponent, view, R.layout.fragment_coffee_step_1);
    }
}
