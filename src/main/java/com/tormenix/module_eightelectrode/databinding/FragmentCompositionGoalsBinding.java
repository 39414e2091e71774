/*
 * Declares the binding for the fragment_composition_goals layout. It exposes the root
 * ConstraintLayout as main, the goal progress view as cslGoal, and one config variable whose
 * setter the subclass implements. Callers inflate or bind through the static factories and then
 * set config. The subclass takes the goal bar click listener from config and installs it on
 * cslGoal.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.CompositionGoalsFragment;
import com.tormenix.module_eightelectrode.ui.view.CompositionScaleGoalProgressModuleView;

/**
 * Both views are public final references, so the fragment can reach the root and the goal view
 * without looking them up.
 */
public abstract class FragmentCompositionGoalsBinding extends ViewDataBinding {
  @NonNull
  public final CompositionScaleGoalProgressModuleView cslGoal;

  @NonNull
  public final ConstraintLayout main;

  @Bindable
  protected CompositionGoalsFragment.CompositionGoalsConfig mConfig;

  /**
   * main is the root view itself, and cslGoal is a child found while mapping bindings.
   */
  protected FragmentCompositionGoalsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompositionScaleGoalProgressModuleView cslGoal,
      ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslGoal = cslGoal;
    this.main = main;
  }

  public abstract void setConfig(
      @Nullable CompositionGoalsFragment.CompositionGoalsConfig config);

  @Nullable
  public CompositionGoalsFragment.CompositionGoalsConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCompositionGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_composition_goals. When attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentCompositionGoalsBinding>inflateInternal(inflater, R.layout.fragment_composition_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompositionGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<FragmentCompositionGoalsBinding>inflateInternal(inflater, R.layout.fragment_composition_goals, null, false, component);
  }

  public static FragmentCompositionGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompositionGoalsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_composition_goals. The layout id selects which
    // binding class is cast here.
    return (FragmentCompositionGoalsBinding)bind(component, view, R.layout.fragment_composition_goals);
  }
}
