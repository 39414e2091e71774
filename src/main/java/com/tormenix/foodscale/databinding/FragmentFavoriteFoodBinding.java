/*
 * Declares the favorite food screen binding. It holds the bottom bar, the list, the cancel text
 * and the delete text as final fields, and keeps the view model, adapter and config in bindable
 * fields. Their setters are abstract, so the implementing class decides how setting a value
 * schedules a rebind. The static inflate and bind methods all resolve to the
 * fragment_favorite_food layout, either inflating it or attaching to an existing view, and return
 * the implementation as this type.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.adapter.FavoriteFoodAdapter;
import com.tormenix.foodscale.fragment.FavoriteFoodFragment;
import com.tormenix.foodscale.viewmodel.FavoriteFoodViewModel;

public abstract class FragmentFavoriteFoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected FavoriteFoodViewModel mState;

  @Bindable
  protected FavoriteFoodAdapter mAdapter;

  @Bindable
  protected FavoriteFoodFragment.FavoriteFoodConfig mConfig;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
   * subclass can register.
   */
  protected FragmentFavoriteFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslBottom, RecyclerView rcyList, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.rcyList = rcyList;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  public abstract void setState(@Nullable FavoriteFoodViewModel State);

  @Nullable
  public FavoriteFoodViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable FavoriteFoodAdapter Adapter);

  @Nullable
  public FavoriteFoodAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable FavoriteFoodFragment.FavoriteFoodConfig Config);

  @Nullable
  public FavoriteFoodFragment.FavoriteFoodConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentFavoriteFoodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // This uses the default component held by DataBindingUtil. With attachToParent false, the
    // parent only supplies layout parameters to the new root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteFoodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is forwarded to inflateInternal together with the layout id, so the binding it
    // returns belongs to fragment_favorite_food.
    return ViewDataBinding.<FragmentFavoriteFoodBinding>inflateInternal(inflater, R.layout.fragment_favorite_food, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFavoriteFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // somewhere.
    return ViewDataBinding.<FragmentFavoriteFoodBinding>inflateInternal(inflater, R.layout.fragment_favorite_food, null, false, component);
  }

  public static FragmentFavoriteFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_favorite_food layout, so that bind
    // returns this binding type.
    return (FragmentFavoriteFoodBinding)bind(component, view, R.layout.fragment_favorite_food);
  }
}
