/*
 * Keeps typed references to the four child views of the item_storage_manager layout (two image
 * views and two text views) on top of the data binding base class. It also offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component on to a deprecated overload. That overload
 * then gives the layout id to the base class. A subclass finds the views and hands them in through
 * the protected constructor.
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

public abstract class ItemStorageManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemStorageDeleteIv;

  @NonNull
  public final AppCompatImageView itemStorageDeviceIv;

  @NonNull
  public final AppCompatTextView itemStorageNameTv;

  @NonNull
  public final AppCompatTextView itemStorageSizeTv;

  /**
   * Passes the binding component, root and local field count straight to the base class, then
   * stores the views the subclass found, so every field is set once and never changes.
   */
  protected ItemStorageManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemStorageDeleteIv, AppCompatImageView itemStorageDeviceIv,
      AppCompatTextView itemStorageNameTv, AppCompatTextView itemStorageSizeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStorageDeleteIv = itemStorageDeleteIv;
    this.itemStorageDeviceIv = itemStorageDeviceIv;
    this.itemStorageNameTv = itemStorageNameTv;
    this.itemStorageSizeTv = itemStorageSizeTv;
  }

  @NonNull
  public static ItemStorageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with DataBindingUtil's default component,
    // which is how most callers reach inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, so with attachToRoot true the inflated
    // layout is also added to root.
    return ViewDataBinding.<ItemStorageManagerBinding>inflateInternal(inflater, R.layout.item_storage_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStorageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // layout params declared on its XML root are not applied.
    return ViewDataBinding.<ItemStorageManagerBinding>inflateInternal(inflater, R.layout.item_storage_manager, null, false, component);
  }

  public static ItemStorageManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStorageManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves view against the item_storage_manager layout id, and its result
    // is cast to this abstract type.
    return (ItemStorageManagerBinding)bind(component, view, R.layout.item_storage_manager);
  }
}
