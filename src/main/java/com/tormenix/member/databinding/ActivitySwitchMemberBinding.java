/*
 * Holds seven views of the activity_switch_member layout as public final fields, set once by the
 * constructor. Its static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_switch_member. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.member.R;

public abstract class ActivitySwitchMemberBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clsAddMember;
    @NonNull
    public final ConstraintLayout cslTop;
    @NonNull
    public final AppCompatImageButton imgBack;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView tvAddMembers;
    @NonNull
    public final AppCompatTextView tvEditMember;
    @NonNull
    public final AppCompatTextView tvIncludeTitle;
    /**
     * The view arguments must come in the same order as the fields. _localFieldCount goes to
     * ViewDataBinding as the number of observed fields the concrete binding uses.
     */
    protected ActivitySwitchMemberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout clsAddMember, ConstraintLayout cslTop,
        AppCompatImageButton imgBack, RecyclerView rv, AppCompatTextView tvAddMembers,
        AppCompatTextView tvEditMember, AppCompatTextView tvIncludeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clsAddMember = clsAddMember;
        this.cslTop = cslTop;
        this.imgBack = imgBack;
        this.rv = rv;
        this.tvAddMembers = tvAddMembers;
        this.tvEditMember = tvEditMember;
        this.tvIncludeTitle = tvIncludeTitle;
    }
    @NonNull
    public static ActivitySwitchMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwitchMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySwitchMemberBinding>inflateInternal(inflater, R.layout.activity_switch_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySwitchMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySwitchMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied to the root view.
        return ViewDataBinding.<ActivitySwitchMemberBinding>inflateInternal(inflater, R.layout.activity_switch_member, null, false, component);
    }
    public static ActivitySwitchMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySwitchMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_switch_member layout.
        return (ActivitySwitchMemberBinding)bind(component, view, R.layout.activity_switch_member);
    }
}
