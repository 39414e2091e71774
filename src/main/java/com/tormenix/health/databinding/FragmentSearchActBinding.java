/*
 * Holds the typed views of the search layout, which is a RecyclerView inside a SmartRefreshLayout
 * with a ClassicsHeader. It also holds two bindable variables, a view model as state and a search
 * adapter. Getters read the protected fields directly, and the concrete binding's setters decide
 * whether a new value triggers a rebind. Static inflate and bind methods create the binding for
 * fragment_search_act, with the shorter overloads supplying DataBindingUtil's default component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.act.adapters.SearchActAdapter;
import com.tormenix.health.act.viewmodel.SearchActViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchActBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcySearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @Bindable
  protected SearchActViewModel mState;

  @Bindable
  protected SearchActAdapter mSearchAdapter;

  /**
   * Views arrive in the order of the concrete binding's lookup array: list at 1, refresh layout at
   * 2, header at 3.
   */
  protected FragmentSearchActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcySearch, SmartRefreshLayout refresh, ClassicsHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcySearch = rcySearch;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
  }

  /**
   * Implementations store the value in mState, which getState returns.
   */
  public abstract void setState(@Nullable SearchActViewModel state);

  @Nullable
  public SearchActViewModel getState() {
    return mState;
  }

  public abstract void setSearchAdapter(@Nullable SearchActAdapter searchAdapter);

  @Nullable
  public SearchActAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  @NonNull
  public static FragmentSearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentSearchActBinding>inflateInternal(inflater, R.layout.fragment_search_act, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchActBinding>inflateInternal(inflater, R.layout.fragment_search_act, null, false, component);
  }

  public static FragmentSearchActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchActBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_search_act; for any other
    // layout the cast fails.
    return (FragmentSearchActBinding)bind(component, view, R.layout.fragment_search_act);
  }
}
