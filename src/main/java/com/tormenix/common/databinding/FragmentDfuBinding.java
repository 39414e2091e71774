/*
 * Abstract binding for fragment_dfu that exposes the included title binding and five text views as
 * public final fields. It holds two bindable variables, a DfuViewModel as state and a
 * DfuFragment.DfuConfig as config. The protected constructor receives the views already located by
 * the subclass and stores them. setState and setConfig are left abstract so the subclass can mark
 * them dirty. The static inflate and bind overloads route through
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_dfu.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.common.dfu.DfuFragment;
import com.tormenix.common.dfu.DfuViewModel;

public abstract class FragmentDfuBinding extends ViewDataBinding {
  /**
   * Binding of the included page_title_second_level layout; the subclass sets its title from
   * config and runs its bindings along with its own.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvFragmentConnectState;

  @NonNull
  public final AppCompatTextView tvFragmentDfuInfo;

  @NonNull
  public final AppCompatTextView tvFragmentFirstStep;

  @NonNull
  public final AppCompatTextView tvFragmentSecondStep;

  @NonNull
  public final AppCompatTextView tvFragmentSelectFilePath;

  /**
   * Read by the subclass when it rebinds the text views from this model's LiveData fields; with
   * null all three texts become null.
   */
  @Bindable
  protected DfuViewModel mState;

  /**
   * Supplies the title entity and the two click actions; with null the title is set to null and
   * clicks do nothing.
   */
  @Bindable
  protected DfuFragment.DfuConfig mConfig;

  protected FragmentDfuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment, AppCompatTextView tvFragmentConnectState,
      AppCompatTextView tvFragmentDfuInfo, AppCompatTextView tvFragmentFirstStep,
      AppCompatTextView tvFragmentSecondStep, AppCompatTextView tvFragmentSelectFilePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
    this.tvFragmentConnectState = tvFragmentConnectState;
    this.tvFragmentDfuInfo = tvFragmentDfuInfo;
    this.tvFragmentFirstStep = tvFragmentFirstStep;
    this.tvFragmentSecondStep = tvFragmentSecondStep;
    this.tvFragmentSelectFilePath = tvFragmentSelectFilePath;
  }

  public abstract void setState(@Nullable DfuViewModel state);

  @Nullable
  public DfuViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable DfuFragment.DfuConfig config);

  @Nullable
  public DfuFragment.DfuConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentDfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDfuBinding>inflateInternal(inflater, R.layout.fragment_dfu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view tree, so the caller must add the root itself.
    return ViewDataBinding.<FragmentDfuBinding>inflateInternal(inflater, R.layout.fragment_dfu, null, false, component);
  }

  public static FragmentDfuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDfuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_dfu layout.
    return (FragmentDfuBinding)bind(component, view, R.layout.fragment_dfu);
  }
}
