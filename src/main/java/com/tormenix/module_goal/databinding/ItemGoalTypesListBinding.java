/*
 * Gives typed access to the views of the goal types list item layout. The abstract class holds the
 * single text view reference. Its static factories either inflate R.layout.item_goal_types_list or
 * attach to a view already inflated from it. Each overload without a component argument forwards
 * to its component-taking twin with DataBindingUtil's default component, and that twin hands the
 * work to ViewDataBinding, which returns the concrete binding for the layout.
 */
package com.tormenix.module_goal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_goal.R;

public abstract class ItemGoalTypesListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView typeTv;

  protected ItemGoalTypesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTv = typeTv;
  }

  @NonNull
  public static ItemGoalTypesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalTypesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoalTypesListBinding>inflateInternal(inflater, R.layout.item_goal_types_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalTypesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalTypesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is attached to no container and its
    // layout params are not resolved against one.
    return ViewDataBinding.<ItemGoalTypesListBinding>inflateInternal(inflater, R.layout.item_goal_types_list, null, false, component);
  }

  public static ItemGoalTypesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoalTypesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view must be the root of an
    // inflated item_goal_types_list.
    return (ItemGoalTypesListBinding)bind(component, view, R.layout.item_goal_types_list);
  }
}
