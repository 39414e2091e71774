/*
 * Abstract binding type for the personal grade list item. It exposes three TextViews of
 * R.layout.item_personal_grade as final fields set by the protected constructor. Instances come
 * from the static inflate overloads, which create a new view tree, or from bind, which attaches to
 * a tree that already exists. Either way the object is a concrete subclass built from the mapped
 * views.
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
 * Binding for item_personal_grade (written from the views its users look up).
 */
public abstract class ItemPersonalGradeBinding extends ViewDataBinding {

    /**
     * The three fields are final and non-null by annotation. They are set once, in the
     * constructor, from views found in the same tree.
     */
    @NonNull
    public final android.widget.TextView itemPersonalGradeConsumeTimeTv;

    @NonNull
    public final android.widget.TextView itemPersonalGradeMileageTv;

    @NonNull
    public final android.widget.TextView itemPersonalGradeTimeTv;

    /**
     * Subclasses must pass the TextViews in this exact order. _localFieldCount tells the
     * superclass how many observed fields to track.
     */
    protected ItemPersonalGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemPersonalGradeConsumeTimeTv, android.widget.TextView itemPersonalGradeMileageTv, android.widget.TextView itemPersonalGradeTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPersonalGradeConsumeTimeTv = itemPersonalGradeConsumeTimeTv;
        this.itemPersonalGradeMileageTv = itemPersonalGradeMileageTv;
        this.itemPersonalGradeTimeTv = itemPersonalGradeTimeTv;
    }

    /**
     * Uses the default DataBindingComponent. root supplies layout params, and attachToRoot decides
     * whether the new view is also added to it.
     */
    @NonNull
    public static ItemPersonalGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates item_personal_grade and returns its binding, cast to this type.
     */
    @NonNull
    @Deprecated
    public static ItemPersonalGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonalGradeBinding>inflateInternal(inflater, R.layout.item_personal_grade, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @NonNull
    public static ItemPersonalGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the returned root view is detached.
     */
    @NonNull
    @Deprecated
    public static ItemPersonalGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonalGradeBinding>inflateInternal(inflater, R.layout.item_personal_grade, null, false, component);
    }

    /**
     * Binds a view that is already inflated, such as a reused list row, with the default
     * component.
     */
    public static ItemPersonalGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind resolves the binding for item_personal_grade. The cast fails if view
     * came from another layout.
     */
    @Deprecated
    public static ItemPersonalGradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPersonalGradeBinding)bind(component, view, R.layout.item_personal_grade);
    }
}
