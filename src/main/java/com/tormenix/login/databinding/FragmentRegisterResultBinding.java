/*
 * Declares the register-result layout's typed view fields and its state and config variables. It
 * also provides static factories that inflate R.layout.fragment_register_result or wrap an already
 * inflated view. A subclass supplies the two setters and the code that pushes values into the
 * views. The getters return the last values the setters stored.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;
import com.tormenix.login.ui.fragments.RegisterResultFragment;
import com.tormenix.login.viewmodel.RegisterResultViewModel;

public abstract class FragmentRegisterResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivFragmentState;
    @NonNull
    public final AppCompatTextView tvFragmentDes;
    @NonNull
    public final AppCompatTextView tvFragmentOk;
    @NonNull
    public final AppCompatTextView tvFragmentState;
    @Bindable
    protected RegisterResultViewModel mState;
    @Bindable
    protected RegisterResultFragment.RegisterResultConfig mConfig;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The four views arrive
     * already cast from the subclass's slot array.
     */
    protected FragmentRegisterResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivFragmentState
        , AppCompatTextView tvFragmentDes
        , AppCompatTextView tvFragmentOk
        , AppCompatTextView tvFragmentState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFragmentState = ivFragmentState;
        this.tvFragmentDes = tvFragmentDes;
        this.tvFragmentOk = tvFragmentOk;
        this.tvFragmentState = tvFragmentState;
    }

    public abstract void setState(@Nullable RegisterResultViewModel State);
    @Nullable
    public RegisterResultViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable RegisterResultFragment.RegisterResultConfig Config);
    @Nullable
    public RegisterResultFragment.RegisterResultConfig getConfig() {
        return mConfig;
    }
    /**
     * Uses the default DataBindingComponent. As with LayoutInflater, when attachToRoot is false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRegisterResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_result, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRegisterResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_result, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static FragmentRegisterResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRegisterResultBinding)bind(component, view, R.layout.fragment_register_result);
    }
}
