/*
 * Holds the main screen layout's single named view, a BottomNavigationView, and supplies static
 * inflate and bind factories that route through ViewDataBinding for
 * R.layout.activity_running_main. It declares no bindable variables.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormenix.module_running_machine.R;

public abstract class ActivityRunningMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainBnv;

  /**
   * The subclass passes in the bottom navigation view it found by id.
   */
  protected ActivityRunningMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainBnv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBnv = mainBnv;
  }

  /**
   * Uses the default component and attaches the root to root when attachToRoot is true.
   */
  @NonNull
  public static ActivityRunningMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching subclass with component.
    return ViewDataBinding.<ActivityRunningMainBinding>inflateInternal(inflater, R.layout.activity_running_main, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityRunningMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunningMainBinding>inflateInternal(inflater, R.layout.activity_running_main, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_running_main.
   */
  public static ActivityRunningMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunningMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view.
    return (ActivityRunningMainBinding)bind(component, view, R.layout.activity_running_main);
  }
}
