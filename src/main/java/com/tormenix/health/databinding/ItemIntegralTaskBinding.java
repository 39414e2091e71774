/*
 * Abstract data-binding holder for the item_integral_task layout, with one exposed child: a
 * TextView for the item name. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.item_integral_task. The overloads without
 * a component argument substitute DataBindingUtil.getDefaultComponent(), which stays null until a
 * default is set. Instances come only from these factories.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ItemIntegralTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemIntegralNameTv;

  /**
   * Receives the TextView that the subclass pulled from its bindings array. super records the
   * component, the root and the observable-field count.
   */
  protected ItemIntegralTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemIntegralNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIntegralNameTv = itemIntegralNameTv;
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be a container that receives the view. With false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralTaskBinding>inflateInternal(inflater, R.layout.item_integral_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without container layout params.
    return ViewDataBinding.<ItemIntegralTaskBinding>inflateInternal(inflater, R.layout.item_integral_task, null, false, component);
  }

  public static ItemIntegralTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemIntegralTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for view, and the cast narrows its
    // general result.
    return (ItemIntegralTaskBinding)bind(component, view, R.layout.item_integral_task);
  }
}
