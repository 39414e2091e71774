/*
 * Abstract data-binding holder for the item_integral_task_child layout, exposing five children: a
 * background view, an image view and three text views. Instances come only from the static
 * factories, which all pass R.layout.item_integral_task_child to ViewDataBinding.inflateInternal
 * or bind. Overloads lacking a component fill in DataBindingUtil.getDefaultComponent(). The
 * subclass resolves the views, and this constructor only fixes them in final fields, so they keep
 * pointing at the same view objects for the binding's lifetime.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ItemIntegralTaskChildBinding extends ViewDataBinding {
  @NonNull
  public final View itemIntegralTaskChildBack;

  @NonNull
  public final AppCompatTextView itemIntegralTaskChildEnableTv;

  @NonNull
  public final AppCompatImageView itemIntegralTaskChildGetIv;

  @NonNull
  public final AppCompatTextView itemIntegralTaskChildNameTv;

  @NonNull
  public final AppCompatTextView itemIntegralTaskChildUnableTv;

  /**
   * The parameter order here differs from the subclass's array order. For example, the enable text
   * arrives from bindings[4] and the get image from bindings[2], so the two must be changed
   * together.
   */
  protected ItemIntegralTaskChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemIntegralTaskChildBack,
      AppCompatTextView itemIntegralTaskChildEnableTv,
      AppCompatImageView itemIntegralTaskChildGetIv,
      AppCompatTextView itemIntegralTaskChildNameTv,
      AppCompatTextView itemIntegralTaskChildUnableTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIntegralTaskChildBack = itemIntegralTaskChildBack;
    this.itemIntegralTaskChildEnableTv = itemIntegralTaskChildEnableTv;
    this.itemIntegralTaskChildGetIv = itemIntegralTaskChildGetIv;
    this.itemIntegralTaskChildNameTv = itemIntegralTaskChildNameTv;
    this.itemIntegralTaskChildUnableTv = itemIntegralTaskChildUnableTv;
  }

  @NonNull
  public static ItemIntegralTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, so root must be non-null in that case.
    return ViewDataBinding.<ItemIntegralTaskChildBinding>inflateInternal(inflater, R.layout.item_integral_task_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemIntegralTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached, with no container to supply layout params.
    return ViewDataBinding.<ItemIntegralTaskChildBinding>inflateInternal(inflater, R.layout.item_integral_task_child, null, false, component);
  }

  public static ItemIntegralTaskChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemIntegralTaskChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for view, and the cast narrows the
    // general result to this type.
    return (ItemIntegralTaskChildBinding)bind(component, view, R.layout.item_integral_task_child);
  }
}
