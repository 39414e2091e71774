/*
 * Declares the typed handle for the fragment_feedback_devices layout. It holds two view references
 * that are fixed at construction and three bindable variables: a view model, a fragment config and
 * a list adapter. It also offers static factories that inflate the layout or attach to an existing
 * view. The getters read the protected fields directly. The setters are abstract, so the concrete
 * subclass decides which changes mark views dirty and schedule a rebind. Every factory ends in the
 * data binding library, which builds that subclass for the layout id.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.modulefeedback.R;
import com.tormenix.modulefeedback.adapter.FeedbackDevicesAdapter;
import com.tormenix.modulefeedback.fragment.FeedbackDevicesFragment;
import com.tormenix.modulefeedback.viewmodel.FeedbackDevicesViewModel;

public abstract class FragmentFeedbackDevicesBinding extends ViewDataBinding {
    /**
     * List view from the layout. It is assigned once in the constructor and is non-null from then
     * on.
     */
    @NonNull public final RecyclerView rvFragmentUserAction;
    /**
     * Binding of the included second-level page title. Its title variable is pushed in by the
     * outer binding rather than set by callers.
     */
    @NonNull public final PageTitleSecondLevelBinding titleFragment;
    /**
     * Backing fields for the three bindable variables. Each is null until its setter runs, and the
     * getters return it as stored.
     */
    @Bindable protected FeedbackDevicesViewModel mState;
    @Bindable protected FeedbackDevicesFragment.FeedbackDevicesConfig mConfig;
    @Bindable protected FeedbackDevicesAdapter mAdapter;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * It must match the ids the subclass uses in its field-change handling.
     */
    protected FragmentFeedbackDevicesBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final RecyclerView rvFragmentUserAction,
        final PageTitleSecondLevelBinding titleFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFragmentUserAction = rvFragmentUserAction;
        this.titleFragment = titleFragment;
    }

    public abstract void setState(@Nullable final FeedbackDevicesViewModel state);

    @Nullable
    public FeedbackDevicesViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable final FeedbackDevicesFragment.FeedbackDevicesConfig config);

    @Nullable
    public FeedbackDevicesFragment.FeedbackDevicesConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable final FeedbackDevicesAdapter adapter);

    @Nullable
    public FeedbackDevicesAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentFeedbackDevicesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true, the inflated tree is added to root
        // as well as being returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackDevicesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // Inflates by layout id, so the object returned is the concrete binding class that the
        // library maps to this layout.
        return ViewDataBinding.<FragmentFeedbackDevicesBinding>inflateInternal(inflater, R.layout.fragment_feedback_devices, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackDevicesBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is passed, so the root's layout params are not resolved against a container
        // and the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackDevicesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<FragmentFeedbackDevicesBinding>inflateInternal(inflater, R.layout.fragment_feedback_devices, null, false, component);
    }

    @NonNull
    public static FragmentFeedbackDevicesBinding bind(@NonNull final View view) {
        // For a view that was already inflated from this layout without a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackDevicesBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast holds only when view is the root of a fragment_feedback_devices layout.
        return (FragmentFeedbackDevicesBinding)bind(component, view, R.layout.fragment_feedback_devices);
    }
}
