/*
 * Declares the typed view and variable surface for the album category fragment layout. Two views
 * with IDs are final fields, and the adapter, config and state variables have setters that a
 * concrete subclass implements. Each inflate and bind overload ends in ViewDataBinding's
 * `inflateInternal` or `bind`, using this layout's resource ID. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module.view.DragPointView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.AlbumCategoryAdapter;
import com.tormenix.module_community.fragment.AlbumCategoryFragment;
import com.tormenix.module_community.viewmodel.AlbumCategoryViewModel;

public abstract class FragmentAlbumCategoryBinding extends ViewDataBinding {
  @NonNull
  public final DragPointView dpvFragmentTop;

  @NonNull
  public final AppCompatTextView tvFragmentTitle;

  /**
   * Each bindable field holds the last value passed to its matching setter. The getters below only
   * read these fields, so they return null until a setter has run.
   */
  @Bindable
  protected AlbumCategoryAdapter mAdapter;

  @Bindable
  protected AlbumCategoryFragment.AlbumCategoryConfig mConfig;

  @Bindable
  protected AlbumCategoryViewModel mState;

  /**
   * The component, root and local field count are handed straight to ViewDataBinding. The two
   * views must already be resolved from the inflated tree before this constructor runs.
   */
  protected FragmentAlbumCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragPointView dpvFragmentTop, AppCompatTextView tvFragmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpvFragmentTop = dpvFragmentTop;
    this.tvFragmentTitle = tvFragmentTitle;
  }

  /**
   * The setters are abstract, so the concrete subclass decides which view updates a new value
   * schedules.
   */
  public abstract void setAdapter(@Nullable AlbumCategoryAdapter adapter);

  @Nullable
  public AlbumCategoryViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable AlbumCategoryFragment.AlbumCategoryConfig config);

  @Nullable
  public AlbumCategoryFragment.AlbumCategoryConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable AlbumCategoryViewModel state);

  @Nullable
  public AlbumCategoryAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent get
    // the same binding as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAlbumCategoryBinding)ViewDataBinding.<FragmentAlbumCategoryBinding>inflateInternal(inflater, R.layout.fragment_album_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the layout is inflated standalone and the caller
    // must add the root view to a container itself.
    return (FragmentAlbumCategoryBinding)ViewDataBinding.<FragmentAlbumCategoryBinding>inflateInternal(inflater, R.layout.fragment_album_category, null, false, component);
  }

  @NonNull
  public static FragmentAlbumCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlbumCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding's `bind` which binding to build for `view`. The cast
    // assumes `view` was inflated from `fragment_album_category`.
    return (FragmentAlbumCategoryBinding)bind(component, view, R.layout.fragment_album_category);
  }
}
