/*
 * Declares the binding for the fragment_common_food layout. It exposes the RecyclerView as a field
 * and holds a state view model and a list adapter as bindable variables, whose setters a subclass
 * supplies. Static factories either inflate the layout or bind an existing view.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.foodscale.R;
import com.tormenix.foodscale.adapter.CommonFoodAdapter;
import com.tormenix.foodscale.viewmodel.CommonFoodViewModel;

public abstract class FragmentCommonFoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyList;

  @Bindable
  protected CommonFoodViewModel mState;

  @Bindable
  protected CommonFoodAdapter mAdapter;

  /**
   * _localFieldCount is how many observable fields the concrete subclass watches; rcyList comes
   * from that subclass's bindings array.
   */
  protected FragmentCommonFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyList = rcyList;
  }

  public abstract void setState(@Nullable CommonFoodViewModel state);

  /**
   * Returns the stored view model, null unless assigned.
   */
  @Nullable
  public CommonFoodViewModel getState() {
    return mState;
  }

  public abstract void setAdapter(@Nullable CommonFoodAdapter adapter);

  @Nullable
  public CommonFoodAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FragmentCommonFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonFoodBinding>inflateInternal(inflater, R.layout.fragment_common_food, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<FragmentCommonFoodBinding>inflateInternal(inflater, R.layout.fragment_common_food, null, false, component);
  }

  public static FragmentCommonFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return (FragmentCommonFoodBinding)bind(component, view, R.layout.fragment_common_food);
  }
}
