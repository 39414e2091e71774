/*
 * Declares the typed handle for the dialog_sport_type_select layout. It holds the confirm button,
 * the list, the title text and the included top-view binding, plus config and adapter variables
 * whose setters a concrete subclass supplies. Every static inflate and bind overload resolves to
 * that layout, and the shorter overloads pass in the default component from DataBindingUtil.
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
import com.tormenix.module_ring.adapter.SportTypeSelectAdapter;
import com.tormenix.module_ring.dialog.SportTypeSelectDialog;

public abstract class DialogSportTypeSelectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SportTypeSelectDialog.SportTypeSelectConfig mConfig;
    /**
     * Stored alongside the config. getAdapter returns whatever was last stored, which may be null.
     */
    @Bindable
    protected SportTypeSelectAdapter mAdapter;
    // views
    @NonNull
    public final com.tormenix.common.view.GeneralStateButton dialogTypeConfirmBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dialogTypeRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dialogTypeTitleTv;
    /**
     * The top view comes from an included layout, so this field is that layout's own binding
     * object, not a View, and its views are reached through it.
     */
    @NonNull
    public final com.tormenix.common.databinding.IncludeDialogTopViewBinding dialogTypeTopView;
    protected DialogSportTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tormenix.common.view.GeneralStateButton dialogTypeConfirmBtn
        , androidx.recyclerview.widget.RecyclerView dialogTypeRv
        , androidx.appcompat.widget.AppCompatTextView dialogTypeTitleTv
        , com.tormenix.common.databinding.IncludeDialogTopViewBinding dialogTypeTopView
        ) {
        // The base class is told how many observable fields the subclass will register. The four
        // views are assigned as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogTypeConfirmBtn = dialogTypeConfirmBtn;
        this.dialogTypeRv = dialogTypeRv;
        this.dialogTypeTitleTv = dialogTypeTitleTv;
        this.dialogTypeTopView = dialogTypeTopView;
    }
    /**
     * The implementation stores the config and schedules a rebind. getConfig below only returns
     * the stored field.
     */
    public abstract void setConfig(@Nullable SportTypeSelectDialog.SportTypeSelectConfig Config);
    public SportTypeSelectDialog.SportTypeSelectConfig getConfig() {
        return mConfig;
    }
    public abstract void setAdapter(@Nullable SportTypeSelectAdapter Adapter);
    public SportTypeSelectAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static DialogSportTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSportTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so the caller decides whether the
        // inflated view joins a parent.
        return ViewDataBinding.<DialogSportTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_sport_type_select, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSportTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSportTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and not attached, so the caller must add the root
        // view to a container.
        return ViewDataBinding.<DialogSportTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_sport_type_select, null, false, component);
    }
    public static DialogSportTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSportTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to produce for the view. The result is
        // cast to this type.
        return (DialogSportTypeSelectBinding)bind(component, view, R.layout.dialog_sport_type_select);
    }
}
