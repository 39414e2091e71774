/*
 * Declares the typed binding for the fragment_register_permit layout. It exposes fifteen views of
 * that layout as public final fields, filled once by the constructor. It holds a bindable view
 * model and config for a subclass to apply, and offers static inflate and bind helpers that
 * resolve the layout resource through the data binding library. Because the setters are abstract,
 * storing a variable and triggering a rebind happen in a concrete subclass.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;
import com.tormenix.login.RegisterPermitFragment;
import com.tormenix.login.viewmodel.RegisterPermitViewModel;

public abstract class FragmentRegisterPermitBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView acivGoogleIcon;

    @NonNull
    public final AppCompatTextView actvEmail;

    @NonNull
    public final AppCompatImageView actvEmailIcon;

    @NonNull
    public final AppCompatTextView actvGoogle;

    @NonNull
    public final AppCompatTextView actvLogin;

    @NonNull
    public final ConstraintLayout cslContent;

    @NonNull
    public final ConstraintLayout cslEmail;

    @NonNull
    public final ConstraintLayout cslGoogle;

    @NonNull
    public final ConstraintLayout cslLogin;

    /**
     * A Guideline positions sibling views inside a ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline glDivider;

    @NonNull
    public final TextView guestModeTv;

    @NonNull
    public final CheckBox policy;

    @NonNull
    public final AppCompatTextView policyTv;

    @NonNull
    public final CheckBox push;

    @NonNull
    public final AppCompatTextView pushTv;

    /**
     * Protected so the subclass's setter can assign it; getState returns it as is, and it is null
     * until set.
     */
    @Bindable
    protected RegisterPermitViewModel mState;

    @Bindable
    protected RegisterPermitFragment.RegisterPermitConfig mConfig;

    /**
     * The views arrive in the same order as the fields and must match the order the subclass
     * passes them; swapping two views of the same type, such as the two CheckBox parameters or any
     * two ConstraintLayout parameters, would still compile but wire the wrong views.
     */
    protected FragmentRegisterPermitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatImageView acivGoogleIcon, AppCompatTextView actvEmail, AppCompatImageView actvEmailIcon,
                                            AppCompatTextView actvGoogle, AppCompatTextView actvLogin, ConstraintLayout cslContent,
                                            ConstraintLayout cslEmail, ConstraintLayout cslGoogle, ConstraintLayout cslLogin, Guideline glDivider,
                                            TextView guestModeTv, CheckBox policy, AppCompatTextView policyTv, CheckBox push, AppCompatTextView pushTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acivGoogleIcon = acivGoogleIcon;
        this.actvEmail = actvEmail;
        this.actvEmailIcon = actvEmailIcon;
        this.actvGoogle = actvGoogle;
        this.actvLogin = actvLogin;
        this.cslContent = cslContent;
        this.cslEmail = cslEmail;
        this.cslGoogle = cslGoogle;
        this.cslLogin = cslLogin;
        this.glDivider = glDivider;
        this.guestModeTv = guestModeTv;
        this.policy = policy;
        this.policyTv = policyTv;
        this.push = push;
        this.pushTv = pushTv;
    }

    /**
     * Abstract: the concrete class stores the value, marks it changed and schedules a rebind, and
     * the getter below only reads the stored field.
     */
    public abstract void setState(@Nullable RegisterPermitViewModel state);

    @Nullable
    public RegisterPermitViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable RegisterPermitFragment.RegisterPermitConfig config);

    @Nullable
    public RegisterPermitFragment.RegisterPermitConfig getConfig() {
        return mConfig;
    }

    /**
     * Passes the default binding component to the four-argument overload, which inflates
     * fragment_register_permit and attaches it to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentRegisterPermitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterPermitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterPermitBinding>inflateInternal(inflater, R.layout.fragment_register_permit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterPermitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, inflation gets no root layout params and never attaches the view, so the
     * caller must add the root view itself.
     */
    @Deprecated
    @NonNull
    public static FragmentRegisterPermitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterPermitBinding>inflateInternal(inflater, R.layout.fragment_register_permit, null, false, component);
    }

    public static FragmentRegisterPermitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_register_permit; bind looks up the
     * layout by resource id and returns its matching binding.
     */
    @Deprecated
    public static FragmentRegisterPermitBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRegisterPermitBinding) bind(component, view, R.layout.fragment_register_permit);
    }
}
