/*
 * Abstract binding type for the challenge variant of the personal grade item, exposing a single
 * TextView from R.layout.item_personal_grade_challenge. The static inflate overloads create a new
 * view tree from that layout; bind attaches to one that already exists. Either route yields a
 * concrete subclass that sets the field through the protected constructor.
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
 * Binding for item_personal_grade_challenge (written from the views its users look up).
 */
public abstract class ItemPersonalGradeChallengeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. It refers to a child of this binding's root.
     */
    @NonNull
    public final android.widget.TextView itemPersonalGradeChallengeMileageTv;

    /**
     * _localFieldCount is the number of observed fields the superclass should track.
     */
    protected ItemPersonalGradeChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemPersonalGradeChallengeMileageTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPersonalGradeChallengeMileageTv = itemPersonalGradeChallengeMileageTv;
    }

    /**
     * Resolves the default DataBindingComponent and delegates to the four-argument overload.
     */
    @NonNull
    public static ItemPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the challenge layout. The result is cast, so the layout must map to
     * a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static ItemPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonalGradeChallengeBinding>inflateInternal(inflater, R.layout.item_personal_grade_challenge, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the new root has no container layout params.
     */
    @NonNull
    public static ItemPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The null parent and false attach flag return a detached root view.
     */
    @NonNull
    @Deprecated
    public static ItemPersonalGradeChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonalGradeChallengeBinding>inflateInternal(inflater, R.layout.item_personal_grade_challenge, null, false, component);
    }

    /**
     * For a view tree that already exists, such as a recycled row, using the default component.
     */
    public static ItemPersonalGradeChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind applies the binding registered for this layout. A view from another
     * layout makes the cast fail.
     */
    @Deprecated
    public static ItemPersonalGradeChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPersonalGradeChallengeBinding)bind(component, view, R.layout.item_personal_grade_challenge);
    }
}
