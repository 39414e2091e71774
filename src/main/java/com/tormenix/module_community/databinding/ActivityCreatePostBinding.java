/*
 * Declares the binding type for the activity_create_post layout, exposing one bindable variable,
 * state, of type CreatePostViewModel, in mState. A concrete subclass implements setState. The
 * inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to ViewDataBinding's inflateInternal or bind, always with
 * R.layout.activity_create_post.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.R;
import com.tormenix.module_community.viewmodel.CreatePostViewModel;

public abstract class ActivityCreatePostBinding extends ViewDataBinding {
    @Bindable
    protected CreatePostViewModel mState;
    protected ActivityCreatePostBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the concrete subclass, which stores the model in mState and schedules a
     * rebind.
     */
    public abstract void setState(@Nullable CreatePostViewModel State);
    @Nullable
    public CreatePostViewModel getState() {
        return mState;
    }
    @NonNull
    public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_create_post and builds its binding. attachToRoot decides
        // whether the new view is added to parent.
        return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, parent, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is not attached to any view group.
        return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, null, false, component);
    }
    public static ActivityCreatePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from activity_create_post and casts the result
        // to this type.
        return (ActivityCreatePostBinding)bind(component, view, R.layout.activity_create_post);
    }
}
