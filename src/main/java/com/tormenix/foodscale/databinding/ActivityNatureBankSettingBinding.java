/*
 * Declares the nature bank setting layout's binding type, which exposes the content list and the
 * binding of an included title layout. It holds three bindable variables (view model, config and
 * adapter) that the getters read, and it leaves the setters to the subclass. Static inflate and
 * bind factories create a binding for R.layout.activity_nature_bank_setting or attach one to it,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.NatureBankSettingActivity;
import com.tormenix.foodscale.adapter.NatureScaleSettingAdapter;
import com.tormenix.foodscale.viewmodel.NatureScaleBankSettingViewModel;

public abstract class ActivityNatureBankSettingBinding extends ViewDataBinding {

    /**
     * These fields are protected so the subclass setters can store into them. Each getter returns
     * the last value set, or null before any set.
     */
    @Bindable
    protected NatureScaleBankSettingViewModel mState;
    @Bindable
    protected NatureBankSettingActivity.NatureScaleBankSettingConfig mConfig;
    @Bindable
    protected NatureScaleSettingAdapter mAdapter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyContent;
    /**
     * The included title is held as its own binding, so its inner views are reached through
     * titleFragment rather than through fields here.
     */
    @NonNull
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;

    protected ActivityNatureBankSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcyContent, com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment
    ) {
        // _localFieldCount sizes the base class's observer slots for any LiveData the layout
        // reads.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcyContent = rcyContent;
        this.titleFragment = titleFragment;
    }

    /**
     * The implementation must store the value in mState and schedule a rebind for the views to
     * change.
     */
    public abstract void setState(@Nullable NatureScaleBankSettingViewModel state);
    @Nullable
    public NatureScaleBankSettingViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable NatureBankSettingActivity.NatureScaleBankSettingConfig config);
    @Nullable
    public NatureBankSettingActivity.NatureScaleBankSettingConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable NatureScaleSettingAdapter adapter);
    @Nullable
    public NatureScaleSettingAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityNatureBankSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNatureBankSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNatureBankSettingBinding>inflateInternal(inflater, R.layout.activity_nature_bank_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNatureBankSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNatureBankSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNatureBankSettingBinding>inflateInternal(inflater, R.layout.activity_nature_bank_setting, null, false, component);
    }
    @Nullable
    public static ActivityNatureBankSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ActivityNatureBankSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNatureBankSettingBinding)bind(component, view, R.layout.activity_nature_bank_setting);
    }
}
