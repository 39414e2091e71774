/*
 * Holds final, typed references to one settings layout's views: an ImageView, two TextViews, a
 * SwitchMaterial, two included divider bindings and an included title-bar binding. The protected
 * constructor assigns them once from the subclass that maps the view tree. The inflate overloads
 * either take a parent and an attachToRoot flag or inflate detached, and the bind overloads wrap
 * an existing view. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivitySamsungHealthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView samsungHealthIcon;

  @NonNull
  public final TextView samsungHealthLeftTitle;

  /**
   * An included divider layout, held through its own binding class.
   */
  @NonNull
  public final IncludeLine1dpBinding samsungHealthLine1;

  @NonNull
  public final IncludeLine1dpBinding samsungHealthLine2;

  @NonNull
  public final TextView samsungHealthName;

  @NonNull
  public final SwitchMaterial samsungHealthSwitch;

  /**
   * The included title bar, which the subclass forwards invalidation, pending checks, lifecycle
   * and execution to.
   */
  @NonNull
  public final IncludeTitleBinding samsungHealthTitleBar;

  protected ActivitySamsungHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView samsungHealthIcon, TextView samsungHealthLeftTitle,
      IncludeLine1dpBinding samsungHealthLine1, IncludeLine1dpBinding samsungHealthLine2,
      TextView samsungHealthName, SwitchMaterial samsungHealthSwitch,
      IncludeTitleBinding samsungHealthTitleBar) {
    // The subclass passes 1 as the local field count, for the observed title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.samsungHealthIcon = samsungHealthIcon;
    this.samsungHealthLeftTitle = samsungHealthLeftTitle;
    this.samsungHealthLine1 = samsungHealthLine1;
    this.samsungHealthLine2 = samsungHealthLine2;
    this.samsungHealthName = samsungHealthName;
    this.samsungHealthSwitch = samsungHealthSwitch;
    this.samsungHealthTitleBar = samsungHealthTitleBar;
  }

  @NonNull
  public static ActivitySamsungHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamsungHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; when attachToRoot is false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivitySamsungHealthBinding>inflateInternal(inflater, R.layout.activity_samsung_health, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySamsungHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamsungHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root view that the caller must attach itself.
    return ViewDataBinding.<ActivitySamsungHealthBinding>inflateInternal(inflater, R.layout.activity_samsung_health, null, false, component);
  }

  public static ActivitySamsungHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySamsungHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from this layout id, so the cast holds only for
    // views inflated from this layout.
    return (ActivitySamsungHealthBinding)bind(component, view, R.layout.activity_samsung_health);
  }
}
