/*
 * Gives typed entry points that inflate or bind the fragment_screen_data_page layout through data
 * binding and return it as this abstract binding type. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin
 * makes the actual inflateInternal or bind call, so both paths reach the same layout id.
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

public abstract class FragmentScreenDataPageBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed local fields straight up to
   * ViewDataBinding.
   */
  protected FragmentScreenDataPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScreenDataPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenDataPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenDataPageBinding>inflateInternal(inflater, R.layout.fragment_screen_data_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenDataPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenDataPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentScreenDataPageBinding>inflateInternal(inflater, R.layout.fragment_screen_data_page, null, false, component);
  }

  public static FragmentScreenDataPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenDataPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScreenDataPageBinding)bind(component, view, R.layout.fragment_screen_data_page);
  }
}
