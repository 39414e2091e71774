/*
 * Declares the binding for the health_activity_main layout: three view fields for the quick-entry
 * image, the bottom bar and the fragment container, plus three bindable variables whose setters
 * HealthActivityMainBindingImpl implements. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id. Every bind overload reaches
 * ViewDataBinding.bind. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tormenix.common.view.BottomAnimBar;
import com.tormenix.common.viewmodel.HealthMainViewModel;
import com.tormenix.health.HealthMainActivity;
import com.tormenix.health.R;
import com.tormenix.health.ui.home.viewmodel.HomeViewModel;

public abstract class HealthActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomNavigationQuickEntry;

  @NonNull
  public final BottomAnimBar bottomNavigationView;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Its five LiveData values are observed by the Impl's executeBindings, and they drive the bottom
   * bar and the quick-entry image.
   */
  @Bindable
  protected HealthMainViewModel mAvm;

  @Bindable
  protected HomeViewModel mState;

  /**
   * Supplies both click listeners; the Impl reads it only when its config bit or the full-refresh
   * bit is set.
   */
  @Bindable
  protected HealthMainActivity.HealthMainConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 5,
   * one for each LiveData it registers.
   */
  protected HealthActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomNavigationQuickEntry, BottomAnimBar bottomNavigationView,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationQuickEntry = bottomNavigationQuickEntry;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
  }

  /**
   * Left abstract so the subclass can decide how a new value is recorded and whether it marks a
   * dirty bit.
   */
  public abstract void setState(@Nullable HomeViewModel state);

  public abstract void setAvm(@Nullable HealthMainViewModel avm);

  public abstract void setConfig(@Nullable HealthMainActivity.HealthMainConfig config);

  @Nullable
  public HomeViewModel getState() {
    return mState;
  }

  @Nullable
  public HealthMainViewModel getAvm() {
    return mAvm;
  }

  @Nullable
  public HealthMainActivity.HealthMainConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static HealthActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom component has to exist.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HealthActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthActivityMainBinding>inflateInternal(inflater, R.layout.health_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static HealthActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-based layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HealthActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthActivityMainBinding>inflateInternal(inflater, R.layout.health_activity_main, null, false, component);
  }

  public static HealthActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated health_activity_main layout, because bind resolves
    // the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HealthActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for
    // R.layout.health_activity_main.
    return (HealthActivityMainBinding)bind(component, view, R.layout.health_activity_main);
  }
}
