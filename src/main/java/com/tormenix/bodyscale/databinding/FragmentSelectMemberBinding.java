/*
 * Holds typed references to the views of the fragment_select_member layout: a container for adding
 * members, an included title-bar binding and two text buttons. It also keeps three bindable
 * variables, an adapter, a view model and a config. Their setters are abstract, so a subclass
 * decides how each one reaches the views, and the getters only return what was stored. The static
 * inflate and bind overloads create or attach this binding for that layout, passing
 * DataBindingUtil's default component when none is given.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectMemberBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout clsAddMember;
    // bindings
    @Nullable
    public final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userManagerAddMemberBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userManagerEditMemberBtn;
    // variables
    @Bindable
    protected com.tormenix.common.adapter.CommonUserManagerAdapter mAdapter;
    /**
     * Like mAdapter and mConfig, this stays null until assigned, and its getter then returns null.
     */
    @Bindable
    protected com.tormenix.bodyscale.ui.fragments.SelectMemberViewModel mState;
    @Bindable
    protected com.tormenix.bodyscale.ui.fragments.SelectMemberFragment.SelectMemberConfig mConfig;

    /**
     * Stores the views the subclass resolved; all four are final, so the binding cannot be pointed
     * at other views later.
     */
    protected FragmentSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout clsAddMember
        , com.tormenix.common.databinding.PageTitleSecondLevelBinding titleFragment
        , androidx.appcompat.widget.AppCompatTextView userManagerAddMemberBtn
        , androidx.appcompat.widget.AppCompatTextView userManagerEditMemberBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clsAddMember = clsAddMember;
        this.titleFragment = titleFragment;
        this.userManagerAddMemberBtn = userManagerAddMemberBtn;
        this.userManagerEditMemberBtn = userManagerEditMemberBtn;
    }
    /**
     * Each of the three setters is abstract, while each getter simply returns its protected field.
     */
    public abstract void setAdapter(@Nullable com.tormenix.common.adapter.CommonUserManagerAdapter Adapter);
    @Nullable
    public com.tormenix.common.adapter.CommonUserManagerAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setState(@Nullable com.tormenix.bodyscale.ui.fragments.SelectMemberViewModel State);
    @Nullable
    public com.tormenix.bodyscale.ui.fragments.SelectMemberViewModel getState() {
        return mState;
    }
    public abstract void setConfig(@Nullable com.tormenix.bodyscale.ui.fragments.SelectMemberFragment.SelectMemberConfig Config);
    @Nullable
    public com.tormenix.bodyscale.ui.fragments.SelectMemberFragment.SelectMemberConfig getConfig() {
        return mConfig;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not yet added to it.
     */
    @NonNull
    public static FragmentSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectMemberBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.fragment_select_member, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is returned detached.
     */
    @NonNull
    public static FragmentSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectMemberBinding>inflateInternal(inflater, com.tormenix.bodyscale.R.layout.fragment_select_member, null, false, component);
    }
    /**
     * Attaches to a view already inflated from fragment_select_member, using the default
     * component.
     */
    public static FragmentSelectMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectMemberBinding)bind(component, view, com.tormenix.bodyscale.R.layout.fragment_select_member);
    }
}
