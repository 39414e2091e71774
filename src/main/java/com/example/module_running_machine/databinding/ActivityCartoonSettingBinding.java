/*
 * Holds references to the cartoon settings screen's views, namely a left title text, a
 * RecyclerView and the included title bar binding. It also offers factories that inflate or bind
 * the activity_cartoon_setting layout. Overloads without a component use the default binding
 * component and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_running_machine.R;

/**
 * Callers use this abstract type, and ActivityCartoonSettingBindingImpl looks up the views and
 * supplies them to the constructor.
 */
public abstract class ActivityCartoonSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartoonSettingCartoonLeftTitle;

  @NonNull
  public final RecyclerView cartoonSettingRv;

  /**
   * This is a binding object for the included title layout, not a view; the subclass forwards
   * invalidation, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBinding cartoonSettingTitleBar;

  /**
   * Arguments are stored in order into the matching fields. The subclass passes one as
   * _localFieldCount, for the title binding.
   */
  protected ActivityCartoonSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cartoonSettingCartoonLeftTitle, RecyclerView cartoonSettingRv,
      IncludeTitleBinding cartoonSettingTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartoonSettingCartoonLeftTitle = cartoonSettingCartoonLeftTitle;
    this.cartoonSettingRv = cartoonSettingRv;
    this.cartoonSettingTitleBar = cartoonSettingTitleBar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityCartoonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonSettingBinding>inflateInternal(inflater, R.layout.activity_cartoon_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static ActivityCartoonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonSettingBinding>inflateInternal(inflater, R.layout.activity_cartoon_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_cartoon_setting layout.
   */
  public static ActivityCartoonSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityCartoonSettingBinding)bind(component, view, R.layout.activity_cartoon_setting);
  }
}
