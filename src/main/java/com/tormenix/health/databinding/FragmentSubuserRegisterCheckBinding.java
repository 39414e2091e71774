/*
 * Ties the fragment_subuser_register_check layout to typed view fields and to two bindable
 * variables, a view model held as state and a config object, which a concrete subclass turns into
 * view updates. Callers get an instance through inflate or bind, then call setState and setConfig.
 * The getters only return what those setters stored. Every factory overload ends in
 * ViewDataBinding with the same layout id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleFirstLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.user.SubuserRegisterCheckFragment;
import com.tormenix.health.ui.fragments.user.SubuserRegisterCheckViewModel;
import com.tormenix.module.view.CheckEmailCodeViewGroup;

public abstract class FragmentSubuserRegisterCheckBinding extends ViewDataBinding {
  /**
   * Target of every email-code binding. The constructor assigns it and nothing reassigns it.
   */
  @NonNull
  public final CheckEmailCodeViewGroup gpCheckEmailCode;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  /**
   * Written only through the abstract setState, so the subclass can also mark it dirty. getState
   * just reads it back.
   */
  @Bindable
  protected SubuserRegisterCheckViewModel mState;

  @Bindable
  protected SubuserRegisterCheckFragment.SubuserRegisterCheckConfig mConfig;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 7.
   */
  protected FragmentSubuserRegisterCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckEmailCodeViewGroup gpCheckEmailCode,
      PageTitleFirstLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpCheckEmailCode = gpCheckEmailCode;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable SubuserRegisterCheckViewModel state);

  @Nullable
  public SubuserRegisterCheckViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable SubuserRegisterCheckFragment.SubuserRegisterCheckConfig config);

  @Nullable
  public SubuserRegisterCheckFragment.SubuserRegisterCheckConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentSubuserRegisterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so only the deprecated overload lets a caller choose
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubuserRegisterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when true, the inflated root is
    // added to root.
    return ViewDataBinding.<FragmentSubuserRegisterCheckBinding>inflateInternal(inflater, R.layout.fragment_subuser_register_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubuserRegisterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubuserRegisterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSubuserRegisterCheckBinding>inflateInternal(inflater, R.layout.fragment_subuser_register_check, null, false, component);
  }

  public static FragmentSubuserRegisterCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubuserRegisterCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_subuser_register_check, the layout id
    // handed to bind.
    return (FragmentSubuserRegisterCheckBinding)bind(component, view, R.layout.fragment_subuser_register_check);
  }
}
