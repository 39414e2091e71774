/*
 * Declares the typed binding for the activity_setting_header layout: final fields for its views
 * and its included title binding, bindable model, adapter and config slots with getters, and
 * static inflate and bind factories. The setters are abstract, so a subclass decides how a
 * variable change leads to a rebind.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.member.R;
import com.tormenix.member.activity.SettingAvatarActivity;
import com.tormenix.member.adapter.AvatarAdapter;
import com.tormenix.member.viewModel.SettingAvatarViewModel;

/**
 * A subclass supplies the binding logic. The view fields here are filled once in the constructor
 * and never reassigned.
 */
public abstract class ActivitySettingHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View bottom;
    @NonNull
    public final ImageView currentHeader;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final NestedScrollView settingAvatar;
    @NonNull
    public final AppCompatTextView textView7;
    @NonNull
    public final TextView textView8;
    /**
     * title is the binding of an included layout, not a view, so its own fields reach the views
     * inside it.
     */
    @NonNull
    public final PageTitleSecondLevelBinding title;
    @NonNull
    public final View top;
    @Bindable
    protected SettingAvatarViewModel mModel;
    @Bindable
    protected AvatarAdapter mAdapter;
    @Bindable
    protected SettingAvatarActivity.SettingAvatarConfig mConfig;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected ActivitySettingHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottom, ImageView currentHeader, ImageView imageView5,
        NestedScrollView settingAvatar, AppCompatTextView textView7, TextView textView8,
        PageTitleSecondLevelBinding title, View top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.currentHeader = currentHeader;
        this.imageView5 = imageView5;
        this.settingAvatar = settingAvatar;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.title = title;
        this.top = top;
    }
    public abstract void setModel(@Nullable SettingAvatarViewModel model);
    @Nullable
    public SettingAvatarViewModel getModel() {
        return mModel;
    }
    public abstract void setAdapter(@Nullable AvatarAdapter adapter);
    @Nullable
    public AvatarAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setConfig(@Nullable SettingAvatarActivity.SettingAvatarConfig config);
    @Nullable
    public SettingAvatarActivity.SettingAvatarConfig getConfig() {
        return mConfig;
    }

    public static ActivitySettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated factories use the default DataBindingComponent set through
        // DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_setting_header and returns its binding. The cast fails
        // if that layout maps to another binding class.
        return (ActivitySettingHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_header, root, attachToRoot, component);
    }
    public static ActivitySettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is returned unattached, and no parent layout params are applied
        // to it.
        return (ActivitySettingHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_header, null, false, component);
    }
    public static ActivitySettingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated. The view must come from activity_setting_header,
        // or the lookup yields a different binding.
        return (ActivitySettingHeaderBinding)bind(component, view, R.layout.activity_setting_header);
    }
}
