/*
 * Gives a typed handle to the start view of the fragment_free_pattern layout, plus static ways to
 * create that handle by inflating the layout or by binding an existing root. Overloads without a
 * component look up DataBindingUtil's default component and forward to the versions that take one.
 * Those versions call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public abstract class FragmentFreePatternBinding extends ViewDataBinding {
  @NonNull
  public final TextView freePatternBeginTv;

  /**
   * The single view arrives already located and cast; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected FragmentFreePatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freePatternBeginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freePatternBeginTv = freePatternBeginTv;
  }

  @NonNull
  public static FragmentFreePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null if none was ever registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_free_pattern, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFreePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreePatternBinding>inflateInternal(inflater, R.layout.fragment_free_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreePatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_free_pattern, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFreePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreePatternBinding>inflateInternal(inflater, R.layout.fragment_free_pattern, null, false, component);
  }

  public static FragmentFreePatternBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_free_pattern layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFreePatternBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, and the returned ViewDataBinding is cast down
    // to this type.
    return (FragmentFreePatternBinding)bind(component, view, R.layout.fragment_free_pattern);
  }
}
