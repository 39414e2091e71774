/*
 * Abstract data-binding holder for the item_manual_child layout, exposing a ConstraintLayout
 * container, an image view and a text view as final fields. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_manual_child. The component-less
 * variants fill in DataBindingUtil.getDefaultComponent(). Instances come only through these
 * factories, because the class is abstract.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ItemManualChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslManualChild;

  @NonNull
  public final ImageView itemManualChildIv;

  @NonNull
  public final TextView itemManualDeviceNameTv;

  /**
   * The three views arrive already resolved. super records the component, root and
   * observable-field count before they are stored.
   */
  protected ItemManualChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslManualChild, ImageView itemManualChildIv,
      TextView itemManualDeviceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslManualChild = cslManualChild;
    this.itemManualChildIv = itemManualChildIv;
    this.itemManualDeviceNameTv = itemManualDeviceNameTv;
  }

  @NonNull
  public static ItemManualChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the view is added to
    // root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemManualChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManualChildBinding>inflateInternal(inflater, R.layout.item_manual_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManualChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemManualChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without container layout params.
    return ViewDataBinding.<ItemManualChildBinding>inflateInternal(inflater, R.layout.item_manual_child, null, false, component);
  }

  public static ItemManualChildBinding bind(@NonNull View view) {
    // The default component is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemManualChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for view, and the cast narrows the
    // general result.
    return (ItemManualChildBinding)bind(component, view, R.layout.item_manual_child);
  }
}
