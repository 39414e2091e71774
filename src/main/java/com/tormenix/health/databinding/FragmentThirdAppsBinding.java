/*
 * Declares the binding type for the fragment_third_apps layout: it holds the three views found
 * there, keeps the bindable config and adapter, and offers inflate and bind factories. Its setters
 * are abstract, so a concrete subclass decides how a new config or adapter reaches the views. The
 * getters return whatever value was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.activitys.migrate.fragment.ThirdAppsFragment;
import com.tormenix.health.ui.adapters.AppsAdapter;

public abstract class FragmentThirdAppsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView nextToThird;

  @NonNull
  public final RecyclerView recyclerviewApps;

  @NonNull
  public final AppCompatTextView tvFragmentHint;

  @Bindable
  protected ThirdAppsFragment.Config mConfig;

  @Bindable
  protected AppsAdapter mAdapter;

  /**
   * _localFieldCount is the number of watched observable sources; the views are handed in by the
   * subclass after it maps the layout.
   */
  protected FragmentThirdAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nextToThird, RecyclerView recyclerviewApps,
      AppCompatTextView tvFragmentHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextToThird = nextToThird;
    this.recyclerviewApps = recyclerviewApps;
    this.tvFragmentHint = tvFragmentHint;
  }

  public abstract void setConfig(@Nullable ThirdAppsFragment.Config config);

  @Nullable
  public ThirdAppsFragment.Config getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable AppsAdapter adapter);

  @Nullable
  public AppsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Without an explicit component, the default DataBindingComponent held by DataBindingUtil is
   * used.
   */
  @NonNull
  public static FragmentThirdAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_third_apps; with attachToRoot true the view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentThirdAppsBinding>inflateInternal(inflater, R.layout.fragment_third_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentThirdAppsBinding>inflateInternal(inflater, R.layout.fragment_third_apps, null, false, component);
  }

  public static FragmentThirdAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it was inflated from fragment_third_apps.
    return (FragmentThirdAppsBinding)bind(component, view, R.layout.fragment_third_apps);
  }
}
