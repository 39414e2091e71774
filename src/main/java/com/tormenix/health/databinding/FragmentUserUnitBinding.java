/*
 * Declares the binding API for the fragment_user_unit layout: one included title binding plus
 * three bindable variables for a view model, a config and an adapter. Getters read the protected
 * fields directly, while the abstract setters leave storing and rebinding to the concrete
 * subclass. Every static inflate and bind overload resolves to the same layout resource. The
 * shorter forms pass the default binding component through to the deprecated forms.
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

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.UserUnitAdapter;
import com.tormenix.health.ui.fragments.UserUnitFragment;
import com.tormenix.health.ui.fragments.UserUnitViewModel;

public abstract class FragmentUserUnitBinding extends ViewDataBinding {
  /**
   * Binding of the included page title layout; it is set once at construction and never
   * reassigned.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  /**
   * Backing fields for the bindable variables stay null until a setter is called, so the getters
   * may return null.
   */
  @Bindable
  protected UserUnitViewModel mState;

  @Bindable
  protected UserUnitFragment.UserUnitConfig mConfig;

  @Bindable
  protected UserUnitAdapter mAdapter;

  /**
   * The local field count tells the base class how many observable fields this binding tracks by
   * index.
   */
  protected FragmentUserUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFragment = titleFragment;
  }

  public abstract void setState(@Nullable UserUnitViewModel state);

  @Nullable
  public UserUnitViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable UserUnitFragment.UserUnitConfig config);

  @Nullable
  public UserUnitFragment.UserUnitConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable UserUnitAdapter adapter);

  @Nullable
  public UserUnitAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentUserUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserUnitBinding>inflateInternal(inflater, R.layout.fragment_user_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and the caller must
    // attach it.
    return ViewDataBinding.<FragmentUserUnitBinding>inflateInternal(inflater, R.layout.fragment_user_unit, null, false, component);
  }

  public static FragmentUserUnitBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_user_unit layout, because the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserUnitBinding)bind(component, view, R.layout.fragment_user_unit);
  }
}
