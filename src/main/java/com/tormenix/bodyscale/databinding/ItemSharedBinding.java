/*
 * Abstract binding for the item_shared layout that adds no fields. The constructor only forwards
 * to ViewDataBinding. The static inflate and bind overloads create or wrap a view tree for that
 * layout id, and the shorter ones fill in the default component before forwarding.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * Binding for R.layout.item_shared. It has no variables and no views with ids; the adapter binds nothing.
 */
public abstract class ItemSharedBinding extends ViewDataBinding {
  protected ItemSharedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id with the optional parent; attachToRoot decides whether the new tree is
    // added to that parent.
    return ViewDataBinding.<ItemSharedBinding>inflateInternal(inflater, R.layout.item_shared, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSharedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemSharedBinding>inflateInternal(inflater, R.layout.item_shared, null, false, component);
  }

  public static ItemSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_shared inflation, because the lookup
    // is keyed by that layout id.
    return (ItemSharedBinding)bind(component, view, R.layout.item_shared);
  }
}
