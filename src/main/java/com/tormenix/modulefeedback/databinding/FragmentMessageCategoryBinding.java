/*
 * Declares the typed handle for the fragment_message_category layout. It exposes an image view, a
 * SmartRefreshLayout and the included page title as final fields. It also holds three bindable
 * variables: the view model, the fragment config and the category adapter. The getters return the
 * stored fields, while the concrete subclass implements the abstract setters and decides which
 * views each one refreshes. The static factories inflate by layout id or attach to an existing
 * view, and each of them ends in the data binding library.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.adapter.MessageCategoryAdapter;
import com.tormenix.modulefeedback.fragment.MessageCategoryFragment;
import com.tormenix.modulefeedback.viewmodel.MessageCategoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageCategoryBinding extends ViewDataBinding {
    /**
     * Image view from the layout. The subclass wires its click to the config's read-all action.
     */
    @NonNull public final AppCompatImageView ivFragmentMessageList;
    /**
     * Refresh container whose header, listener, enabled flag and refreshing state all come from
     * config and view-model data.
     */
    @NonNull public final SmartRefreshLayout refreshContent;
    /**
     * Included second-level page title, whose title is driven from the config.
     */
    @NonNull public final PageTitleSecondLevelBinding titleFragment;
    /**
     * Backing fields for the three variables. They stay null until a setter runs, and the getters
     * do no copying or checks.
     */
    @Bindable protected MessageCategoryViewModel mState;
    @Bindable protected MessageCategoryFragment.MessageCategoryConfig mConfig;
    @Bindable protected MessageCategoryAdapter mAdapter;
    /**
     * _localFieldCount is the number of observable slots the subclass registers: one per live data
     * it watches plus one for the included binding.
     */
    protected FragmentMessageCategoryBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatImageView ivFragmentMessageList,
        final SmartRefreshLayout refreshContent,
        final PageTitleSecondLevelBinding titleFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFragmentMessageList = ivFragmentMessageList;
        this.refreshContent = refreshContent;
        this.titleFragment = titleFragment;
    }

    public abstract void setState(@Nullable final MessageCategoryViewModel state);

    @Nullable
    public MessageCategoryViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable final MessageCategoryFragment.MessageCategoryConfig config);

    @Nullable
    public MessageCategoryFragment.MessageCategoryConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable final MessageCategoryAdapter adapter);

    @Nullable
    public MessageCategoryAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentMessageCategoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Falls through to the variant taking a component, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageCategoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // The library picks the concrete class mapped to this layout id and casts it to this type.
        return ViewDataBinding.<FragmentMessageCategoryBinding>inflateInternal(inflater, R.layout.fragment_message_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageCategoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passing null and false means the root's layout params are not generated from any
        // container.
        return ViewDataBinding.<FragmentMessageCategoryBinding>inflateInternal(inflater, R.layout.fragment_message_category, null, false, component);
    }

    @NonNull
    public static FragmentMessageCategoryBinding bind(@NonNull final View view) {
        // For binding a view already inflated from fragment_message_category.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageCategoryBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast is only valid when view is that layout's root.
        return (FragmentMessageCategoryBinding)bind(component, view, R.layout.fragment_message_category);
    }
}
