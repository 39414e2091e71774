/*
 * Declares the typed view references and two bindable variables, a notify view model and a
 * fragment config, for the fragment_user_notify layout. It also provides static helpers to inflate
 * that layout or bind an existing view. The constructor only stores the views it is handed, and
 * subclasses supply the setters and the binding logic. The getters return whatever the subclass
 * setter last stored, which may be null.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.ShadowConstraintLayout;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.login.UserNotifyFragment;
import com.tormenix.health.view_model.login.UserNotifyViewModel;

/**
 * The class is abstract so that inflate and bind return whatever concrete binding the library maps
 * to this layout id.
 */
public abstract class FragmentUserNotifyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cslContent;
    @NonNull
    public final ConstraintLayout cslTip;
    @NonNull
    public final ImageView imgNotify;
    @NonNull
    public final ImageView imgNotifyBg;
    @NonNull
    public final ShadowConstraintLayout sclNotify;
    /**
     * Holds the binding of the included title layout rather than a view; callers reach the title's
     * views through it.
     */
    @NonNull
    public final PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final TextView tvNow;
    @NonNull
    public final TextView tvTormenix;
    @NonNull
    public final AppCompatTextView tvSave;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTip;
    @Bindable
    protected UserNotifyViewModel mState;
    @Bindable
    protected UserNotifyFragment.FragmentConfig mConfig;

    protected FragmentUserNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cslContent, ConstraintLayout cslTip, ImageView imgNotify,
        ImageView imgNotifyBg, ShadowConstraintLayout sclNotify,
        PageTitleSecondLevelBinding titleFragment, TextView tvNow, TextView tvTormenix,
        AppCompatTextView tvSave, TextView tvSubtitle, TextView tvTime, TextView tvTip) {
        // _localFieldCount sizes the table of observed fields that the base class uses to route
        // changes to onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.cslContent = cslContent;
        this.cslTip = cslTip;
        this.imgNotify = imgNotify;
        this.imgNotifyBg = imgNotifyBg;
        this.sclNotify = sclNotify;
        this.titleFragment = titleFragment;
        this.tvNow = tvNow;
        this.tvTormenix = tvTormenix;
        this.tvSave = tvSave;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

    public abstract void setState(@Nullable UserNotifyViewModel State);

    @Nullable
    public UserNotifyViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable UserNotifyFragment.FragmentConfig Config);

    @Nullable
    public UserNotifyFragment.FragmentConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static FragmentUserNotifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered through DataBindingUtil, if there is one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNotifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root supplies layout params but the
        // view is not added to it.
        return ViewDataBinding.<FragmentUserNotifyBinding>inflateInternal(inflater, R.layout.fragment_user_notify, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNotifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attaching, the inflated root gets no parent layout params.
        return ViewDataBinding.<FragmentUserNotifyBinding>inflateInternal(inflater, R.layout.fragment_user_notify, null, false, component);
    }
    @NonNull
    public static FragmentUserNotifyBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserNotifyBinding)bind(component, view, R.layout.fragment_user_notify);
    }
}
