/*
 * Base binding for the running route layout. It names no views, only the bindable state field of
 * type RunningRouteViewModel, which is written through the abstract setState and read by getState.
 * Static inflate and bind factories hand R.layout.activity_running_route to ViewDataBinding, which
 * creates the concrete subclass.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.ui.state.RunningRouteViewModel;

public abstract class ActivityRunningRouteBinding extends ViewDataBinding {
  /**
   * Null until setState is called; getState returns it as it is.
   */
  @Bindable
  protected RunningRouteViewModel mState;

  /**
   * Takes no views; only the local field count reaches the base class.
   */
  protected ActivityRunningRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how storing a state affects binding.
   */
  public abstract void setState(@Nullable RunningRouteViewModel state);

  @Nullable
  public RunningRouteViewModel getState() {
    return mState;
  }

  /**
   * Uses the default component; attachToRoot decides whether the root joins root.
   */
  @NonNull
  public static ActivityRunningRouteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningRouteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunningRouteBinding>inflateInternal(inflater, R.layout.activity_running_route, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityRunningRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ActivityRunningRouteBinding>inflateInternal(inflater, R.layout.activity_running_route, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_running_route, using the default component.
   */
  public static ActivityRunningRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunningRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRunningRouteBinding)bind(component, view, R.layout.activity_running_route);
  }
}
