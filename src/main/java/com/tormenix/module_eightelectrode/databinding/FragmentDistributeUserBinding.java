/*
 * Declares the typed binding for the distribute-user layout. It holds a nested title-bar binding,
 * a confirm container, and two bindable inputs: a user list adapter and a config object. Instances
 * come from the static inflate or bind factories, which pass this layout's id to the base class.
 * The abstract setters leave storing values and scheduling a rebind to the concrete subclass.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.adapter.CommonUserManagerAdapter;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.fragment.DistributeUserFragment;

public abstract class FragmentDistributeUserBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included title layout, not a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final ConstraintLayout tvFragmentConfirmCl;

  @Bindable
  protected CommonUserManagerAdapter mAdapter;

  @Bindable
  protected DistributeUserFragment.DistributeConfig mConfig;

  /**
   * _localFieldCount is how many observable slots the base class allocates for this binding.
   */
  protected FragmentDistributeUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageTitleSecondLevelBinding titleFragment,
      ConstraintLayout tvFragmentConfirmCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
    this.tvFragmentConfirmCl = tvFragmentConfirmCl;
  }

  public abstract void setAdapter(@Nullable CommonUserManagerAdapter Adapter);

  @Nullable
  public CommonUserManagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable DistributeUserFragment.DistributeConfig config);

  @Nullable
  public DistributeUserFragment.DistributeConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentDistributeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component instead of asking the caller for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return ViewDataBinding.<FragmentDistributeUserBinding>inflateInternal(inflater, R.layout.fragment_distribute_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentDistributeUserBinding>inflateInternal(inflater, R.layout.fragment_distribute_user, null, false, component);
  }

  public static FragmentDistributeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (FragmentDistributeUserBinding)bind(component, view, R.layout.fragment_distribute_user);
  }
}
