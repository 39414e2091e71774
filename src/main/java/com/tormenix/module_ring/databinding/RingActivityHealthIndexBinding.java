/*
 * Abstract binding for the health index screen: it exposes nine views as public final fields and
 * holds four bindable variables of different types for the subclass to use when it rebinds.
 * Setters are abstract and are implemented by a subclass; the getters return the protected field
 * as it stands, which is null until something assigns it. The static inflate and bind methods all
 * reach ViewDataBinding with R.layout.ring_activity_health_index, using the default component from
 * DataBindingUtil unless a deprecated overload is given one.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.R;

/**
 * Base binding for ring_activity_health_index: the health index screen (nav bar, list in a refresh layout) with its state, adapter, app view model and click config.
 */
public abstract class RingActivityHealthIndexBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeNavBar;

  @NonNull
  public final com.tormenix.common.view.WhiteToBlackProgressImageView ivBack;

  @NonNull
  public final com.tormenix.common.view.WhiteToBlackProgressImageView ivSetting;

  /**
   * The list view itself; which adapter it shows is not set by this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyContent;

  @NonNull
  public final android.view.View scaleHomeNavView;

  @NonNull
  public final com.tormenix.common.view.WhiteToBlackProgressTextView scaleHomeNicknameTv;

  /**
   * The refresh container is exposed as a view only; no refresh callback is wired here.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.view.View viewBg1;

  @Bindable
  protected com.tormenix.module_ring.viewmodel.RingHealthIndexViewModel mState;

  /**
   * Stored as a variable, not applied to a view by this class.
   */
  @Bindable
  protected com.tormenix.module_ring.adapter.RingHealthIndexAdapter mAdapter;

  @Bindable
  protected com.tormenix.module_ring.viewmodel.RingAppViewModel mAvm;

  /**
   * Typed as a nested class of the screen activity, so this binding compiles only alongside that
   * activity.
   */
  @Bindable
  protected com.tormenix.module_ring.activity.HealthIndexActivity.RingHealthIndexConfig mConfig;

  /**
   * The nine views arrive already found in the inflated tree, in the same order as the fields.
   */
  protected RingActivityHealthIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout homeNavBar,
      com.tormenix.common.view.WhiteToBlackProgressImageView ivBack,
      com.tormenix.common.view.WhiteToBlackProgressImageView ivSetting,
      androidx.recyclerview.widget.RecyclerView rcyContent,
      android.view.View scaleHomeNavView,
      com.tormenix.common.view.WhiteToBlackProgressTextView scaleHomeNicknameTv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh,
      android.view.View viewBg,
      android.view.View viewBg1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeNavBar = homeNavBar;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.rcyContent = rcyContent;
    this.scaleHomeNavView = scaleHomeNavView;
    this.scaleHomeNicknameTv = scaleHomeNicknameTv;
    this.smartRefresh = smartRefresh;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
  }

  /**
   * Abstract: storing the value, marking it dirty and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setState(@Nullable com.tormenix.module_ring.viewmodel.RingHealthIndexViewModel State);

  /**
   * Returns the field directly, with null until a setter has stored a value.
   */
  @Nullable
  public com.tormenix.module_ring.viewmodel.RingHealthIndexViewModel getState() {
    return mState;
  }

  /**
   * Abstract; the subclass decides how the adapter is applied.
   */
  public abstract void setAdapter(@Nullable com.tormenix.module_ring.adapter.RingHealthIndexAdapter Adapter);

  @Nullable
  public com.tormenix.module_ring.adapter.RingHealthIndexAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract; nullable, so a subclass has to handle an absent view model.
   */
  public abstract void setAvm(@Nullable com.tormenix.module_ring.viewmodel.RingAppViewModel Avm);

  @Nullable
  public com.tormenix.module_ring.viewmodel.RingAppViewModel getAvm() {
    return mAvm;
  }

  /**
   * Abstract; null is allowed by the annotation.
   */
  public abstract void setConfig(@Nullable com.tormenix.module_ring.activity.HealthIndexActivity.RingHealthIndexConfig Config);

  @Nullable
  public com.tormenix.module_ring.activity.HealthIndexActivity.RingHealthIndexConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static RingActivityHealthIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RingActivityHealthIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<RingActivityHealthIndexBinding>inflateInternal(inflater, R.layout.ring_activity_health_index, root, attachToRoot, component);
  }

  @NonNull
  public static RingActivityHealthIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RingActivityHealthIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: detached tree without parent layout params.
    return ViewDataBinding.<RingActivityHealthIndexBinding>inflateInternal(inflater, R.layout.ring_activity_health_index, null, false, component);
  }

  public static RingActivityHealthIndexBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RingActivityHealthIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only for the root view of
    // ring_activity_health_index.
    return (RingActivityHealthIndexBinding)bind(component, view, R.layout.ring_activity_health_index);
  }
}
