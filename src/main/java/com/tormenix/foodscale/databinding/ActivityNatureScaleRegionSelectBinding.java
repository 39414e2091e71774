/*
 * Holds typed references to the views of the region-selection screen layout: two RecyclerViews and
 * the binding of an included title bar. It also declares four bindable variables: a view model, a
 * screen config, a region list adapter and an index adapter. The static inflate and bind factories
 * tie an instance to the activity_nature_scale_region_select layout. The getters here only return
 * the stored fields. The setters are abstract, so whether and how a value reaches the views is
 * decided by the concrete subclass.
 */
package com.tormenix.foodscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.activity.NatureScaleRegionSelectActivity;
import com.tormenix.foodscale.adapter.RegionIndexAdapter;
import com.tormenix.foodscale.adapter.RegionSelectAdapter;
import com.tormenix.foodscale.viewmodel.NatureScaleRegionSelectViewModel;

public abstract class ActivityNatureScaleRegionSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyRegion;

  @NonNull
  public final RecyclerView rcyRegionIndexex;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @Bindable
  protected NatureScaleRegionSelectViewModel mState;

  @Bindable
  protected NatureScaleRegionSelectActivity.NatureScaleRegionSelectConfig mConfig;

  @Bindable
  protected RegionSelectAdapter mAdapter;

  @Bindable
  protected RegionIndexAdapter mIndexAdapter;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is
   * passed up so ViewDataBinding can size its table of observed fields.
   */
  protected ActivityNatureScaleRegionSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcyRegion, RecyclerView rcyRegionIndexex,
      PageTitleSecondLevelBinding titleFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyRegion = rcyRegion;
    this.rcyRegionIndexex = rcyRegionIndexex;
    this.titleFragment = titleFragment;
  }

  /**
   * Abstract so the subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setState(@Nullable NatureScaleRegionSelectViewModel state);

  @Nullable
  public NatureScaleRegionSelectViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable NatureScaleRegionSelectActivity.NatureScaleRegionSelectConfig config);

  @Nullable
  public NatureScaleRegionSelectActivity.NatureScaleRegionSelectConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable RegionSelectAdapter adapter);

  @Nullable
  public RegionSelectAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setIndexAdapter(@Nullable RegionIndexAdapter indexAdapter);

  @Nullable
  public RegionIndexAdapter getIndexAdapter() {
    return mIndexAdapter;
  }

  @NonNull
  public static ActivityNatureScaleRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload below lets a caller
    // supply one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNatureScaleRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null, in which
    // case nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ActivityNatureScaleRegionSelectBinding>inflateInternal(inflater, R.layout.activity_nature_scale_region_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNatureScaleRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNatureScaleRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityNatureScaleRegionSelectBinding>inflateInternal(inflater, R.layout.activity_nature_scale_region_select, null, false, component);
  }

  public static ActivityNatureScaleRegionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNatureScaleRegionSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_nature_scale_region_select; the
    // result is cast to this binding type.
    return (ActivityNatureScaleRegionSelectBinding)bind(component, view, R.layout.activity_nature_scale_region_select);
  }
}
