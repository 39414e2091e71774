/*
 * Declares the abstract binding type for the allocated-data layout: it holds the included title
 * bar and the confirm layout, plus three bindable variables (state, config, adapter) whose setters
 * a concrete subclass supplies. The static inflate and bind helpers all reach ViewDataBinding with
 * R.layout.fragment_allocated_data. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.AllocatedDataFragment;
import com.tormenix.bodyscale.ui.fragments.AllocatedDataViewModel;
import com.tormenix.common.adapter.CommonUserManagerAdapter;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentAllocatedDataBinding extends ViewDataBinding {
    @NonNull
    public final PageTitleSecondLevelBinding titleFragment;
    @NonNull
    public final ConstraintLayout tvFragmentConfirmCl;
    /**
     * These variables are protected so subclass setters can store them. The getters return
     * whatever was last stored, or null before any set.
     */
    @Bindable
    protected AllocatedDataViewModel mState;
    @Bindable
    protected AllocatedDataFragment.SelectMemberConfig mConfig;
    @Bindable
    protected CommonUserManagerAdapter mAdapter;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The two views are supplied already mapped
     * by the subclass constructor.
     */
    protected FragmentAllocatedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageTitleSecondLevelBinding titleFragment, ConstraintLayout tvFragmentConfirmCl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleFragment = titleFragment;
        this.tvFragmentConfirmCl = tvFragmentConfirmCl;
    }
    /**
     * Abstract: the storing and any rebind scheduling happen in the subclass. getState only
     * returns mState.
     */
    public abstract void setState(@Nullable AllocatedDataViewModel state);
    @Nullable
    public AllocatedDataViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable AllocatedDataFragment.SelectMemberConfig config);
    @Nullable
    public AllocatedDataFragment.SelectMemberConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable CommonUserManagerAdapter adapter);
    @Nullable
    public CommonUserManagerAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
  public static FragmentAllocatedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAllocatedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentAllocatedDataBinding>inflateInternal(inflater, R.layout.fragment_allocated_data, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentAllocatedDataBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAllocatedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentAllocatedDataBinding>inflateInternal(inflater, R.layout.fragment_allocated_data, null, false, component);
  }
  @NonNull
  public static FragmentAllocatedDataBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAllocatedDataBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentAllocatedDataBinding)bind(component, view, R.layout.fragment_allocated_data);
  }
}
