/*
 * Declares the binding type for the footer_food_scale_measure layout. It keeps the three laid-out
 * views as public final fields and six bindable variables, and leaves the setters abstract so the
 * implementing class decides which changes redraw views. The static inflate and bind methods are
 * the entry points. Each passes the layout id and a binding component to the ViewDataBinding
 * helpers and casts the result to this type.
 */
package com.tormenix.foodscale.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.adapter.AddFoodMealAdapter;
import com.tormenix.foodscale.adapter.FoodUnitAdapter;
import com.tormenix.foodscale.dialog.FoodScaleMeasureDialog;
import com.tormenix.foodscale.viewmodel.FoodScaleAppViewModel;
import com.tormenix.foodscale.viewmodel.FoodScaleMeasureViewModel;

public abstract class FooterFoodScaleMeasureBinding extends ViewDataBinding {

 //views
  public final androidx.constraintlayout.widget.ConstraintLayout cslConfirm;
  public final androidx.constraintlayout.widget.ConstraintLayout dialogContent;
  public final android.widget.TextView tvConfirm;
//variables
  @Bindable
  protected FoodScaleMeasureViewModel mState;
  @Bindable
  protected FoodScaleMeasureDialog.FoodScaleMeasureConfig mConfig;
  @Bindable
  protected FoodUnitAdapter mAAdapter;
  @Bindable
  protected FoodUnitAdapter mDAdapter;
  @Bindable
  protected AddFoodMealAdapter mMAdapter;
  @Bindable
  protected FoodScaleAppViewModel mFwavm;


  /**
   * _localFieldCount tells the base class how many observable slots the implementing class will
   * watch. The view references arrive already resolved and are assigned once.
   */
  protected FooterFoodScaleMeasureBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cslConfirm
        , androidx.constraintlayout.widget.ConstraintLayout dialogContent
        , android.widget.TextView tvConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.cslConfirm = cslConfirm;
            this.dialogContent = dialogContent;
            this.tvConfirm = tvConfirm;
}
    /**
     * Each getter returns the stored field as last set. Whether a setter also schedules a redraw
     * is up to the implementing class.
     */
    public abstract void setState(@Nullable FoodScaleMeasureViewModel State);
    @Nullable
    public FoodScaleMeasureViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable FoodScaleMeasureDialog.FoodScaleMeasureConfig Config);
    @Nullable
    public FoodScaleMeasureDialog.FoodScaleMeasureConfig getConfig() {
        return mConfig;
    }
    public abstract void setAAdapter(@Nullable FoodUnitAdapter AAdapter);
    @Nullable
    public FoodUnitAdapter getAAdapter() {
        return mAAdapter;
    }
    public abstract void setDAdapter(@Nullable FoodUnitAdapter DAdapter);
    @Nullable
    public FoodUnitAdapter getDAdapter() {
        return mDAdapter;
    }
    public abstract void setMAdapter(@Nullable AddFoodMealAdapter MAdapter);
    @Nullable
    public AddFoodMealAdapter getMAdapter() {
        return mMAdapter;
    }
    public abstract void setFwavm(@Nullable FoodScaleAppViewModel Fwavm);
    @Nullable
    public FoodScaleAppViewModel getFwavm() {
        return mFwavm;
    }
    @NonNull
    public static FooterFoodScaleMeasureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterFoodScaleMeasureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and attachToRoot false. LayoutInflater therefore ignores the
        // root's XML layout params, and the caller must add the view to a hierarchy itself.
        return (FooterFoodScaleMeasureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.footer_food_scale_measure, null, false, bindingComponent);
    }
    @NonNull
    public static FooterFoodScaleMeasureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root, LayoutInflater builds the inflated root's layout params from it.
        // attachToRoot true also adds the view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterFoodScaleMeasureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (FooterFoodScaleMeasureBinding)androidx.databinding.ViewDataBinding.<FooterFoodScaleMeasureBinding>inflateInternal(inflater, R.layout.footer_food_scale_measure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FooterFoodScaleMeasureBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterFoodScaleMeasureBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The view must be the root of a footer_food_scale_measure inflation, because the layout
        // id passed here decides which binding class is built.
        return (FooterFoodScaleMeasureBinding)bind(bindingComponent, view, R.layout.footer_food_scale_measure);
    }
}
