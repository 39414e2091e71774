/*
 * Gives typed access to the single id-bearing view of fragment_custom_pattern, a RecyclerView. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_custom_pattern. FragmentCustomPatternBindingImpl
 * supplies the instance and reads the RecyclerView out of the mapped view array.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;

@SuppressWarnings("unused")
public abstract class FragmentCustomPatternBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customPatternRv;

  /**
   * Stores the RecyclerView the subclass has already cast from its view array. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected FragmentCustomPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customPatternRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customPatternRv = customPatternRv;
  }

  /**
   * Uses the default binding component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCustomPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call, which inflates fragment_custom_pattern and returns its
    // binding.
    return ViewDataBinding.<FragmentCustomPatternBinding>inflateInternal(inflater, R.layout.fragment_custom_pattern, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root.
   */
  @NonNull
  public static FragmentCustomPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomPatternBinding>inflateInternal(inflater, R.layout.fragment_custom_pattern, null, false, component);
  }

  /**
   * The view must come from fragment_custom_pattern for the layout-keyed lookup to succeed.
   */
  public static FragmentCustomPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomPatternBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomPatternBinding)bind(component, view, R.layout.fragment_custom_pattern);
  }
}
