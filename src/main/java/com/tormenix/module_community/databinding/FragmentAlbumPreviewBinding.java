/*
 * Declares the typed view and variable surface for the album preview fragment layout. Four views
 * with IDs are final fields, and the four bindable variables (adapter, avm, config and state) have
 * setters that a concrete subclass implements. The getters return the last stored value, which is
 * null until a setter runs. The inflate and bind overloads all converge on ViewDataBinding's
 * `inflateInternal` or `bind` with this layout's resource ID, taking the default component from
 * DataBindingUtil when none is given.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.PreviewStateImageView;
import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.AlbumSelectAdapter;
import com.tormenix.module_community.fragment.AlbumPreviewFragment;
import com.tormenix.module_community.viewmodel.AlbumPreviewViewModel;
import com.tormenix.module_community.viewmodel.CreatePostViewModel;

public abstract class FragmentAlbumPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFragmentCancel;

  @NonNull
  public final PreviewStateImageView ivFragmentPreview;

  @NonNull
  public final AppCompatTextView tvFragmentCategory;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewFragmentAction;

  /**
   * These fields are protected, so only the subclass writes them through its setters. Outside code
   * reads them through the getters.
   */
  @Bindable
  protected AlbumSelectAdapter mAdapter;

  @Bindable
  protected CreatePostViewModel mAvm;

  @Bindable
  protected AlbumPreviewFragment.AlbumPreviewConfig mConfig;

  @Bindable
  protected AlbumPreviewViewModel mState;

  /**
   * The four views are passed in already looked up. This base class only stores them and hands the
   * component, root and local field count to ViewDataBinding.
   */
  protected FragmentAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFragmentCancel, PreviewStateImageView ivFragmentPreview,
      AppCompatTextView tvFragmentCategory, View viewFragmentAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFragmentCancel = ivFragmentCancel;
    this.ivFragmentPreview = ivFragmentPreview;
    this.tvFragmentCategory = tvFragmentCategory;
    this.viewFragmentAction = viewFragmentAction;
  }

  public abstract void setAdapter(@Nullable AlbumSelectAdapter adapter);

  @Nullable
  public AlbumPreviewViewModel getState() {
    return mState;
  }

  /**
   * Abstract like the other setters, so the subclass decides whether a new avm value schedules a
   * rebind.
   */
  public abstract void setAvm(@Nullable CreatePostViewModel avm);

  @Nullable
  public CreatePostViewModel getAvm() {
    return mAvm;
  }

  public abstract void setConfig(@Nullable AlbumPreviewFragment.AlbumPreviewConfig config);

  @Nullable
  public AlbumPreviewFragment.AlbumPreviewConfig getConfig() {
    return mConfig;
  }

  public abstract void setState(@Nullable AlbumPreviewViewModel state);

  @Nullable
  public AlbumSelectAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call matches the four-argument form called with
    // `DataBindingUtil.getDefaultComponent()`.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAlbumPreviewBinding)ViewDataBinding.<FragmentAlbumPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add `getRoot()` to a container
    // itself.
    return (FragmentAlbumPreviewBinding)ViewDataBinding.<FragmentAlbumPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_preview, null, false, component);
  }

  @NonNull
  public static FragmentAlbumPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlbumPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding ViewDataBinding's `bind` builds for `view`. The cast
    // assumes that binding is a `FragmentAlbumPreviewBinding`.
    return (FragmentAlbumPreviewBinding)bind(component, view, R.layout.fragment_album_preview);
  }
}
