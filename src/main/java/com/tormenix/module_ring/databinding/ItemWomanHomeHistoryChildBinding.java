/*
 * Abstract data-binding holder for one day item of a cycle strip: it exposes the two views of that
 * layout as public final fields and offers static factories that inflate the layout or attach to
 * an existing view. Each factory without a component argument takes the default binding component
 * and delegates to a deprecated overload, which calls ViewDataBinding with
 * R.layout.item_woman_home_history_child. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for item_woman_home_history_child: one day of a cycle strip (the day marker and the gap after it).
 */
public abstract class ItemWomanHomeHistoryChildBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View itemWomanHistoryChildEndView;

  @NonNull
  public final android.view.View itemWomanHistoryChildView;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount is passed through
   * unchanged to ViewDataBinding.
   */
  protected ItemWomanHomeHistoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View itemWomanHistoryChildEndView,
      android.view.View itemWomanHistoryChildView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWomanHistoryChildEndView = itemWomanHistoryChildEndView;
    this.itemWomanHistoryChildView = itemWomanHistoryChildView;
  }

  @NonNull
  public static ItemWomanHomeHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemWomanHomeHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new tree is added
    // to it.
    return ViewDataBinding.<ItemWomanHomeHistoryChildBinding>inflateInternal(inflater, R.layout.item_woman_home_history_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomanHomeHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemWomanHomeHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ItemWomanHomeHistoryChildBinding>inflateInternal(inflater, R.layout.item_woman_home_history_child, null, false, component);
  }

  public static ItemWomanHomeHistoryChildBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWomanHomeHistoryChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so the cast only holds for a view that
    // is the root of item_woman_home_history_child.
    return (ItemWomanHomeHistoryChildBinding)bind(component, view, R.layout.item_woman_home_history_child);
  }
}
