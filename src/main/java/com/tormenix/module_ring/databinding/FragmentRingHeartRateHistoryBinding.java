/*
 * Defines the typed handle for the fragment_ring_heart_rate_history layout. It exposes the list
 * RecyclerView, a SmartRefreshLayout and the included title binding as final fields, and it
 * declares three bindable variables: state, adapter and config. Inflation and binding go through
 * ViewDataBinding with this layout id; the overloads without a component use DataBindingUtil's
 * default component. The setters are abstract so that the subclass can record changes and queue a
 * rebind; each getter returns the stored value, or null if none was set.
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
import com.tormenix.module_ring.adapter.RingHeartRateHistoryAdapter;
import com.tormenix.module_ring.fragment.RingHeartRateHistoryFragment;
import com.tormenix.module_ring.viewmodel.RingHeartRateHistoryViewMode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRingHeartRateHistoryBinding extends ViewDataBinding {
  /**
   * The list whose adapter a subclass can bind from mAdapter.
   */
  @NonNull
  public final RecyclerView rcyContent;

  /**
   * The pull-to-refresh container, exposed so that callers can attach refresh and load listeners
   * to it directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This field is a binding, not a view, so this binding can forward lifecycle and rebind work to
   * the included title layout.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected RingHeartRateHistoryViewMode mState;

  @Bindable
  protected RingHeartRateHistoryAdapter mAdapter;

  @Bindable
  protected RingHeartRateHistoryFragment.RingHeartRateHistoryConfig mConfig;

  /**
   * The final view fields are assigned only here, in parameter order, so a subclass must pass
   * views that match the layout.
   */
  protected FragmentRingHeartRateHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyContent, SmartRefreshLayout smartRefresh,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyContent = rcyContent;
    this.smartRefresh = smartRefresh;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable RingHeartRateHistoryViewMode state);

  @Nullable
  public RingHeartRateHistoryViewMode getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable RingHeartRateHistoryAdapter adapter);

  @Nullable
  public RingHeartRateHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(
      @Nullable RingHeartRateHistoryFragment.RingHeartRateHistoryConfig config);

  @Nullable
  public RingHeartRateHistoryFragment.RingHeartRateHistoryConfig getConfig() {
    return mConfig;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters, as it
   * does with LayoutInflater.
   */
  @NonNull
  public static FragmentRingHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingHeartRateHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_heart_rate_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentRingHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingHeartRateHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_heart_rate_history, null, false, component);
  }

  @NonNull
  public static FragmentRingHeartRateHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_ring_heart_rate_history, since that
   * layout id selects the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentRingHeartRateHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingHeartRateHistoryBinding)bind(component, view, R.layout.fragment_ring_heart_rate_history);
  }
}
