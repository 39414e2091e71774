/*
 * Declares the typed binding for the BMI about dialog layout. It holds eight view references
 * resolved once at construction, plus one bindable view-model variable whose setter the
 * implementing subclass provides. All the inflate and bind overloads resolve to dialog_bmi_about
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.R;
import com.tormenix.module_goal.viewModel.BmiAboutViewModel;

public abstract class DialogBmiAboutBinding extends ViewDataBinding {
    /**
     * The eight views are final and come from the layout's mapped view array; they are stored
     * without null checks.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bmiAboutAboutTitleTv;
    @NonNull
    public final android.view.View bmiAboutAboutView;
    /**
     * Range view whose ranges are set during binding from the view model's rangeConfig value.
     */
    @NonNull
    public final com.tormenix.common.view.IndexIntervalRangeView bmiAboutIndexView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bmiAboutTipTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bmiAboutTipTv;
    @NonNull
    public final android.view.View bmiAboutTipView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bmiAboutTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bmiAboutValueTv;

    /**
     * The parameter order must match the order of the casts the subclass passes to this
     * constructor, or views land in the wrong fields.
     */
    protected DialogBmiAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView bmiAboutAboutTitleTv
        , android.view.View bmiAboutAboutView
        , com.tormenix.common.view.IndexIntervalRangeView bmiAboutIndexView
        , androidx.appcompat.widget.AppCompatTextView bmiAboutTipTitleTv
        , androidx.appcompat.widget.AppCompatTextView bmiAboutTipTv
        , android.view.View bmiAboutTipView
        , androidx.appcompat.widget.AppCompatTextView bmiAboutTitleTv
        , androidx.appcompat.widget.AppCompatTextView bmiAboutValueTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmiAboutAboutTitleTv = bmiAboutAboutTitleTv;
        this.bmiAboutAboutView = bmiAboutAboutView;
        this.bmiAboutIndexView = bmiAboutIndexView;
        this.bmiAboutTipTitleTv = bmiAboutTipTitleTv;
        this.bmiAboutTipTv = bmiAboutTipTv;
        this.bmiAboutTipView = bmiAboutTipView;
        this.bmiAboutTitleTv = bmiAboutTitleTv;
        this.bmiAboutValueTv = bmiAboutValueTv;
    }

    /**
     * Implementations store the model in mState and request a rebind; null is accepted.
     */
    public abstract void setState(@Nullable BmiAboutViewModel state);

    @Nullable
    public BmiAboutViewModel getState() {
        return mState;
    }

    /**
     * Null until setState runs, and read by the subclass on each binding pass.
     */
    @Bindable
    protected BmiAboutViewModel mState;

    /**
     * attachToRoot decides whether the inflated root is added to root or root only supplies layout
     * params.
     */
    @NonNull
    public static DialogBmiAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBmiAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBmiAboutBinding>inflateInternal(inflater, R.layout.dialog_bmi_about, root, attachToRoot, component);
    }

    /**
     * Variant without a parent: the returned root is not attached anywhere.
     */
    @NonNull
    public static DialogBmiAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBmiAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBmiAboutBinding>inflateInternal(inflater, com.tormenix.module_goal.R.layout.dialog_bmi_about, null, false, component);
    }

    /**
     * The view must be inflated from dialog_bmi_about for the cast to succeed.
     */
    public static DialogBmiAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBmiAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBmiAboutBinding)bind(component, view, com.tormenix.module_goal.R.layout.dialog_bmi_about);
    }
}
