/*
 * Exposes the two RecyclerViews of the R.layout.fragment_procedure_pattern layout as typed final
 * fields. Static factories either inflate that layout or attach to a view tree that is already
 * inflated. Each inflate overload funnels into ViewDataBinding.inflateInternal, and each bind
 * overload into ViewDataBinding.bind. The short forms pass DataBindingUtil.getDefaultComponent()
 * as the component, which is null when no default has been set.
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

public abstract class FragmentProcedurePatternBinding extends ViewDataBinding {
  /**
   * This class sets no adapter on the list, so items appear only after the caller attaches one and
   * a layout manager is present, either from the layout or set in code.
   */
  @NonNull
  public final RecyclerView procedurePatternRv;

  @NonNull
  public final RecyclerView procedurePatternTypeRv;

  /**
   * The order of the parameters, not the layout, decides which view lands in which field, so
   * subclasses must pass procedurePatternRv before procedurePatternTypeRv.
   */
  protected FragmentProcedurePatternBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView procedurePatternRv, RecyclerView procedurePatternTypeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.procedurePatternRv = procedurePatternRv;
    this.procedurePatternTypeRv = procedurePatternTypeRv;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters to the inflated view and does
   * not receive it as a child.
   */
  @NonNull
  public static FragmentProcedurePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProcedurePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the given component and returns the
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentProcedurePatternBinding>inflateInternal(inflater, R.layout.fragment_procedure_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcedurePatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProcedurePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout_* attributes on the layout's root element are dropped, and the
    // view comes back with no parent.
    return ViewDataBinding.<FragmentProcedurePatternBinding>inflateInternal(inflater, R.layout.fragment_procedure_pattern, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from R.layout.fragment_procedure_pattern.
   */
  public static FragmentProcedurePatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcedurePatternBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is narrowed to this class.
    return (FragmentProcedurePatternBinding)bind(component, view, R.layout.fragment_procedure_pattern);
  }
}
