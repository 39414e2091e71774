/*
 * Declares the binding type for the dialog_unmeasured_resistance layout. It gives public handles
 * to the layout's top-view include, guide banner and three text views, plus two bindable
 * variables: a view model state and a dialog config. Subclasses supply setState and setConfig and
 * decide how changes reach the views. Each static inflate and bind method routes to
 * ViewDataBinding with this layout, using the default DataBindingComponent unless one is passed.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.dialogfragment.UnmeasuredResistanceDialog;
import com.tormenix.module_eightelectrode.ui.view.UnmeasuredResistanceGuideBanner;
import com.tormenix.module_eightelectrode.ui.viewmodel.UnmeasuredResistanceViewModel;

public abstract class DialogUnmeasuredResistanceBinding extends ViewDataBinding {
    @NonNull
    public final IncludeDialogTopViewBinding dialogReminderEditTopView;
    @NonNull
    public final UnmeasuredResistanceGuideBanner guideBanner;
    @NonNull
    public final TextView tvMeasureTitle;
    @NonNull
    public final TextView tvRemeasure;
    @NonNull
    public final TextView tvSave;
    /**
     * Read through getState; written only by the subclass's setState.
     */
    @Bindable
    protected UnmeasuredResistanceViewModel mState;
    /**
     * Read through getConfig; set by the subclass's setConfig.
     */
    @Bindable
    protected UnmeasuredResistanceDialog.UnmeasuredResistanceConfig mConfig;

    /**
     * _localFieldCount is the number of observable fields the subclass will watch; it goes
     * straight to ViewDataBinding.
     */
    protected DialogUnmeasuredResistanceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, IncludeDialogTopViewBinding dialogReminderEditTopView,
            UnmeasuredResistanceGuideBanner guideBanner, TextView tvMeasureTitle,
            TextView tvRemeasure, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogReminderEditTopView = dialogReminderEditTopView;
        this.guideBanner = guideBanner;
        this.tvMeasureTitle = tvMeasureTitle;
        this.tvRemeasure = tvRemeasure;
        this.tvSave = tvSave;
    }

    public abstract void setState(@Nullable UnmeasuredResistanceViewModel state);

    @Nullable
    public UnmeasuredResistanceViewModel getState() {
        return mState;
    }

    public abstract void setConfig(
            @Nullable UnmeasuredResistanceDialog.UnmeasuredResistanceConfig config);

    @Nullable
    public UnmeasuredResistanceDialog.UnmeasuredResistanceConfig getConfig() {
        return mConfig;
    }

    /**
     * As with LayoutInflater, when attachToRoot is true the inflated layout is added to root; when
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogUnmeasuredResistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnmeasuredResistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the data binding machinery, so the returned object is the generated
        // implementation for this layout.
        return ViewDataBinding.<DialogUnmeasuredResistanceBinding>inflateInternal(inflater, R.layout.dialog_unmeasured_resistance, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUnmeasuredResistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnmeasuredResistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogUnmeasuredResistanceBinding>inflateInternal(inflater, R.layout.dialog_unmeasured_resistance, null, false, component);
    }

    @NonNull
    public static DialogUnmeasuredResistanceBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnmeasuredResistanceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding class for this layout id, and the cast narrows it to
        // this type.
        return (DialogUnmeasuredResistanceBinding)bind(component, view, R.layout.dialog_unmeasured_resistance);
    }
}
