/*
 * Declares the device info layout's views as public final fields, including a nested
 * IncludeTitleBinding for the title bar and a SwitchButton. Static inflate and bind factories
 * serve R.layout.activity_running_machine_info. It holds no bindable variables, so a caller only
 * inflates or binds it and then reads the view fields.
 */
package com.tormenix.module_running_machine.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.view.SwitchButton;
import com.tormenix.module_running_machine.R;

public abstract class ActivityRunningMachineInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deviceInfoCl1;

  @NonNull
  public final ImageView deviceInfoDeviceIv;

  @NonNull
  public final TextView deviceInfoLeftTitle;

  @NonNull
  public final RecyclerView deviceInfoRv;

  /**
   * This is a separate binding for the included title layout, not a plain view; the title bar's
   * own views are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding deviceInfoTitleBar;

  @NonNull
  public final ConstraintLayout llPregnantModel;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * The subclass passes the views already cast; deviceInfoTitleBar is the nested binding built for
   * the include.
   */
  protected ActivityRunningMachineInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout deviceInfoCl1, ImageView deviceInfoDeviceIv,
      TextView deviceInfoLeftTitle, RecyclerView deviceInfoRv,
      IncludeTitleBinding deviceInfoTitleBar, ConstraintLayout llPregnantModel,
      SwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfoCl1 = deviceInfoCl1;
    this.deviceInfoDeviceIv = deviceInfoDeviceIv;
    this.deviceInfoLeftTitle = deviceInfoLeftTitle;
    this.deviceInfoRv = deviceInfoRv;
    this.deviceInfoTitleBar = deviceInfoTitleBar;
    this.llPregnantModel = llPregnantModel;
    this.switchButton = switchButton;
  }

  /**
   * Uses the default component and attaches the root to root when attachToRoot is true.
   */
  @NonNull
  public static ActivityRunningMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the layout id, which returns the concrete subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityRunningMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunningMachineInfoBinding>inflateInternal(inflater, R.layout.activity_running_machine_info, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the inflated root comes back detached.
   */
  @NonNull
  public static ActivityRunningMachineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRunningMachineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the root view itself.
    return ViewDataBinding.<ActivityRunningMachineInfoBinding>inflateInternal(inflater, R.layout.activity_running_machine_info, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_running_machine_info.
   */
  public static ActivityRunningMachineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunningMachineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through the given component, with the layout id telling the base class which binding
    // to create.
    return (ActivityRunningMachineInfoBinding)bind(component, view, R.layout.activity_running_machine_info);
  }
}
