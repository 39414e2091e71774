/*
 * Declares the typed binding for the more-color fragment layout. It holds final references to the
 * layout's views and to the included title binding, plus two bindable variables, a state view
 * model and a config, with getters and abstract setters. A concrete subclass supplies the views
 * through the constructor, in a fixed order, and implements the setters. The static inflate and
 * bind factories supply the layout id and a binding component, then hand off to ViewDataBinding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class FragmentMoreColorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.tormenix.bodyscale.ui.view.ChooseEffectView cevFragmentColorEffect;
    @NonNull
    public final com.tormenix.bodyscale.ui.view.ChooseEffectView cevFragmentEffect;
    @NonNull
    public final com.tormenix.common.view.AlphaAnimConstraintLayout clEffectGradient;
    @NonNull
    public final com.tormenix.common.view.AlphaAnimConstraintLayout clEffectMonochrome;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFragmentEdit;
    @NonNull
    public final com.tormenix.bodyscale.ui.view.ChooseSimpleColorView cscvFragment;
    @NonNull
    public final com.tormenix.bodyscale.ui.view.ChooseSimpleColorView cscvFragmentCustom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFragmentColorDefault;
    /**
     * The included layout is exposed as its own binding rather than as a View, so its inner views
     * are reached through this object.
     */
    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentChoose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentColorCustom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentColorDefault;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentEffect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentGradientMin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentGradientTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentMin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFragmentTime;
    // variables
    @Bindable
    protected com.tormenix.bodyscale.ui.fragments.MoreColorViewModel mState;
    @Bindable
    protected com.tormenix.bodyscale.ui.fragments.MoreColorFragment.MoreColorConfig mConfig;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * must arrive in exactly this order, because each is assigned to the field of the same name.
     */
    protected FragmentMoreColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tormenix.bodyscale.ui.view.ChooseEffectView cevFragmentColorEffect
        , com.tormenix.bodyscale.ui.view.ChooseEffectView cevFragmentEffect
        , com.tormenix.common.view.AlphaAnimConstraintLayout clEffectGradient
        , com.tormenix.common.view.AlphaAnimConstraintLayout clEffectMonochrome
        , androidx.constraintlayout.widget.ConstraintLayout clFragmentEdit
        , com.tormenix.bodyscale.ui.view.ChooseSimpleColorView cscvFragment
        , com.tormenix.bodyscale.ui.view.ChooseSimpleColorView cscvFragmentCustom
        , androidx.appcompat.widget.AppCompatImageView ivFragmentColorDefault
        , com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment
        , androidx.appcompat.widget.AppCompatTextView tvFragmentChoose
        , androidx.appcompat.widget.AppCompatTextView tvFragmentColorCustom
        , androidx.appcompat.widget.AppCompatTextView tvFragmentColorDefault
        , androidx.appcompat.widget.AppCompatTextView tvFragmentEffect
        , androidx.appcompat.widget.AppCompatTextView tvFragmentGradientMin
        , androidx.appcompat.widget.AppCompatTextView tvFragmentGradientTime
        , androidx.appcompat.widget.AppCompatTextView tvFragmentMin
        , androidx.appcompat.widget.AppCompatTextView tvFragmentSave
        , androidx.appcompat.widget.AppCompatTextView tvFragmentTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cevFragmentColorEffect = cevFragmentColorEffect;
        this.cevFragmentEffect = cevFragmentEffect;
        this.clEffectGradient = clEffectGradient;
        this.clEffectMonochrome = clEffectMonochrome;
        this.clFragmentEdit = clFragmentEdit;
        this.cscvFragment = cscvFragment;
        this.cscvFragmentCustom = cscvFragmentCustom;
        this.ivFragmentColorDefault = ivFragmentColorDefault;
        this.titleFragment = titleFragment;
        this.tvFragmentChoose = tvFragmentChoose;
        this.tvFragmentColorCustom = tvFragmentColorCustom;
        this.tvFragmentColorDefault = tvFragmentColorDefault;
        this.tvFragmentEffect = tvFragmentEffect;
        this.tvFragmentGradientMin = tvFragmentGradientMin;
        this.tvFragmentGradientTime = tvFragmentGradientTime;
        this.tvFragmentMin = tvFragmentMin;
        this.tvFragmentSave = tvFragmentSave;
        this.tvFragmentTime = tvFragmentTime;
    }
    /**
     * Implemented by the concrete binding. getState only reads back the field that implementation
     * assigns.
     */
    public abstract void setState(@Nullable com.tormenix.bodyscale.ui.fragments.MoreColorViewModel State);
    @Nullable
    public com.tormenix.bodyscale.ui.fragments.MoreColorViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.MoreColorFragment.MoreColorConfig Config);
    @Nullable
    public com.tormenix.bodyscale.ui.fragments.MoreColorFragment.MoreColorConfig getConfig() {
        return mConfig;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been set.
     */
    @NonNull
    public static FragmentMoreColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * root view itself.
     */
    @NonNull
    public static FragmentMoreColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_more_color and returns its binding. The type argument only fixes the
        // return type.
        return androidx.databinding.ViewDataBinding.<FragmentMoreColorBinding>inflateInternal(inflater, R.layout.fragment_more_color, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMoreColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the inflated root is not attached and gets no layout params
        // from a container.
        return androidx.databinding.ViewDataBinding.<FragmentMoreColorBinding>inflateInternal(inflater, R.layout.fragment_more_color, null, false, component);
    }
    /**
     * For a view already inflated from this layout. No new views are created.
     */
    public static FragmentMoreColorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMoreColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the given view.
        return (FragmentMoreColorBinding)bind(component, view, R.layout.fragment_more_color);
    }
}
