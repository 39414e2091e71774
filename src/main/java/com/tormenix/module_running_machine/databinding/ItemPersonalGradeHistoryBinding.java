/*
 * Abstract binding type for the personal grade history item. It holds three TextViews from
 * R.layout.item_personal_grade_history: one for consumed time, one for a hint and one for time.
 * Callers obtain it by inflating the layout through the static inflate overloads or by binding a
 * tree that is already inflated. Both paths produce a concrete subclass that fills the final
 * fields via the protected constructor.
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
 * Binding for item_personal_grade_history (written from the views its users look up).
 */
public abstract class ItemPersonalGradeHistoryBinding extends ViewDataBinding {

    /**
     * All three references are final and are assigned once in the constructor from views under the
     * same root.
     */
    @NonNull
    public final android.widget.TextView itemPersonalGradeHistoryConsumeTimeTv;

    /**
     * The hint view sits between the two time views in the constructor's parameter order, so
     * subclasses must pass it second.
     */
    @NonNull
    public final android.widget.TextView itemPersonalGradeHistoryHintTv;

    @NonNull
    public final android.widget.TextView itemPersonalGradeHistoryTimeTv;

    /**
     * _localFieldCount sets how many observed fields the superclass tracks. The TextViews must
     * arrive in the declared order.
     */
    protected ItemPersonalGradeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemPersonalGradeHistoryConsumeTimeTv, android.widget.TextView itemPersonalGradeHistoryHintTv, android.widget.TextView itemPersonalGradeHistoryTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPersonalGradeHistoryConsumeTimeTv = itemPersonalGradeHistoryConsumeTimeTv;
        this.itemPersonalGradeHistoryHintTv = itemPersonalGradeHistoryHintTv;
        this.itemPersonalGradeHistoryTimeTv = itemPersonalGradeHistoryTimeTv;
    }

    /**
     * Uses the default component. attachToRoot chooses whether the inflated view is also added to
     * root.
     */
    @NonNull
    public static ItemPersonalGradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates item_personal_grade_history and returns the binding cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static ItemPersonalGradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonalGradeHistoryBinding>inflateInternal(inflater, R.layout.item_personal_grade_history, root, attachToRoot, component);
    }

    /**
     * No parent is given, so no container layout params are applied.
     */
    @NonNull
    public static ItemPersonalGradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false for attach return a root view that is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ItemPersonalGradeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonalGradeHistoryBinding>inflateInternal(inflater, R.layout.item_personal_grade_history, null, false, component);
    }

    /**
     * Binds a tree that is already inflated, such as a reused row, using the default component.
     */
    public static ItemPersonalGradeHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind finds the binding for this layout. The cast fails if view was inflated
     * from a different layout.
     */
    @Deprecated
    public static ItemPersonalGradeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPersonalGradeHistoryBinding)bind(component, view, R.layout.item_personal_grade_history);
    }
}
