/*
 * Declares the typed binding for the storage-manager screen. It holds one included title binding,
 * three bindable variables (state view model, config and list adapter), and static factories for
 * the fragment_storage_manager layout. The setters are abstract and implemented by a subclass. The
 * getters return whatever was last stored, which is null until a setter runs. All factories end in
 * ViewDataBinding's inflateInternal or bind.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.StorageManagerFragment;
import com.tormenix.health.ui.user.adapter.StorageManagerAdapter;
import com.tormenix.health.ui.user.viewmodel.StorageManagerViewModel;

public abstract class FragmentStorageManagerBinding extends ViewDataBinding {
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected StorageManagerViewModel mState;

  @Bindable
  protected StorageManagerFragment.StorageManagerConfig mConfig;

  /**
   * Null until setAdapter runs; the subclass stores it and schedules a rebind.
   */
  @Bindable
  protected StorageManagerAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the title binding
   * arrives already created from the inflated include.
   */
  protected FragmentStorageManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable StorageManagerViewModel state);

  @Nullable
  public StorageManagerViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable StorageManagerFragment.StorageManagerConfig config);

  @Nullable
  public StorageManagerFragment.StorageManagerConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable StorageManagerAdapter adapter);

  @Nullable
  public StorageManagerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentStorageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentStorageManagerBinding>inflateInternal(inflater, R.layout.fragment_storage_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means LayoutInflater ignores the layout parameters declared on the layout's root
    // element.
    return ViewDataBinding.<FragmentStorageManagerBinding>inflateInternal(inflater, R.layout.fragment_storage_manager, null, false, component);
  }

  public static FragmentStorageManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorageManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the result is
    // cast to this type.
    return (FragmentStorageManagerBinding)bind(component, view, R.layout.fragment_storage_manager);
  }
}
