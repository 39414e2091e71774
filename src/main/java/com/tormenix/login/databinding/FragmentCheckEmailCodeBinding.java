/*
 * Declares the typed view handles and the two bindable variables (a view model as state and a
 * fragment config) for the fragment_check_email_code layout. It also offers factories that either
 * inflate that layout or wrap a view that is already inflated. The setters are abstract, so the
 * concrete binding decides how a new value marks views for rebinding; the getters return the
 * stored fields. Each inflate or bind overload without a component forwards to its deprecated twin
 * with DataBindingUtil's default component, and those twins end in the library's inflateInternal
 * or bind, keyed by the same layout id.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.PageTitleFirstLevelBinding;
import com.tormenix.login.R;
import com.tormenix.login.ui.fragments.CheckEmailCodeFragment;
import com.tormenix.login.viewmodel.CheckEmailCodeViewModel;
import com.tormenix.module.view.CheckEmailCodeViewGroup;

public abstract class FragmentCheckEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckEmailCodeViewGroup gpCheckEmailCode;

  @NonNull
  public final PageTitleFirstLevelBinding titleFragment;

  /**
   * Set by the concrete setState, and read back by getState and by the subclass's rebind pass; may
   * be null.
   */
  @Bindable
  protected CheckEmailCodeViewModel mState;

  @Bindable
  protected CheckEmailCodeFragment.CheckEmailCodeConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the two views come
   * from the subclass's mapped view array by index.
   */
  protected FragmentCheckEmailCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckEmailCodeViewGroup gpCheckEmailCode, PageTitleFirstLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpCheckEmailCode = gpCheckEmailCode;
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable CheckEmailCodeViewModel state);

  @Nullable
  public CheckEmailCodeViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CheckEmailCodeFragment.CheckEmailCodeConfig config);

  @Nullable
  public CheckEmailCodeFragment.CheckEmailCodeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCheckEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCheckEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_check_email_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentCheckEmailCodeBinding>inflateInternal(inflater, R.layout.fragment_check_email_code, null, false, component);
  }

  public static FragmentCheckEmailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckEmailCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check, so the view must come from fragment_check_email_code.
    return (FragmentCheckEmailCodeBinding)bind(component, view, R.layout.fragment_check_email_code);
  }
}
