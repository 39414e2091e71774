/*
 * Provides the typed binding for the gender-selection layout. It exposes the layout's recycler
 * list, its included second-level title binding and two text views as final fields, and it holds
 * three bindable variables: a view model, a fragment config and an adapter. Callers get an
 * instance from the static inflate or bind methods, which all point at one layout resource. They
 * then pass data in through the abstract setters, which a concrete subclass implements.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.login.GenderSelectAdapter;
import com.tormenix.health.ui.fragments.login.UserGenderFragment;
import com.tormenix.health.view_model.login.UserGenderSelectViewModel;

public abstract class FragmentUserGenderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyGender;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * These fields are protected so the concrete subclass can read them while binding. Each one
   * stays null until its setter runs, and each getter simply returns it.
   */
  @Bindable
  protected UserGenderSelectViewModel mState;

  @Bindable
  protected UserGenderFragment.UserGenderConfig mConfig;

  @Bindable
  protected GenderSelectAdapter mAdapter;

  /**
   * The views arrive already found in the inflated hierarchy. The local field count goes to the
   * base class, which uses it to track observed child objects such as the included title binding.
   */
  protected FragmentUserGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyGender, PageTitleSecondLevelBinding titleFragment, TextView tvSubTitle,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyGender = rcyGender;
    this.titleFragment = titleFragment;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
  }

  public abstract void setState(@Nullable UserGenderSelectViewModel state);

  @Nullable
  public UserGenderSelectViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable UserGenderFragment.UserGenderConfig config);

  @Nullable
  public UserGenderFragment.UserGenderConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable GenderSelectAdapter adapter);

  @Nullable
  public GenderSelectAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentUserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so the overloads differ only in how the component is
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which hierarchy is inflated. When attachToRoot is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentUserGenderBinding>inflateInternal(inflater, R.layout.fragment_user_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere and the caller must add the
    // root view itself.
    return ViewDataBinding.<FragmentUserGenderBinding>inflateInternal(inflater, R.layout.fragment_user_gender, null, false, component);
  }

  public static FragmentUserGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast assumes the view
    // came from the gender layout.
    return (FragmentUserGenderBinding)bind(component, view, R.layout.fragment_user_gender);
  }
}
