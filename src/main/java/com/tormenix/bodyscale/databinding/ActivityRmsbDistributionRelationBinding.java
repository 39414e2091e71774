/*
 * Declares the binding for the distribution-relation layout. It keeps final references to the
 * title bar, bottom frame, back button, list, save text and title text, and three bindable
 * variables: the view model, the relation config and the slot relation list adapter. The setters
 * are abstract and left to the implementing subclass. The static inflate and bind methods create
 * or attach an instance for R.layout.activity_rmsb_distribution_relation, and use
 * DataBindingUtil's default component when none is passed.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.activity.RmsbDistributionRelationActivity;
import com.tormenix.bodyscale.refactor.ui.adapter.RmsbSlotRelationListAdapter;
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbDistributionRelationViewModel;

public abstract class ActivityRmsbDistributionRelationBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout adultUserManualInputTitleBar;

  @NonNull
  public final FrameLayout flBottoms;

  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView save;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * Protected so the subclass can assign these in its setters. Each getter returns whatever was
   * last stored, which is null until then.
   */
  @Bindable
  protected RmsbDistributionRelationViewModel mState;

  @Bindable
  protected RmsbDistributionRelationActivity.RmsbDistributeRelationConfig mConfig;

  @Bindable
  protected RmsbSlotRelationListAdapter mAdapter;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments must already be the
   * views found in the inflated layout, and they are stored once.
   */
  protected ActivityRmsbDistributionRelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adultUserManualInputTitleBar, FrameLayout flBottoms,
      AppCompatImageButton ivIncludeBack, RecyclerView rvList, TextView save,
      AppCompatTextView tvIncludeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultUserManualInputTitleBar = adultUserManualInputTitleBar;
    this.flBottoms = flBottoms;
    this.ivIncludeBack = ivIncludeBack;
    this.rvList = rvList;
    this.save = save;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  public abstract void setState(@Nullable RmsbDistributionRelationViewModel state);

  @Nullable
  public RmsbDistributionRelationViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable RmsbDistributionRelationActivity.RmsbDistributeRelationConfig config);

  @Nullable
  public RmsbDistributionRelationActivity.RmsbDistributeRelationConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable RmsbSlotRelationListAdapter adapter);

  @Nullable
  public RmsbSlotRelationListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Without a component argument this delegates to the four-argument form with the default
   * component, so both routes reach inflateInternal with the same layout.
   */
  @NonNull
  public static ActivityRmsbDistributionRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRmsbDistributionRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRmsbDistributionRelationBinding>inflateInternal(inflater, R.layout.activity_rmsb_distribution_relation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRmsbDistributionRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRmsbDistributionRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned binding's root is not attached to
    // any view group.
    return ViewDataBinding.<ActivityRmsbDistributionRelationBinding>inflateInternal(inflater, R.layout.activity_rmsb_distribution_relation, null, false, component);
  }

  public static ActivityRmsbDistributionRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRmsbDistributionRelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_rmsb_distribution_relation.
    return (ActivityRmsbDistributionRelationBinding)bind(component, view, R.layout.activity_rmsb_distribution_relation);
  }
}
