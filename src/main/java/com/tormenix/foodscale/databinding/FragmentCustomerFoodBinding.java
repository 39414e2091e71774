/*
 * Declares the binding for the fragment_customer_food layout. It exposes a bottom bar, a
 * RecyclerView and cancel and delete labels as fields, and holds three bindable variables: a state
 * view model, a list adapter and a fragment config. A subclass supplies the setters, while the
 * getters return the stored values. Static factories inflate the layout or bind an existing view,
 * using the default DataBindingComponent when none is given.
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
import com.tormenix.foodscale.adapter.CustomFoodAdapter;
import com.tormenix.foodscale.fragment.CustomerFoodFragment;
import com.tormenix.foodscale.viewmodel.CustomerFoodViewModel;

public abstract class FragmentCustomerFoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected CustomerFoodViewModel mState;

  @Bindable
  protected CustomFoodAdapter mAdapter;

  @Bindable
  protected CustomerFoodFragment.CustomerFoodConfig mConfig;

  /**
   * The four views arrive from the subclass in parameter order; _localFieldCount is how many
   * observable fields that subclass watches.
   */
  protected FragmentCustomerFoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBottom, RecyclerView rcyList, TextView tvCancel,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.rcyList = rcyList;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  /**
   * Each setter is implemented by a subclass, and each getter returns the field as last stored,
   * null unless assigned.
   */
  public abstract void setState(@Nullable CustomerFoodViewModel state);

  @Nullable
  public CustomerFoodViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable CustomFoodAdapter adapter);

  @Nullable
  public CustomFoodAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable CustomerFoodFragment.CustomerFoodConfig config);

  @Nullable
  public CustomerFoodFragment.CustomerFoodConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_customer_food under root; when attachToRoot is false, the view is
    // not added to root.
    return ViewDataBinding.<FragmentCustomerFoodBinding>inflateInternal(inflater, R.layout.fragment_customer_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentCustomerFoodBinding>inflateInternal(inflater, R.layout.fragment_customer_food, null, false, component);
  }

  public static FragmentCustomerFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentCustomerFoodBinding)bind(component, view, R.layout.fragment_customer_food);
  }
}
