/*
 * Holds the single repeat text view of the reminder edit item and offers static factories for the
 * item_weigint_reminder_edit_repeat layout. Each inflate overload without a component supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. The
 * bind overloads follow the same pattern. Results from ViewDataBinding are cast to this type, so
 * the layout's binding must extend this class.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class ItemWeigintReminderEditRepeatBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView reminderEditRepeatTv;

    /**
     * The subclass passes the text view it found at its mapped index, and _localFieldCount gives
     * how many observable fields it tracks.
     */
    protected ItemWeigintReminderEditRepeatBinding(Object _bindingComponent, View _root
            , int _localFieldCount, AppCompatTextView reminderEditRepeatTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reminderEditRepeatTv = reminderEditRepeatTv;
    }

    @NonNull
    public static ItemWeigintReminderEditRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout params. Whether the view is added to it is decided
        // by attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWeigintReminderEditRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding created for it, cast to this type.
        return (ItemWeigintReminderEditRepeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_weigint_reminder_edit_repeat, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWeigintReminderEditRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeigintReminderEditRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so layout params from XML are not resolved against a
        // container.
        return (ItemWeigintReminderEditRepeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_weigint_reminder_edit_repeat, null, false, component);
    }

    @Nullable
    public static ItemWeigintReminderEditRepeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemWeigintReminderEditRepeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is nullable, passed on as ViewDataBinding.bind returns it for this layout id.
        return (ItemWeigintReminderEditRepeatBinding)ViewDataBinding.bind(component, view, R.layout.item_weigint_reminder_edit_repeat);
    }

}
