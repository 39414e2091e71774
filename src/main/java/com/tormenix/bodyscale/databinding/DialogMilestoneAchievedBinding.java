/*
 * Defines the binding type for the dialog_milestone_achieved layout: public fields for seven named
 * views, plus two bindable variables, a MilestoneAchievedViewModel as state and a
 * MilestoneAchievedConfig as config. The setters are abstract, so storing a variable and
 * scheduling the rebind is left to the subclass, while the getters return the stored field as is.
 * Every inflate and bind overload ends in a ViewDataBinding call carrying
 * R.layout.dialog_milestone_achieved, which yields the binding the library maps to that layout.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class DialogMilestoneAchievedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView milestoneAchievedCircleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout milestoneAchievedCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneAchievedCongratulationTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneAchievedContentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneAchievedUnitTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneAchievedValueTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView milestoneAchievedViewTv;
    /**
     * Written by the subclass's setState; it stays null until a state is set.
     */
    @Bindable
    protected com.tormenix.bodyscale.refactor.ui.viewModel.MilestoneAchievedViewModel mState;
    /**
     * Read by the click handling in DialogMilestoneAchievedBindingImpl when a tap arrives, not
     * during the bind pass.
     */
    @Bindable
    protected com.tormenix.bodyscale.refactor.ui.dialog.MilestoneAchievedDialog.MilestoneAchievedConfig mConfig;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * each view argument is stored unchanged in its public final field.
     */
    protected DialogMilestoneAchievedBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView milestoneAchievedCircleView,
        androidx.constraintlayout.widget.ConstraintLayout milestoneAchievedCl,
        androidx.appcompat.widget.AppCompatTextView milestoneAchievedCongratulationTv,
        androidx.appcompat.widget.AppCompatTextView milestoneAchievedContentTv,
        androidx.appcompat.widget.AppCompatTextView milestoneAchievedUnitTv,
        androidx.appcompat.widget.AppCompatTextView milestoneAchievedValueTv,
        androidx.appcompat.widget.AppCompatTextView milestoneAchievedViewTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.milestoneAchievedCircleView = milestoneAchievedCircleView;
        this.milestoneAchievedCl = milestoneAchievedCl;
        this.milestoneAchievedCongratulationTv = milestoneAchievedCongratulationTv;
        this.milestoneAchievedContentTv = milestoneAchievedContentTv;
        this.milestoneAchievedUnitTv = milestoneAchievedUnitTv;
        this.milestoneAchievedValueTv = milestoneAchievedValueTv;
        this.milestoneAchievedViewTv = milestoneAchievedViewTv;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind. Null is accepted,
     * and on the next pass the bound views then receive null values.
     */
    public abstract void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.MilestoneAchievedViewModel State);

    @Nullable
    public com.tormenix.bodyscale.refactor.ui.viewModel.MilestoneAchievedViewModel getState() {
        return mState;
    }

    /**
     * The implementation stores the value and requests a rebind, but the bound views do not depend
     * on it; only taps read it.
     */
    public abstract void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.dialog.MilestoneAchievedDialog.MilestoneAchievedConfig Config);

    @Nullable
    public com.tormenix.bodyscale.refactor.ui.dialog.MilestoneAchievedDialog.MilestoneAchievedConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogMilestoneAchievedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default DataBindingComponent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMilestoneAchievedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent is passed through, so with true the inflated root is added to parent.
        return ViewDataBinding.<DialogMilestoneAchievedBinding>inflateInternal(inflater, R.layout.dialog_milestone_achieved, parent, attachToParent, component);
    }
    @NonNull
    public static DialogMilestoneAchievedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMilestoneAchievedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is inflated detached.
        return ViewDataBinding.<DialogMilestoneAchievedBinding>inflateInternal(inflater, R.layout.dialog_milestone_achieved, null, false, component);
    }
    @NonNull
    public static DialogMilestoneAchievedBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMilestoneAchievedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree, passing this layout's id so the matching binding is
        // chosen, and casts the result to this type.
        return (DialogMilestoneAchievedBinding)bind(component, view, R.layout.dialog_milestone_achieved);
    }
}
