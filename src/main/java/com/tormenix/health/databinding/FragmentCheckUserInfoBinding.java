/*
 * Declares the binding for the check-user-info layout. It holds the completion button plus two
 * bindable variables, a CheckUserInfoViewModel and a CheckUserInfoFragment.CheckUserInfoConfig.
 * Its static factories either inflate R.layout.fragment_check_user_info or bind an existing view
 * of it. Subclasses implement the two setters and decide how changes reach the views, while the
 * getters return the stored fields.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.home.fragment.CheckUserInfoFragment;
import com.tormenix.health.ui.home.viewmodel.CheckUserInfoViewModel;

public abstract class FragmentCheckUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWindowComplete;

  @Bindable
  protected CheckUserInfoViewModel mState;

  @Bindable
  protected CheckUserInfoFragment.CheckUserInfoConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentCheckUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnWindowComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWindowComplete = btnWindowComplete;
  }

  public abstract void setState(@Nullable CheckUserInfoViewModel state);

  @Nullable
  public CheckUserInfoViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CheckUserInfoFragment.CheckUserInfoConfig config);

  @Nullable
  public CheckUserInfoFragment.CheckUserInfoConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCheckUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the deprecated overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckUserInfoBinding>inflateInternal(inflater, R.layout.fragment_check_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere, and the
    // caller must add it to a parent.
    return ViewDataBinding.<FragmentCheckUserInfoBinding>inflateInternal(inflater, R.layout.fragment_check_user_info, null, false, component);
  }

  @NonNull
  public static FragmentCheckUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build, and the cast matches that
    // class.
    return (FragmentCheckUserInfoBinding)bind(component, view, R.layout.fragment_check_user_info);
  }
}
