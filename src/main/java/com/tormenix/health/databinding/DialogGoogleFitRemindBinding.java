/*
 * Declares the typed binding for the dialog_google_fit_remind layout: six views located in the
 * inflated tree are stored as final fields, and two bindable variables, a view model and a config,
 * are held for the concrete subclass to push into those views. Every inflate and bind overload
 * ends at the same layout id. The overloads without a component argument fill in DataBindingUtil's
 * default component before delegating.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.dialogs.GoogleFitRemindDialog;
import com.tormenix.health.ui.dialogs.GoogleFitRemindViewModel;

public abstract class DialogGoogleFitRemindBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cslContent;

    @NonNull
    public final ConstraintLayout cslRealContent;

    @NonNull
    public final TextView dialogFindDeviceConfirmTv;

    @NonNull
    public final AppCompatTextView dialogFindDeviceTitle;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final TextView tvNoticeMsg;

    /**
     * Written only by the subclass's setState; getState returns whatever was last stored,
     * including null.
     */
    @Bindable
    protected GoogleFitRemindViewModel mState;

    /**
     * Supplies the notice text and the confirm and cancel actions; it stays null until setConfig
     * is called.
     */
    @Bindable
    protected GoogleFitRemindDialog.GoogleFitRemindConfig mConfig;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks for change
     * callbacks. The view arguments are views already located in the inflated root.
     */
    protected DialogGoogleFitRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cslContent, ConstraintLayout cslRealContent, TextView dialogFindDeviceConfirmTv,
        AppCompatTextView dialogFindDeviceTitle, AppCompatImageView imgClose, TextView tvNoticeMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslContent = cslContent;
        this.cslRealContent = cslRealContent;
        this.dialogFindDeviceConfirmTv = dialogFindDeviceConfirmTv;
        this.dialogFindDeviceTitle = dialogFindDeviceTitle;
        this.imgClose = imgClose;
        this.tvNoticeMsg = tvNoticeMsg;
    }

    public abstract void setState(@Nullable GoogleFitRemindViewModel state);

    @Nullable
    public GoogleFitRemindViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable GoogleFitRemindDialog.GoogleFitRemindConfig config);

    @Nullable
    public GoogleFitRemindDialog.GoogleFitRemindConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogGoogleFitRemindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null unless the app installed one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoogleFitRemindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for it; attachToRoot behaves
        // as in LayoutInflater.inflate.
        return ViewDataBinding.<DialogGoogleFitRemindBinding>inflateInternal(inflater, R.layout.dialog_google_fit_remind, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGoogleFitRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoogleFitRemindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the detached root is returned and its layout_
        // attributes have no parent to resolve against.
        return ViewDataBinding.<DialogGoogleFitRemindBinding>inflateInternal(inflater, R.layout.dialog_google_fit_remind, null, false, component);
    }

    @NonNull
    public static DialogGoogleFitRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoogleFitRemindBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to create for view, and the cast assumes
        // view is the root of this layout.
        return (DialogGoogleFitRemindBinding)bind(component, view, R.layout.dialog_google_fit_remind);
    }
}
