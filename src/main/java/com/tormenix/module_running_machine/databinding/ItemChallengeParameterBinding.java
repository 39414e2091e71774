/*
 * Wraps the item_challenge_parameter layout, a pair of text views, in a typed binding whose two
 * public fields are assigned once in the constructor. Each overload that omits the component
 * passes DataBindingUtil's default one to its deprecated twin. That twin inflates or binds
 * R.layout.item_challenge_parameter through ViewDataBinding and casts the result.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for item_challenge_parameter (written from the views its users look up).
 */
public abstract class ItemChallengeParameterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemChallengeParameterKey;

    @NonNull
    public final android.widget.TextView itemChallengeParameterValue;

    /**
     * Called by the concrete subclass with the two text views already found: the first becomes
     * itemChallengeParameterKey and the second itemChallengeParameterValue.
     */
    protected ItemChallengeParameterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemChallengeParameterKey, android.widget.TextView itemChallengeParameterValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChallengeParameterKey = itemChallengeParameterKey;
        this.itemChallengeParameterValue = itemChallengeParameterValue;
    }

    @NonNull
    public static ItemChallengeParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChallengeParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view only borrows root's layout parameters and is returned
        // unattached.
        return ViewDataBinding.<ItemChallengeParameterBinding>inflateInternal(inflater, R.layout.item_challenge_parameter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChallengeParameterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChallengeParameterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is built without parent layout params, and the caller
        // attaches it.
        return ViewDataBinding.<ItemChallengeParameterBinding>inflateInternal(inflater, R.layout.item_challenge_parameter, null, false, component);
    }

    public static ItemChallengeParameterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChallengeParameterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_challenge_parameter layout for the cast to hold.
        return (ItemChallengeParameterBinding)bind(component, view, R.layout.item_challenge_parameter);
    }
}
