/*
 * Binds the fragment_auto_find_device_setting layout. It holds final references to the switch row
 * container, its icon, switch and item description, four hint text views and the included
 * second-level title binding, plus bindable state and config variables. A concrete subclass
 * implements the two setters, and the getters return whatever those setters last stored. Static
 * inflate and bind factories create or attach an instance. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which give the layout id to
 * ViewDataBinding.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.SwitchAnimButton;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.AutoFindDeiceSettingViewModel;
import com.tormenix.health.ui.fragments.AutoFindDeviceSettingFragment;

public abstract class FragmentAutoFindDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFragmentSwitch;

  @NonNull
  public final AppCompatImageView ivItemType;

  @NonNull
  public final SwitchAnimButton switchItem;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentHintBottom;

  @NonNull
  public final AppCompatTextView tvFragmentHintCenter;

  @NonNull
  public final AppCompatTextView tvFragmentHintEnd;

  @NonNull
  public final AppCompatTextView tvFragmentHintTop;

  @NonNull
  public final AppCompatTextView tvItemDes;

  @Bindable
  protected AutoFindDeiceSettingViewModel mState;

  @Bindable
  protected AutoFindDeviceSettingFragment.AutoFindDeviceSettingConfig mConfig;

  /**
   * Only assigns the references the subclass found; titleFragment is an included binding rather
   * than a view, and the rest are views.
   */
  protected FragmentAutoFindDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFragmentSwitch, AppCompatImageView ivItemType,
      SwitchAnimButton switchItem, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView tvFragmentHintBottom, AppCompatTextView tvFragmentHintCenter,
      AppCompatTextView tvFragmentHintEnd, AppCompatTextView tvFragmentHintTop,
      AppCompatTextView tvItemDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFragmentSwitch = clFragmentSwitch;
    this.ivItemType = ivItemType;
    this.switchItem = switchItem;
    this.titleFragment = titleFragment;
    this.tvFragmentHintBottom = tvFragmentHintBottom;
    this.tvFragmentHintCenter = tvFragmentHintCenter;
    this.tvFragmentHintEnd = tvFragmentHintEnd;
    this.tvFragmentHintTop = tvFragmentHintTop;
    this.tvItemDes = tvItemDes;
  }

  /**
   * Abstract so the concrete class decides whether a new state triggers a rebind; getState returns
   * null until it is called.
   */
  public abstract void setState(@Nullable AutoFindDeiceSettingViewModel state);

  @Nullable
  public AutoFindDeiceSettingViewModel getState() {
    return mState;
  }

  /**
   * Same contract as setState: the subclass decides how config reaches the hint and title views.
   */
  public abstract void setConfig(
      @Nullable AutoFindDeviceSettingFragment.AutoFindDeviceSettingConfig config);

  @Nullable
  public AutoFindDeviceSettingFragment.AutoFindDeviceSettingConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentAutoFindDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoFindDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters but the inflated view is not attached.
    return ViewDataBinding.<FragmentAutoFindDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_auto_find_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoFindDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoFindDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false inflate a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentAutoFindDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_auto_find_device_setting, null, false, component);
  }

  @NonNull
  public static FragmentAutoFindDeviceSettingBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoFindDeviceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolved through the layout id, then narrowed by the cast to this binding type.
    return (FragmentAutoFindDeviceSettingBinding)bind(component, view, R.layout.fragment_auto_find_device_setting);
  }
}
