/*
 * Gives typed access to the activity_fitbit layout: an icon, a name, a left title, a
 * SwitchMaterial toggle, two thin-line includes and a title-bar include. Static inflate methods
 * create the tree from the layout, while bind wraps a view already inflated from it. Every path
 * ends in ViewDataBinding, which builds the concrete subclass that fills these final fields once.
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

public abstract class ActivityFitbitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fitbitIcon;

  @NonNull
  public final TextView fitbitLeftTitle;

  /**
   * The two line fields are separate bindings of the same included layout, one for each place it
   * appears.
   */
  @NonNull
  public final IncludeLine1dpBinding fitbitLine1;

  @NonNull
  public final IncludeLine1dpBinding fitbitLine2;

  @NonNull
  public final TextView fitbitName;

  /**
   * SwitchMaterial comes from the Material Components library. No expression binds its checked
   * state here, so callers read and set it directly.
   */
  @NonNull
  public final SwitchMaterial fitbitSwitch;

  @NonNull
  public final IncludeTitleBinding fitbitTitleBar;

  /**
   * Each view arrives already located and cast and is stored unchanged. _localFieldCount tells the
   * base class how many fields the subclass observes.
   */
  protected ActivityFitbitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fitbitIcon, TextView fitbitLeftTitle, IncludeLine1dpBinding fitbitLine1,
      IncludeLine1dpBinding fitbitLine2, TextView fitbitName, SwitchMaterial fitbitSwitch,
      IncludeTitleBinding fitbitTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitbitIcon = fitbitIcon;
    this.fitbitLeftTitle = fitbitLeftTitle;
    this.fitbitLine1 = fitbitLine1;
    this.fitbitLine2 = fitbitLine2;
    this.fitbitName = fitbitName;
    this.fitbitSwitch = fitbitSwitch;
    this.fitbitTitleBar = fitbitTitleBar;
  }

  @NonNull
  public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<ActivityFitbitBinding>inflateInternal(inflater, R.layout.activity_fitbit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityFitbitBinding>inflateInternal(inflater, R.layout.activity_fitbit, null, false, component);
  }

  public static ActivityFitbitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFitbitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_fitbit.
    return (ActivityFitbitBinding)bind(component, view, R.layout.activity_fitbit);
  }
}
