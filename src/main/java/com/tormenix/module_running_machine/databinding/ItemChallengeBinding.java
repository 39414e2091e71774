/*
 * Gives the item_challenge layout a typed binding with five public views, an image view and four
 * text views, assigned once in the constructor and never changed. The no-component overloads of
 * inflate and bind supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those hand R.layout.item_challenge to ViewDataBinding and return the concrete
 * binding.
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
 * Binding for item_challenge (written from the views its users look up).
 */
public abstract class ItemChallengeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView itemChallengeDurationBg;

    @NonNull
    public final android.widget.TextView itemChallengeDurationTv;

    @NonNull
    public final android.widget.TextView itemChallengeMileageTv;

    @NonNull
    public final android.widget.TextView itemChallengeStatusTv;

    @NonNull
    public final android.widget.TextView itemChallengeTitleTv;

    /**
     * Parameters arrive in the same order as the fields are declared. The concrete subclass fills
     * them from its mapped view array, slots 1 to 5.
     */
    protected ItemChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemChallengeDurationBg, android.widget.TextView itemChallengeDurationTv, android.widget.TextView itemChallengeMileageTv, android.widget.TextView itemChallengeStatusTv, android.widget.TextView itemChallengeTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChallengeDurationBg = itemChallengeDurationBg;
        this.itemChallengeDurationTv = itemChallengeDurationTv;
        this.itemChallengeMileageTv = itemChallengeMileageTv;
        this.itemChallengeStatusTv = itemChallengeStatusTv;
        this.itemChallengeTitleTv = itemChallengeTitleTv;
    }

    @NonNull
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the new view is added to it only when attachToRoot
        // is true.
        return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view has no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, null, false, component);
    }

    public static ItemChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_challenge layout for the cast to hold.
        return (ItemChallengeBinding)bind(component, view, R.layout.item_challenge);
    }
}
