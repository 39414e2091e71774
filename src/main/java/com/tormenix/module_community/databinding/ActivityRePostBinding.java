/*
 * Declares the typed binding for the activity_re_post layout. It holds seven view references fixed
 * at construction and four bindable variables with getters, and leaves the setters abstract for
 * the implementing class, which schedules view updates. The static inflate and bind methods all
 * end in ViewDataBinding helpers with R.layout.activity_re_post, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.SelectPhotoAdapter;
import com.tormenix.module_community.fragment.EditRePostFragment;
import com.tormenix.module_community.view.MaxByteLengthEditText;
import com.tormenix.module_community.view.SetPostPrivacyScopeView;
import com.tormenix.module_community.viewmodel.CreatePostViewModel;
import com.tormenix.module_community.viewmodel.PostViewModel;

public abstract class ActivityRePostBinding extends ViewDataBinding {

    /**
     * These fields are protected so the implementing class writes them in its setters. The getters
     * below only read them back and are null until set.
     */
    @Bindable
    protected PostViewModel mModel;
    @Bindable
    protected EditRePostFragment.Config mConfig;
    @Bindable
    protected CreatePostViewModel mAvm;
    @Bindable
    protected SelectPhotoAdapter mAdapter;
    /**
     * Public final view references, assigned once in the constructor and never replaced.
     */
    public final MaxByteLengthEditText etContent;
    public final ImageView imageView;
    public final SetPostPrivacyScopeView rgPrivate;
    public final RecyclerView rvPic;
    public final TextView textView2;
    public final TextView textView3;
    public final ShapeableImageView userHead;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivityRePostBinding(Object _bindingComponent, View _root, int _localFieldCount, MaxByteLengthEditText etContent, ImageView imageView, SetPostPrivacyScopeView rgPrivate, RecyclerView rvPic, TextView textView2, TextView textView3, ShapeableImageView userHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.imageView = imageView;
        this.rgPrivate = rgPrivate;
        this.rvPic = rvPic;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.userHead = userHead;
    }

    public abstract void setModel(@Nullable PostViewModel model);

    @Nullable
    public PostViewModel getModel() {
        return mModel;
    }

    public abstract void setConfig(@Nullable EditRePostFragment.Config config);

    @Nullable
    public EditRePostFragment.Config getConfig() {
        return mConfig;
    }

    public abstract void setAvm(@Nullable CreatePostViewModel avm);

    @Nullable
    public CreatePostViewModel getAvm() {
        return mAvm;
    }

    public abstract void setAdapter(@Nullable SelectPhotoAdapter adapter);

    @Nullable
    public SelectPhotoAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityRePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added
        // to root.
        return ViewDataBinding.<ActivityRePostBinding>inflateInternal(inflater, R.layout.activity_re_post, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return ViewDataBinding.<ActivityRePostBinding>inflateInternal(inflater, R.layout.activity_re_post, null, false, component);
    }

    public static ActivityRePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRePostBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is built for the view, and the cast assumes the view
        // is the root of an activity_re_post layout.
        return (ActivityRePostBinding)bind(component, view, R.layout.activity_re_post);
    }
}
