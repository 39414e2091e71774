/*
 * Wraps the activity_fat layout, whose only exposed view is the fitStartMeasure TextView. Its
 * static inflate and bind entry points all delegate to ViewDataBinding with that layout id, which
 * builds the concrete subclass that sets the field.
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

public abstract class ActivityFatBinding extends ViewDataBinding {
  @NonNull
  public final TextView fitStartMeasure;

  /**
   * The TextView is stored as given, and the base class receives the count of observed fields.
   */
  protected ActivityFatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fitStartMeasure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitStartMeasure = fitStartMeasure;
  }

  @NonNull
  public static ActivityFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is returned
    // detached.
    return ViewDataBinding.<ActivityFatBinding>inflateInternal(inflater, R.layout.activity_fat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityFatBinding>inflateInternal(inflater, R.layout.activity_fat, null, false, component);
  }

  public static ActivityFatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_fat.
    return (ActivityFatBinding)bind(component, view, R.layout.activity_fat);
  }
}
