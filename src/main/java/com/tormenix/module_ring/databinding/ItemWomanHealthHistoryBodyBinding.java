/*
 * Abstract binding for item_woman_health_history_body that has no view fields, so callers use it
 * to inflate or bind the layout and reach its views only through getRoot(). The inflate overloads
 * go through inflateInternal with this layout. The bind overloads look up a binding on an existing
 * view. The forms without a component pass DataBindingUtil's default.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for item_woman_health_history_body: a woman-health history row (its adapter fills it through the view holder). It has no variables and no view is read through it.
 */
public abstract class ItemWomanHealthHistoryBodyBinding extends ViewDataBinding {
  /**
   * Nothing is stored here. The local field count is passed on to ViewDataBinding, and the
   * subclass always passes 0.
   */
  protected ItemWomanHealthHistoryBodyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWomanHealthHistoryBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomanHealthHistoryBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemWomanHealthHistoryBodyBinding>inflateInternal(inflater, R.layout.item_woman_health_history_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomanHealthHistoryBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomanHealthHistoryBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root comes back detached.
    return ViewDataBinding.<ItemWomanHealthHistoryBodyBinding>inflateInternal(inflater, R.layout.item_woman_health_history_body, null, false, component);
  }

  public static ItemWomanHealthHistoryBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWomanHealthHistoryBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind for this layout id to this class.
    return (ItemWomanHealthHistoryBodyBinding)bind(component, view, R.layout.item_woman_health_history_body);
  }
}
