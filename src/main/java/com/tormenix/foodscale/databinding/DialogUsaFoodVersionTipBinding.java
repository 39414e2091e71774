/*
 * Declares the view fields and bindable variables for the dialog_usa_food_version_tip layout and
 * leaves setState, setConfig and the rebinding to a subclass. Callers get an instance through
 * inflate or bind, which go through ViewDataBinding with that layout id. They then assign a
 * USAFoodVersionTipViewModel and a USAFoodVersionTipDialog.USAFoodVersionTipConfig.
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

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.dialog.USAFoodVersionTipDialog;
import com.tormenix.foodscale.viewmodel.USAFoodVersionTipViewModel;

public abstract class DialogUsaFoodVersionTipBinding extends ViewDataBinding {

    /**
     * View references are filled once by the subclass constructor from the mapped view tree and
     * stay fixed for the life of the binding.
     */
    @NonNull
    public final ImageView imgDesc;
    @NonNull
    public final ConstraintLayout lyUsaFoodVersionTip;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Backing fields for the getters below; only the subclass setters write them.
     */
    @Bindable
    protected USAFoodVersionTipViewModel mState;
    @Bindable
    protected USAFoodVersionTipDialog.USAFoodVersionTipConfig mConfig;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 0.
     */
    protected DialogUsaFoodVersionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDesc, ConstraintLayout lyUsaFoodVersionTip, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDesc = imgDesc;
        this.lyUsaFoodVersionTip = lyUsaFoodVersionTip;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;

    }

    public abstract void setState(@Nullable USAFoodVersionTipViewModel State);

    public abstract void setConfig(@Nullable USAFoodVersionTipDialog.USAFoodVersionTipConfig Config);


    @Nullable
    public USAFoodVersionTipViewModel getState() {
        return mState;
    }

    @Nullable
    public USAFoodVersionTipDialog.USAFoodVersionTipConfig getConfig() {
        return mConfig;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot has its usual LayoutInflater meaning.
     */
    @Nullable
    public static DialogUsaFoodVersionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogUsaFoodVersionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUsaFoodVersionTipBinding>inflateInternal(inflater, R.layout.dialog_usa_food_version_tip, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view
     * itself.
     */
    @Nullable
    public static DialogUsaFoodVersionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogUsaFoodVersionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogUsaFoodVersionTipBinding>inflateInternal(inflater, R.layout.dialog_usa_food_version_tip, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    @Nullable
    public static DialogUsaFoodVersionTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogUsaFoodVersionTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the base class builds for the view.
        return (DialogUsaFoodVersionTipBinding)bind(component, view, R.layout.dialog_usa_food_version_tip);
    }
}
