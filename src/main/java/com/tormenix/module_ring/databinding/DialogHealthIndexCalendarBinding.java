/*
 * Declares the binding type for the dialog_health_index_calendar layout. It exposes the draggable
 * content container, the calendar view and the "today" text as final fields, and holds two
 * bindable variables: a HealthIndexCalendarViewModel state and a HealthIndexCalendarConfig. The
 * setters are abstract, so storing a value and scheduling a rebind happen in the implementing
 * subclass. The static inflate and bind overloads all end in ViewDataBinding calls with this
 * layout id; the overloads without a component argument pass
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

import com.tormenix.common.view.DragHideConstraintLayout;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.dialog.HealthIndexCalendarDialog;
import com.tormenix.module_ring.dialog.HealthIndexCalendarViewModel;
import com.tormenix.module_ring.view.HealthIndexCalendarView;

public abstract class DialogHealthIndexCalendarBinding extends ViewDataBinding {
    @NonNull
    public final DragHideConstraintLayout clDialogContent;
    @NonNull
    public final HealthIndexCalendarView hicv;
    @NonNull
    public final AppCompatTextView tvToday;
    /**
     * The subclass setters write these fields and its executeBindings reads them; they stay null
     * until a setter is called.
     */
    @Bindable
    protected HealthIndexCalendarViewModel mState;
    @Bindable
    protected HealthIndexCalendarDialog.HealthIndexCalendarConfig mConfig;
    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The
     * implementation passes 1 for the state's isToday LiveData.
     */
    protected DialogHealthIndexCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DragHideConstraintLayout clDialogContent, HealthIndexCalendarView hicv,
        AppCompatTextView tvToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDialogContent = clDialogContent;
        this.hicv = hicv;
        this.tvToday = tvToday;
    }

    /**
     * The implementation stores the view model, marks it dirty and requests a rebind, so the today
     * button's visibility follows the new model.
     */
    public abstract void setState(@Nullable HealthIndexCalendarViewModel state);

    /**
     * Returns the last value passed to setState, or null if none was set.
     */
    @Nullable
    public HealthIndexCalendarViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable HealthIndexCalendarDialog.HealthIndexCalendarConfig config);

    @Nullable
    public HealthIndexCalendarDialog.HealthIndexCalendarConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogHealthIndexCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)},
     *     which passes in {@link DataBindingUtil#getDefaultComponent()}
     */
    @NonNull
    @Deprecated
    public static DialogHealthIndexCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed
        // through the method's type parameter.
        return ViewDataBinding.<DialogHealthIndexCalendarBinding>inflateInternal(inflater, R.layout.dialog_health_index_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHealthIndexCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}, which passes
     *     in {@link DataBindingUtil#getDefaultComponent()}
     */
    @NonNull
    @Deprecated
    public static DialogHealthIndexCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with a null parent means layout parameters declared on the layout's root
        // element are not applied; the caller must attach the view itself.
        return ViewDataBinding.<DialogHealthIndexCalendarBinding>inflateInternal(inflater, R.layout.dialog_health_index_calendar, null, false, component);
    }

    @NonNull
    public static DialogHealthIndexCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}, which passes in
     *     {@link DataBindingUtil#getDefaultComponent()}
     */
    @NonNull
    @Deprecated
    public static DialogHealthIndexCalendarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This is for a view already inflated from this layout; it returns the binding for that
        // view instead of inflating a new one.
        return (DialogHealthIndexCalendarBinding)bind(component, view, R.layout.dialog_health_index_calendar);
    }
}
