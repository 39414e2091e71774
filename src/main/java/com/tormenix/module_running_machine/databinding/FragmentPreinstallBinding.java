/*
 * Exposes the views of the R.layout.fragment_preinstall layout as typed final fields, and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Two ViewStub slots are held through ViewStubProxy wrappers, next to one RecyclerView.
 * Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;

public abstract class FragmentPreinstallBinding extends ViewDataBinding {
  /**
   * The stub's content does not exist until the stub is inflated through the proxy, so getRoot()
   * on the proxy returns null until then.
   */
  @NonNull
  public final ViewStubProxy preinstallNetworkErrorVs;

  @NonNull
  public final RecyclerView preinstallRv;

  @NonNull
  public final ViewStubProxy preinstallVs;

  /**
   * Stores the three view references exactly once, so each field keeps the same view for the
   * binding's lifetime. _localFieldCount goes straight to ViewDataBinding and is the number of
   * observable fields the subclass watches.
   */
  protected FragmentPreinstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy preinstallNetworkErrorVs, RecyclerView preinstallRv,
      ViewStubProxy preinstallVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preinstallNetworkErrorVs = preinstallNetworkErrorVs;
    this.preinstallRv = preinstallRv;
    this.preinstallVs = preinstallVs;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view, and the
   * view is not added to root.
   */
  @NonNull
  public static FragmentPreinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreinstallBinding>inflateInternal(inflater, R.layout.fragment_preinstall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreinstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreinstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout_* attributes on the layout's root element are not
    // applied, and the returned view has no parent.
    return ViewDataBinding.<FragmentPreinstallBinding>inflateInternal(inflater, R.layout.fragment_preinstall, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from R.layout.fragment_preinstall.
   */
  public static FragmentPreinstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreinstallBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed to this class here.
    return (FragmentPreinstallBinding)bind(component, view, R.layout.fragment_preinstall);
  }
}
