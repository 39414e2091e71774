/*
 * Holds the single begin TextView of the free pattern layout and routes every inflate and bind
 * overload to the data binding library with R.layout.fragment_free_pattern, which returns the
 * concrete subclass it maps to that layout.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * The class is abstract, so callers get an instance through inflate or bind, and a subclass
 * supplies the view.
 */
public abstract class FragmentFreePatternBinding extends ViewDataBinding {
  @NonNull
  public final TextView freePatternBeginTv;

  protected FragmentFreePatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView freePatternBeginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the TextView it found under R.id.free_pattern_begin_tv.
    this.freePatternBeginTv = freePatternBeginTv;
  }

  @NonNull
  public static FragmentFreePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root and then needs a non-null root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<FragmentFreePatternBinding>inflateInternal(inflater, R.layout.fragment_free_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreePatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left detached, so the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<FragmentFreePatternBinding>inflateInternal(inflater, R.layout.fragment_free_pattern, null, false, component);
  }

  public static FragmentFreePatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreePatternBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_free_pattern, since the library resolves the binding by
    // that layout id, and the result is cast to the abstract type.
    return (FragmentFreePatternBinding)bind(component, view, R.layout.fragment_free_pattern);
  }
}
