/*
 * Defines the binding type for the dialog_no_measure_fat_data layout. It only holds typed
 * references to seven views, with no bindable variables, setters or observers. Every inflate and
 * bind overload ends in a ViewDataBinding call carrying R.layout.dialog_no_measure_fat_data, and
 * the overloads not marked deprecated supply the default DataBindingComponent.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public abstract class DialogNoMeasureFatDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clsContent;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reMeasure;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView save;
    @NonNull
    public final android.widget.TextView tvNoMeasureTip;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDivider1;

    /**
     * The subclass passes the views resolved from the layout. Each is stored unchanged in a public
     * final field, so the references do not change after construction.
     */
    protected DialogNoMeasureFatDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clsContent,
        android.widget.ImageView imageView7, androidx.appcompat.widget.AppCompatTextView reMeasure,
        androidx.appcompat.widget.AppCompatTextView save, android.widget.TextView tvNoMeasureTip,
        View viewDivider, View viewDivider1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clsContent = clsContent;
        this.imageView7 = imageView7;
        this.reMeasure = reMeasure;
        this.save = save;
        this.tvNoMeasureTip = tvNoMeasureTip;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
    }

    @NonNull
    public static DialogNoMeasureFatDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the four-argument overload with the default component; attachToParent
        // decides whether the root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNoMeasureFatDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout and returns the binding mapped to it; a component passed here
        // replaces the default one.
        return ViewDataBinding.<DialogNoMeasureFatDataBinding>inflateInternal(inflater, R.layout.dialog_no_measure_fat_data, parent, attachToParent, component);
    }
    @NonNull
    public static DialogNoMeasureFatDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNoMeasureFatDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNoMeasureFatDataBinding>inflateInternal(inflater, R.layout.dialog_no_measure_fat_data, null, false, component);
    }
    @NonNull
    public static DialogNoMeasureFatDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNoMeasureFatDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree, passing this layout's id so the matching binding is
        // chosen, and casts the result to this type.
        return (DialogNoMeasureFatDataBinding)bind(component, view, R.layout.dialog_no_measure_fat_data);
    }
}
