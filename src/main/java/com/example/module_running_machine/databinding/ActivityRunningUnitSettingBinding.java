/*
 * Holds final, typed references to the views and included bindings of
 * activity_running_unit_setting, assigned once by the protected constructor from the subclass that
 * maps the view tree. The static inflate overloads either take a parent and an attachToRoot flag
 * or inflate detached, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the actual work through the ViewDataBinding base class.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_running_machine.R;

public abstract class ActivityRunningUnitSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout unitSettingCl1;

  @NonNull
  public final ConstraintLayout unitSettingCl2;

  @NonNull
  public final TextView unitSettingHint1;

  @NonNull
  public final TextView unitSettingKm;

  @NonNull
  public final ImageView unitSettingKmIv;

  @NonNull
  public final TextView unitSettingLeftTitle;

  /**
   * An included divider layout, held as its own binding class rather than as a plain view.
   */
  @NonNull
  public final IncludeLine1dpBinding unitSettingLine1;

  @NonNull
  public final IncludeLine1dpBinding unitSettingLine2;

  @NonNull
  public final TextView unitSettingMi;

  @NonNull
  public final ImageView unitSettingMiIv;

  /**
   * The included title bar; the subclass registers it as a contained binding so that its rebinds
   * and lifecycle owner follow this one.
   */
  @NonNull
  public final IncludeTitleBinding unitSettingTitleBar;

  protected ActivityRunningUnitSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout unitSettingCl1, ConstraintLayout unitSettingCl2,
      TextView unitSettingHint1, TextView unitSettingKm, ImageView unitSettingKmIv,
      TextView unitSettingLeftTitle, IncludeLine1dpBinding unitSettingLine1,
      IncludeLine1dpBinding unitSettingLine2, TextView unitSettingMi, ImageView unitSettingMiIv,
      IncludeTitleBinding unitSettingTitleBar) {
    // _localFieldCount is the number of observed fields; the subclass passes 1, for the title bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.unitSettingCl1 = unitSettingCl1;
    this.unitSettingCl2 = unitSettingCl2;
    this.unitSettingHint1 = unitSettingHint1;
    this.unitSettingKm = unitSettingKm;
    this.unitSettingKmIv = unitSettingKmIv;
    this.unitSettingLeftTitle = unitSettingLeftTitle;
    this.unitSettingLine1 = unitSettingLine1;
    this.unitSettingLine2 = unitSettingLine2;
    this.unitSettingMi = unitSettingMi;
    this.unitSettingMiIv = unitSettingMiIv;
    this.unitSettingTitleBar = unitSettingTitleBar;
  }

  @NonNull
  public static ActivityRunningUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityRunningUnitSettingBinding>inflateInternal(inflater, R.layout.activity_running_unit_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunningUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityRunningUnitSettingBinding>inflateInternal(inflater, R.layout.activity_running_unit_setting, null, false, component);
  }

  public static ActivityRunningUnitSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunningUnitSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here, because the base bind looks up the binding
    // class for the view by that id.
    return (ActivityRunningUnitSettingBinding)bind(component, view, R.layout.activity_running_unit_setting);
  }
}
