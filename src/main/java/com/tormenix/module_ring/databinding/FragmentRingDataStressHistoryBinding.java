/*
 * Holds typed references to the fragment_ring_data_stress_history layout: a RecyclerView and the
 * included title binding. It also holds three bindable variables: a history view model, a fragment
 * config and a list adapter. The setters are abstract, and each getter returns its stored field,
 * which is null until set. Every inflate and bind overload resolves this single layout id through
 * the AndroidX ViewDataBinding helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.adapter.RingDataStressAdapter;
import com.tormenix.module_ring.fragment.RingDataStressHistoryFragment;
import com.tormenix.module_ring.viewmodel.RingDataStressHistoryViewModel;

public abstract class FragmentRingDataStressHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyView;

  /**
   * A nested binding for the included title, so its pending bindings are separate from this one's.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected RingDataStressHistoryViewModel mState;

  @Bindable
  protected RingDataStressHistoryFragment.RingDataStressHistoryConfig mConfig;

  /**
   * Only stored here. Nothing in this class attaches it to rcyView.
   */
  @Bindable
  protected RingDataStressAdapter mAdapter;

  /**
   * _localFieldCount is forwarded unchanged to the base class, and both views are assigned
   * directly.
   */
  protected FragmentRingDataStressHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyView, PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyView = rcyView;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable RingDataStressHistoryViewModel state);

  @Nullable
  public RingDataStressHistoryViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable RingDataStressHistoryFragment.RingDataStressHistoryConfig config);

  @Nullable
  public RingDataStressHistoryFragment.RingDataStressHistoryConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable RingDataStressAdapter adapter);

  @Nullable
  public RingDataStressAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentRingDataStressHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDataStressHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRingDataStressHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_data_stress_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingDataStressHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDataStressHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is attached nowhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentRingDataStressHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_data_stress_history, null, false, component);
  }

  public static FragmentRingDataStressHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingDataStressHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_ring_data_stress_history layout for this
    // cast to hold.
    return (FragmentRingDataStressHistoryBinding)bind(component, view, R.layout.fragment_ring_data_stress_history);
  }
}
