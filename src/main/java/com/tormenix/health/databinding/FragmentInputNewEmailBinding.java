/*
 * Declares the view handles and two bindable variables for the fragment_input_new_email layout: an
 * included email input layout, a first-level page title and a message text view, plus a state view
 * model and a config object. The static inflate and bind methods create an instance through
 * ViewDataBinding with that layout's resource id. The variants without a component argument fall
 * back to DataBindingUtil.getDefaultComponent(). setState and setConfig are left to a subclass,
 * which stores the value in mState or mConfig; the getters only return those fields.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleFirstLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.user.InputNewEmailFragment;
import com.tormenix.health.ui.fragments.user.InputNewEmailViewModel;
import com.tormenix.login.databinding.LayoutInputEmailBinding;

public abstract class FragmentInputNewEmailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInputEmailBinding cslInputEmail;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvVgMsg;

  @Bindable
  protected InputNewEmailViewModel mState;

  @Bindable
  protected InputNewEmailFragment.InputNewEmailConfig mConfig;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the subclass passes 4.
   */
  protected FragmentInputNewEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInputEmailBinding cslInputEmail, PageTitleFirstLevelBinding titleFragment,
      AppCompatTextView tvVgMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslInputEmail = cslInputEmail;
    this.titleFragment = titleFragment;
    this.tvVgMsg = tvVgMsg;
  }

  public abstract void setState(@Nullable InputNewEmailViewModel state);

  @Nullable
  public InputNewEmailViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable InputNewEmailFragment.InputNewEmailConfig config);

  @Nullable
  public InputNewEmailFragment.InputNewEmailConfig getConfig() {
    return mConfig;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentInputNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputNewEmailBinding>inflateInternal(inflater, R.layout.fragment_input_new_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentInputNewEmailBinding>inflateInternal(inflater, R.layout.fragment_input_new_email, null, false, component);
  }

  public static FragmentInputNewEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputNewEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_input_new_email layout, because the lookup
    // is done for that layout id.
    return (FragmentInputNewEmailBinding)bind(component, view, R.layout.fragment_input_new_email);
  }
}
