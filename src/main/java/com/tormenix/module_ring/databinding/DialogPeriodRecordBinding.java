/*
 * Declares the binding type for the dialog_period_record layout. It exposes the date and index
 * texts, the done button, a PeriodRecordPageView and the binding of an included top view as final
 * fields. It holds two bindable variables: a PeriodRecordConfig and a PeriodRecordViewModel state.
 * The setters are abstract and the getters return the stored fields. The static inflate and bind
 * overloads tie this type to R.layout.dialog_period_record; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopView2Binding;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.dialog.womanHealth.PeriodRecordDialog;
import com.tormenix.module_ring.view.womanHealth.PeriodRecordPageView;
import com.tormenix.module_ring.viewmodel.dialog.PeriodRecordViewModel;

public abstract class DialogPeriodRecordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView dialogRecordDateTv;
    @NonNull
    public final GeneralStateButton dialogRecordDoneBtn;
    @NonNull
    public final AppCompatTextView dialogRecordIndexTv;
    @NonNull
    public final PeriodRecordPageView dialogRecordPage;
    /**
     * The included top view is held as its own IncludeDialogTopView2Binding, so its child views
     * are reached through that binding rather than directly on this one.
     */
    @NonNull
    public final IncludeDialogTopView2Binding dialogRecordTopView;
    /**
     * The subclass setters write these fields and its bindings read them; they are null until set.
     */
    @Bindable
    protected PeriodRecordDialog.PeriodRecordConfig mConfig;
    @Bindable
    protected PeriodRecordViewModel mState;
    /**
     * The subclass passes the views it found in the inflated layout, and the count of observables
     * it tracks as _localFieldCount.
     */
    protected DialogPeriodRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView dialogRecordDateTv, GeneralStateButton dialogRecordDoneBtn,
        AppCompatTextView dialogRecordIndexTv, PeriodRecordPageView dialogRecordPage,
        IncludeDialogTopView2Binding dialogRecordTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRecordDateTv = dialogRecordDateTv;
        this.dialogRecordDoneBtn = dialogRecordDoneBtn;
        this.dialogRecordIndexTv = dialogRecordIndexTv;
        this.dialogRecordPage = dialogRecordPage;
        this.dialogRecordTopView = dialogRecordTopView;
    }

    /**
     * Implemented by the subclass, which stores the value and requests a rebind so the views
     * reflect the new config.
     */
    public abstract void setConfig(@Nullable PeriodRecordDialog.PeriodRecordConfig config);

    @Nullable
    public PeriodRecordDialog.PeriodRecordConfig getConfig() {
        return mConfig;
    }

    public abstract void setState(@Nullable PeriodRecordViewModel state);

    /**
     * Returns the last state passed to setState, or null if none was set.
     */
    @Nullable
    public PeriodRecordViewModel getState() {
        return mState;
    }

    @NonNull
    public static DialogPeriodRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which inflates this
        // layout under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)},
     *     which passes in {@link DataBindingUtil#getDefaultComponent()}
     */
    @NonNull
    @Deprecated
    public static DialogPeriodRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that inflateInternal creates for this layout id.
        return ViewDataBinding.<DialogPeriodRecordBinding>inflateInternal(inflater, R.layout.dialog_period_record, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPeriodRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}, which passes
     *     in {@link DataBindingUtil#getDefaultComponent()}
     */
    @NonNull
    @Deprecated
    public static DialogPeriodRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attachment, the caller adds the returned root view to a
        // container itself.
        return ViewDataBinding.<DialogPeriodRecordBinding>inflateInternal(inflater, R.layout.dialog_period_record, null, false, component);
    }

    @NonNull
    public static DialogPeriodRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}, which passes in
     *     {@link DataBindingUtil#getDefaultComponent()}
     */
    @NonNull
    @Deprecated
    public static DialogPeriodRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds a view already inflated from dialog_period_record instead of inflating a new
        // one.
        return (DialogPeriodRecordBinding)bind(component, view, R.layout.dialog_period_record);
    }
}
