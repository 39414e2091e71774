/*
 * Declares the view handles and bindable variables for the blood-oxygen history layout, plus
 * static factories that inflate that layout or attach to it. The constructor receives each view
 * already located by the concrete subclass and stores it in a final field. The state, adapter and
 * config variables sit in protected fields that the subclass's setters fill and the getters here
 * read back. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_ring_bloodoxygen_history.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_ring.R;
import com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapter;
import com.tormenix.module_ring.fragment.RingDataBloodOxygenHistoryFragment;
import com.tormenix.module_ring.viewmodel.RingBloodOxygenHistoryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRingBloodoxygenHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View emptyNoDataLayout;

  @NonNull
  public final ConstraintLayout homeNavBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcyContent;

  @NonNull
  public final AppCompatTextView scaleHomeNicknameTv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Each getter returns the last value passed to its setter, or null before any call. The abstract
   * setters decide whether a change triggers a rebind.
   */
  @Bindable
  protected RingBloodOxygenHistoryViewModel mState;

  @Bindable
  protected RingBloodOxygenHistoryAdapter mAdapter;

  @Bindable
  protected RingDataBloodOxygenHistoryFragment.RingBloodOxygenHistoryConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the order the subclass takes them from its bindings array.
   */
  protected FragmentRingBloodoxygenHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyNoDataLayout, ConstraintLayout homeNavBar,
      AppCompatImageView ivBack, RecyclerView rcyContent, AppCompatTextView scaleHomeNicknameTv,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNoDataLayout = emptyNoDataLayout;
    this.homeNavBar = homeNavBar;
    this.ivBack = ivBack;
    this.rcyContent = rcyContent;
    this.scaleHomeNicknameTv = scaleHomeNicknameTv;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a new state does beyond filling
   * mState.
   */
  public abstract void setState(@Nullable RingBloodOxygenHistoryViewModel state);

  @Nullable
  public RingBloodOxygenHistoryViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable RingBloodOxygenHistoryAdapter adapter);

  @Nullable
  public RingBloodOxygenHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(
      @Nullable RingDataBloodOxygenHistoryFragment.RingBloodOxygenHistoryConfig config);

  @Nullable
  public RingDataBloodOxygenHistoryFragment.RingBloodOxygenHistoryConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRingBloodoxygenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingBloodoxygenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingBloodoxygenHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_bloodoxygen_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingBloodoxygenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingBloodoxygenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRingBloodoxygenHistoryBinding>inflateInternal(inflater, R.layout.fragment_ring_bloodoxygen_history, null, false, component);
  }

  /**
   * The view must already have been inflated from this layout. The overload below casts the result
   * of bind for that layout id.
   */
  public static FragmentRingBloodoxygenHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingBloodoxygenHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingBloodoxygenHistoryBinding)bind(component, view, R.layout.fragment_ring_bloodoxygen_history);
  }
}
