/*
 * Declares the typed handle for the dialog_ring_goto_scale layout. It holds the five located views
 * and the state and config variables, leaves both setters to a concrete subclass, and offers
 * static inflate and bind entry points that all resolve to that one layout.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;
import com.tormenix.module_ring.dialog.RingGotoScaleDialog;
import com.tormenix.module_ring.viewmodel.dialog.RingGotoScaleViewModel;

public abstract class DialogRingGotoScaleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RingGotoScaleViewModel mState;
    @Bindable
    protected RingGotoScaleDialog.RingGotoScaleConfig mConfig;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView atvTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cslCenter;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The views arrive already located and cast.
     */
    protected DialogRingGotoScaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView aivClose
        , androidx.appcompat.widget.AppCompatImageView aivIcon
        , androidx.appcompat.widget.AppCompatTextView atvContent
        , androidx.appcompat.widget.AppCompatTextView atvTitle
        , androidx.constraintlayout.widget.ConstraintLayout cslCenter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aivClose = aivClose;
        this.aivIcon = aivIcon;
        this.atvContent = atvContent;
        this.atvTitle = atvTitle;
        this.cslCenter = cslCenter;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind. The getter below
     * only returns the stored field.
     */
    public abstract void setState(@Nullable RingGotoScaleViewModel State);
    public RingGotoScaleViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable RingGotoScaleDialog.RingGotoScaleConfig Config);
    public RingGotoScaleDialog.RingGotoScaleConfig getConfig() {
        return mConfig;
    }
    @NonNull
    public static DialogRingGotoScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRingGotoScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRingGotoScaleBinding>inflateInternal(inflater, R.layout.dialog_ring_goto_scale, root, attachToRoot, component);
    }
    @NonNull
    public static DialogRingGotoScaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogRingGotoScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so the root view takes no layout parameters from
        // a container until it is added to one.
        return ViewDataBinding.<DialogRingGotoScaleBinding>inflateInternal(inflater, R.layout.dialog_ring_goto_scale, null, false, component);
    }
    public static DialogRingGotoScaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRingGotoScaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to produce for the view. The result is
        // then cast to this type.
        return (DialogRingGotoScaleBinding)bind(component, view, R.layout.dialog_ring_goto_scale);
    }
}
