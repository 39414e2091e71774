/*
 * Declares the typed binding for the fragment_register_check layout. Static inflate and bind
 * helpers resolve the layout resource and return an instance through the data binding library. The
 * constructor captures the email code view group and the included title binding. Two bindable
 * variables, a view model and a config, are stored for a subclass to apply to those views. Because
 * the setters are abstract, storing a variable and scheduling the rebind happen in the concrete
 * class.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleFirstLevelBinding;
import com.tormenix.login.R;
import com.tormenix.login.ui.fragments.RegisterCheckFragment;
import com.tormenix.login.ui.fragments.RegisterCheckViewModel;
import com.tormenix.module.view.CheckEmailCodeViewGroup;

public abstract class FragmentRegisterCheckBinding extends ViewDataBinding {

    /**
     * The custom view that receives every state and config value the subclass pushes through its
     * binding adapters.
     */
    @NonNull
    public final CheckEmailCodeViewGroup gpCheckEmailCode;

    /**
     * The included title layout's own binding; the subclass forwards its title data to it.
     */
    @NonNull
    public final PageTitleFirstLevelBinding titleFragment;

    @Bindable
    protected RegisterCheckViewModel mState;

    @Bindable
    protected RegisterCheckFragment.RegisterCheckConfig mConfig;

    protected FragmentRegisterCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CheckEmailCodeViewGroup gpCheckEmailCode, PageTitleFirstLevelBinding titleFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gpCheckEmailCode = gpCheckEmailCode;
        this.titleFragment = titleFragment;
    }

    /**
     * Implementations store the value in mState and schedule a rebind; the getter just returns
     * that field, so it stays null until set.
     */
    public abstract void setState(@Nullable RegisterCheckViewModel state);

    @Nullable
    public RegisterCheckViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable RegisterCheckFragment.RegisterCheckConfig config);

    @Nullable
    public RegisterCheckFragment.RegisterCheckConfig getConfig() {
        return mConfig;
    }

    /**
     * Uses the default binding component; the four-argument overload does the actual inflation
     * through inflateInternal.
     */
    @NonNull
    public static FragmentRegisterCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterCheckBinding>inflateInternal(inflater, R.layout.fragment_register_check, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterCheckBinding>inflateInternal(inflater, R.layout.fragment_register_check, null, false, component);
    }

    /**
     * Wraps an already inflated view; the cast in the two-argument overload assumes the view came
     * from fragment_register_check.
     */
    public static FragmentRegisterCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRegisterCheckBinding)bind(component, view, R.layout.fragment_register_check);
    }
}
