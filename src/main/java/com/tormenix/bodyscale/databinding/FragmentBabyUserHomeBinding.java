/*
 * Declares the binding type for the fragment_baby_user_home layout: one RecyclerView field plus
 * two bindable variables, a BabyUserHomeFragment config and a BabyHomeHistoryAdapter. Callers get
 * instances from the static inflate or bind factories, which hand the layout id to
 * ViewDataBinding. FragmentBabyUserHomeBindingImpl extends this class and implements the abstract
 * setters that store each variable and schedule a rebind.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.adapter.BabyHomeHistoryAdapter;
import com.tormenix.bodyscale.refactor.ui.fragment.BabyUserHomeFragment;

/**
 * Both variables are nullable; the getters return the stored fields and the setters are abstract.
 */
public abstract class FragmentBabyUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView babyUserRv;

  @Bindable
  protected BabyUserHomeFragment.BabyUserHomeConfig mConfig;

  @Bindable
  protected BabyHomeHistoryAdapter mAdapter;

  /**
   * The single RecyclerView is passed in already found by the subclass; no lookup happens here.
   */
  protected FragmentBabyUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView babyUserRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyUserRv = babyUserRv;
  }

  public abstract void setConfig(@Nullable BabyUserHomeFragment.BabyUserHomeConfig config);

  @Nullable
  public BabyUserHomeFragment.BabyUserHomeConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable BabyHomeHistoryAdapter adapter);

  @Nullable
  public BabyHomeHistoryAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component; attachToRoot decides whether root becomes the parent or only
   * supplies layout params.
   */
  @NonNull
  public static FragmentBabyUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabyUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyUserHomeBinding>inflateInternal(inflater, R.layout.fragment_baby_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBabyUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabyUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBabyUserHomeBinding>inflateInternal(inflater, R.layout.fragment_baby_user_home, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static FragmentBabyUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBabyUserHomeBinding)bind(component, view, R.layout.fragment_baby_user_home);
  }
}
