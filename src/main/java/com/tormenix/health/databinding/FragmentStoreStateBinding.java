/*
 * Binds the fragment_store_state layout to a typed binding object. The no-component inflate and
 * bind overloads pass DataBindingUtil's default component to overloads that take one. Those
 * overloads hand R.layout.fragment_store_state to ViewDataBinding's shared helpers, which either
 * create the view tree or attach to a view that already exists. The protected constructor forwards
 * the component, root view and observed-field count to ViewDataBinding unchanged.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class FragmentStoreStateBinding extends ViewDataBinding {
  @NonNull
  public static FragmentStoreStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters and the caller adds the result.
    return ViewDataBinding.<FragmentStoreStateBinding>inflateInternal(inflater, R.layout.fragment_store_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentStoreStateBinding>inflateInternal(inflater, R.layout.fragment_store_state, null, false, component);
  }

  public static FragmentStoreStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared helper returns the base ViewDataBinding type for any
    // layout id.
    return (FragmentStoreStateBinding)bind(component, view, R.layout.fragment_store_state);
  }

  /**
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected FragmentStoreStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
