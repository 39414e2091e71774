/*
 * Declares the typed view handle for the check-email layout. It holds the code-entry view group
 * gpCheckEmailCode, the included title binding, and two bindable variables: a CheckEmailViewModel
 * and the fragment's CheckEmailConfig. It has the same shape as the change-password binding.
 * inflate and bind resolve R.layout.fragment_check_email through ViewDataBinding and cast the
 * result to this type. setState and setConfig are left to the concrete binding, and the getters
 * return the stored fields, which are null until set.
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
import com.tormenix.health.ui.fragments.user.CheckEmailFragment;
import com.tormenix.health.ui.fragments.user.CheckEmailViewModel;
import com.tormenix.module.view.CheckEmailCodeViewGroup;

public abstract class FragmentCheckEmailBinding extends ViewDataBinding {
  @NonNull
  public final CheckEmailCodeViewGroup gpCheckEmailCode;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @Bindable
  protected CheckEmailViewModel mState;

  @Bindable
  protected CheckEmailFragment.CheckEmailConfig mConfig;

  /**
   * Takes the two views already resolved from the layout. _localFieldCount is the number of
   * observables the concrete binding can register.
   */
  protected FragmentCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckEmailCodeViewGroup gpCheckEmailCode, PageTitleFirstLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpCheckEmailCode = gpCheckEmailCode;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable CheckEmailViewModel state);

  @Nullable
  public CheckEmailViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CheckEmailFragment.CheckEmailConfig config);

  @Nullable
  public CheckEmailFragment.CheckEmailConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_check_email, null, false, component);
  }

  public static FragmentCheckEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentCheckEmailBinding)bind(component, view, R.layout.fragment_check_email);
  }
}
