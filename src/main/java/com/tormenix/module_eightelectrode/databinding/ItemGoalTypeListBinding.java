/*
 * Declares the typed holder for the goal-type list item layout, whose only view is the type text,
 * exposed as typeTv. Instances come from the static inflate methods or from binding an existing
 * item view. The layout has no bindable variables, so callers set the text directly.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;

public abstract class ItemGoalTypeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView typeTv;

  /**
   * Stores the text view supplied by the subclass; the count goes to the base class unchanged.
   */
  protected ItemGoalTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTv = typeTv;
  }

  @NonNull
  public static ItemGoalTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root is not part of any hierarchy until
   * the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ItemGoalTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoalTypeListBinding>inflateInternal(inflater, R.layout.item_goal_type_list, null, false, component);
  }

  @NonNull
  public static ItemGoalTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoalTypeListBinding>inflateInternal(inflater, R.layout.item_goal_type_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already shows this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemGoalTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoalTypeListBinding)bind(component, view, R.layout.item_goal_type_list);
  }
}
