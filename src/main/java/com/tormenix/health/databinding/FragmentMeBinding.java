/*
 * Declares the typed binding for the fragment_me layout. It exposes seven public view references
 * and four bindable variables: a view model, a main view model, a config and an adapter. The
 * concrete subclass fills the views in its constructor and implements the setters. The static
 * factories inflate or bind the layout through the library with the default component, and the
 * getters return whatever the setters last stored, or null before any set.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.viewmodel.HealthMainViewModel;
import com.tormenix.health.R;
import com.tormenix.health.ui.me.MeAdapter;
import com.tormenix.health.ui.me.MeFragment;
import com.tormenix.health.ui.me.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslUploadData;

  /**
   * Tapping this icon calls the config's routeMsg through a single-click listener attached on the
   * first full bind.
   */
  @NonNull
  public final AppCompatImageView ivFragmentMessage;

  @NonNull
  public final View meLineView;

  @NonNull
  public final AppCompatImageView meUploadingIv;

  /**
   * List that receives the adapter variable on each rebind that touches the adapter.
   */
  @NonNull
  public final RecyclerView rvFragmentUserAction;

  @NonNull
  public final TextView tvHasDataNeedUpload;

  /**
   * Tapping this text calls the config's startUploadHistoryData.
   */
  @NonNull
  public final TextView tvUploadData;

  @Bindable
  protected MeViewModel mState;

  /**
   * Supplies the msgCount LiveData that drives the count text, its background and its visibility.
   */
  @Bindable
  protected HealthMainViewModel mAvm;

  @Bindable
  protected MeFragment.MeConfig mConfig;

  @Bindable
  protected MeAdapter mAdapter;

  /**
   * The subclass passes views already mapped from the layout; this constructor only stores them.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslUploadData, AppCompatImageView ivFragmentMessage, View meLineView,
      AppCompatImageView meUploadingIv, RecyclerView rvFragmentUserAction,
      TextView tvHasDataNeedUpload, TextView tvUploadData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslUploadData = cslUploadData;
    this.ivFragmentMessage = ivFragmentMessage;
    this.meLineView = meLineView;
    this.meUploadingIv = meUploadingIv;
    this.rvFragmentUserAction = rvFragmentUserAction;
    this.tvHasDataNeedUpload = tvHasDataNeedUpload;
    this.tvUploadData = tvUploadData;
  }

  public abstract void setState(@Nullable MeViewModel state);

  public abstract void setAvm(@Nullable HealthMainViewModel avm);

  public abstract void setConfig(@Nullable MeFragment.MeConfig config);

  public abstract void setAdapter(@Nullable MeAdapter adapter);

  @Nullable
  public MeViewModel getState() {
    return mState;
  }

  @Nullable
  public HealthMainViewModel getAvm() {
    return mAvm;
  }

  @Nullable
  public MeFragment.MeConfig getConfig() {
    return mConfig;
  }

  @Nullable
  public MeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent immediately.
    return (FragmentMeBinding)ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMeBinding)ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_me, using the default component.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
