/*
 * Provides the inflate and bind entry points for the set_composition_goal layout. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin, which
 * calls inflateInternal or bind with the layout id.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

/**
 * Binding for R.layout.set_composition_goal, the goal prompt that the eight-electrode user header includes (measureGoal); the header sets only its root's click and visibility. It has no variables and no views with ids.
 */
public abstract class SetCompositionGoalBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the subclass passes only the component, the root and a local
   * field count of 0.
   */
  protected SetCompositionGoalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SetCompositionGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetCompositionGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetCompositionGoalBinding>inflateInternal(inflater, R.layout.set_composition_goal, root, attachToRoot, component);
  }

  @NonNull
  public static SetCompositionGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetCompositionGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<SetCompositionGoalBinding>inflateInternal(inflater, R.layout.set_composition_goal, null, false, component);
  }

  public static SetCompositionGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetCompositionGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a set_composition_goal layout for the cast to hold.
    return (SetCompositionGoalBinding)bind(component, view, R.layout.set_composition_goal);
  }
}
