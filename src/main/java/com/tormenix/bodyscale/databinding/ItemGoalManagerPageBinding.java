/*
 * Declares the binding type for the goal-manager page layout, exposing its single RecyclerView.
 * Static factories inflate that layout or bind an existing view of it. Every overload funnels into
 * a ViewDataBinding helper with R.layout.item_goal_manager_page, using DataBindingUtil's default
 * component unless one is given.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;

public abstract class ItemGoalManagerPageBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass passes the mapped root here.
   */
  @NonNull
  public final RecyclerView itemGoalManagerPageRv;

  protected ItemGoalManagerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemGoalManagerPageRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoalManagerPageRv = itemGoalManagerPageRv;
  }

  @NonNull
  public static ItemGoalManagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoalManagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still applies that parent's layout params but does
    // not add the view to it.
    return ViewDataBinding.<ItemGoalManagerPageBinding>inflateInternal(inflater, R.layout.item_goal_manager_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalManagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoalManagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemGoalManagerPageBinding>inflateInternal(inflater, R.layout.item_goal_manager_page, null, false, component);
  }

  public static ItemGoalManagerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoalManagerPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_goal_manager_page.
    return (ItemGoalManagerPageBinding)bind(component, view, R.layout.item_goal_manager_page);
  }
}
