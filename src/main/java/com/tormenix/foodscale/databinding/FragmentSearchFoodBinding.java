/*
 * Declares the search screen binding. It holds the result list, the SmartRefreshLayout and its
 * ClassicsHeader as final view fields, and the view model and search adapter as bindable fields
 * with abstract setters. The static inflate and bind methods load the fragment_search_food layout
 * or attach to an existing one, and return the implementation under this type.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.adapter.SearchFoodAdapter;
import com.tormenix.foodscale.viewmodel.SearchFoodViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchFoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcySearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @Bindable
  protected SearchFoodViewModel mState;

  @Bindable
  protected SearchFoodAdapter mSearchAdapter;

  /**
   * The views are assigned once here and stay fixed for the life of the binding.
   */
  protected FragmentSearchFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcySearch, SmartRefreshLayout refresh, ClassicsHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcySearch = rcySearch;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
  }

  public abstract void setState(SearchFoodViewModel State);

  public SearchFoodViewModel getState() {
    return mState;
  }

  public abstract void setSearchAdapter(SearchFoodAdapter SearchAdapter);

  public SearchFoodAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  public static FragmentSearchFoodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This delegates with the default component from DataBindingUtil. The parent provides layout
    // parameters even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFoodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The layout id fixes which binding class inflateInternal produces for the cast to this type.
    return ViewDataBinding.<FragmentSearchFoodBinding>inflateInternal(inflater, R.layout.fragment_search_food, parent, attachToParent, component);
  }

  public static FragmentSearchFoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFoodBinding inflate(LayoutInflater inflater, Object component) {
    // This inflates with no parent, so the root has no container layout parameters.
    return ViewDataBinding.<FragmentSearchFoodBinding>inflateInternal(inflater, R.layout.fragment_search_food, null, false, component);
  }

  public static FragmentSearchFoodBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFoodBinding bind(View view, Object component) {
    // The view passed in has to be the root of fragment_search_food, or the cast to this type
    // fails.
    return (FragmentSearchFoodBinding)bind(component, view, R.layout.fragment_search_food);
  }
}
