/*
 * Declares the three bindable variables of the woman-health history screen (state, config and
 * adapter), with public getters and abstract setters for a subclass to implement. It also offers
 * static helpers that inflate fragment_woman_health_history or wrap a view inflated from it. The
 * getters only return the protected fields, which stay null until a setter runs. Every overload
 * without a component forwards DataBindingUtil's default component.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for fragment_woman_health_history: the woman-health history. Its variables are the ones the code passes in (state, config, adapter); no view is read through it.
 */
public abstract class FragmentWomanHealthHistoryBinding extends ViewDataBinding {
  /**
   * Null until setState is called.
   */
  @Bindable
  protected com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHistoryViewModel mState;

  /**
   * FragmentWomanHealthHistoryBindingImpl reads the title entity from this config when it rebinds.
   */
  @Bindable
  protected com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthHistoryFragment.WomanHealthHistoryConfig mConfig;

  /**
   * FragmentWomanHealthHistoryBindingImpl hands this adapter to the list view on rebind.
   */
  @Bindable
  protected com.tormenix.module_ring.adapter.womanHealth.WomanHealthHistoryAdapter mAdapter;

  /**
   * Passes the observed-field count straight to ViewDataBinding.
   */
  protected FragmentWomanHealthHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setState(@Nullable com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHistoryViewModel State);

  @Nullable
  public com.tormenix.module_ring.viewmodel.womanHealth.WomanHealthHistoryViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthHistoryFragment.WomanHealthHistoryConfig Config);

  @Nullable
  public com.tormenix.module_ring.fragment.womanHealthCarrier.WomanHealthHistoryFragment.WomanHealthHistoryConfig getConfig() {
    return mConfig;
  }

  /**
   * Null is accepted; FragmentWomanHealthHistoryBindingImpl then passes null on to the list.
   */
  public abstract void setAdapter(@Nullable com.tormenix.module_ring.adapter.womanHealth.WomanHealthHistoryAdapter Adapter);

  @Nullable
  public com.tormenix.module_ring.adapter.womanHealth.WomanHealthHistoryAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentWomanHealthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWomanHealthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All parent-taking inflates end here, so the layout id appears only in this method and its
    // parentless twin.
    return ViewDataBinding.<FragmentWomanHealthHistoryBinding>inflateInternal(inflater, R.layout.fragment_woman_health_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWomanHealthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWomanHealthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parentless inflate forces attachToRoot to false, since there is nothing to attach to.
    return ViewDataBinding.<FragmentWomanHealthHistoryBinding>inflateInternal(inflater, R.layout.fragment_woman_health_history, null, false, component);
  }

  public static FragmentWomanHealthHistoryBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWomanHealthHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it. The view
    // must come from fragment_woman_health_history.
    return (FragmentWomanHealthHistoryBinding)bind(component, view, R.layout.fragment_woman_health_history);
  }
}
