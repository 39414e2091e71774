/*
 * Abstract data binding for the rope_fragment_firmware_upgrade layout. It exposes ten views as
 * final fields: one Group, two progress bars, six text views and one plain View. It also holds two
 * bindable variables, a fragment config and a state view model. The subclass constructor supplies
 * the views, and the subclass implements both setters. The getters only return the stored fields.
 * The inflate and bind factories work the same way as in the other generated bindings, using this
 * layout id and falling back to DataBindingUtil's default component.
 */
package com.tormenix.module_rope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_rope.R;
import com.tormenix.module_rope.ui.fragment.RopeFirmwareUpgradeFragment;
import com.tormenix.module_rope.ui.state.RopeFirmwareUpgradeViewModel;

public abstract class RopeFragmentFirmwareUpgradeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group gpUpgrade;

  @NonNull
  public final ProgressBar progressFragment;

  @NonNull
  public final ProgressBar progressUpgrade;

  @NonNull
  public final AppCompatTextView tvFragmentProgress;

  @NonNull
  public final AppCompatTextView tvFragmentState;

  @NonNull
  public final AppCompatTextView tvFragmentTip;

  @NonNull
  public final AppCompatTextView tvUpgradeProgress;

  @NonNull
  public final AppCompatTextView tvUpgradeState;

  @NonNull
  public final AppCompatTextView tvUpgradeTip;

  @NonNull
  public final View viewFragmentContent;

  /**
   * Assigned only through the subclass's setConfig; getConfig returns it unchanged, so it is null
   * until that setter runs.
   */
  @Bindable
  protected RopeFirmwareUpgradeFragment.RopeFirmwareUpgradeConfig mConfig;

  /**
   * Same pattern as mConfig: set through the subclass's setState and null until that setter runs.
   */
  @Bindable
  protected RopeFirmwareUpgradeViewModel mState;

  /**
   * Views arrive already cast from the subclass's binding array and are stored once, so each field
   * keeps the same view for the binding's lifetime.
   */
  protected RopeFragmentFirmwareUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group gpUpgrade, ProgressBar progressFragment,
      ProgressBar progressUpgrade, AppCompatTextView tvFragmentProgress,
      AppCompatTextView tvFragmentState, AppCompatTextView tvFragmentTip,
      AppCompatTextView tvUpgradeProgress, AppCompatTextView tvUpgradeState,
      AppCompatTextView tvUpgradeTip, View viewFragmentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpUpgrade = gpUpgrade;
    this.progressFragment = progressFragment;
    this.progressUpgrade = progressUpgrade;
    this.tvFragmentProgress = tvFragmentProgress;
    this.tvFragmentState = tvFragmentState;
    this.tvFragmentTip = tvFragmentTip;
    this.tvUpgradeProgress = tvUpgradeProgress;
    this.tvUpgradeState = tvUpgradeState;
    this.tvUpgradeTip = tvUpgradeTip;
    this.viewFragmentContent = viewFragmentContent;
  }

  /**
   * Abstract so the subclass controls whether storing the config marks bindings dirty and requests
   * a rebind.
   */
  public abstract void setConfig(@Nullable
      RopeFirmwareUpgradeFragment.RopeFirmwareUpgradeConfig config);

  public abstract void setState(@Nullable RopeFirmwareUpgradeViewModel state);

  @Nullable
  public RopeFirmwareUpgradeViewModel getState() {
    return mState;
  }

  @Nullable
  public RopeFirmwareUpgradeFragment.RopeFirmwareUpgradeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static RopeFragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeFragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<RopeFragmentFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.rope_fragment_firmware_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static RopeFragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeFragmentFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return ViewDataBinding.<RopeFragmentFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.rope_fragment_firmware_upgrade, null, false, component);
  }

  public static RopeFragmentFirmwareUpgradeBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopeFragmentFirmwareUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout id on an already inflated view, cast to this type.
    return (RopeFragmentFirmwareUpgradeBinding)bind(component, view, R.layout.rope_fragment_firmware_upgrade);
  }
}
