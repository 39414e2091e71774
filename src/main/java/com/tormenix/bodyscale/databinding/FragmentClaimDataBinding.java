/*
 * Base type for the binding of the fragment_claim_data layout, holding final references to its
 * buttons, title bar, included empty view, list and pull-to-refresh views. Three bindable
 * variables (model, adapter and click config) are stored in protected fields that a subclass
 * writes through its setter implementations, and the getters hand back whatever was last stored.
 * Static inflate and bind overloads create or attach a binding for this layout through
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.claim.ClaimDataFragment;
import com.tormenix.bodyscale.ui.claim.WifiDataAdapter;
import com.tormenix.bodyscale.ui.claim.viewModel.ClaimDataViewModel;
import com.tormenix.module_base.databinding.EmptyNoNotifyBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentClaimDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDistribute;

  @NonNull
  public final ConstraintLayout claimDataTitleBar;

  /**
   * A nested binding for the included empty-state layout, not a plain view.
   */
  @NonNull
  public final EmptyNoNotifyBinding emptyView;

  @NonNull
  public final AppCompatImageView includeMulBackIv;

  @NonNull
  public final AppCompatImageView includeMulRightIv;

  @NonNull
  public final AppCompatTextView includeMulRightTv;

  @NonNull
  public final AppCompatTextView includeMulTitleTv;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * Written only by the subclass's setModel, so getModel returns null until a model has been set.
   */
  @Bindable
  protected ClaimDataViewModel mModel;

  /**
   * Read by the subclass when binding the RecyclerView; null until setAdapter runs.
   */
  @Bindable
  protected WifiDataAdapter mAdapter;

  /**
   * Holds the click actions that the subclass's listeners call; null until setConfig runs.
   */
  @Bindable
  protected ClaimDataFragment.ClickConfig mConfig;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding; all view arguments are stored as given.
   */
  protected FragmentClaimDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView btnDistribute, ConstraintLayout claimDataTitleBar,
      EmptyNoNotifyBinding emptyView, AppCompatImageView includeMulBackIv,
      AppCompatImageView includeMulRightIv, AppCompatTextView includeMulRightTv,
      AppCompatTextView includeMulTitleTv, LinearLayout llBtn, RecyclerView recyclerview,
      SmartRefreshLayout refresh, ClassicsHeader refreshHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDistribute = btnDistribute;
    this.claimDataTitleBar = claimDataTitleBar;
    this.emptyView = emptyView;
    this.includeMulBackIv = includeMulBackIv;
    this.includeMulRightIv = includeMulRightIv;
    this.includeMulRightTv = includeMulRightTv;
    this.includeMulTitleTv = includeMulTitleTv;
    this.llBtn = llBtn;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
  }

  public abstract void setModel(@Nullable ClaimDataViewModel model);

  @Nullable
  public ClaimDataViewModel getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable WifiDataAdapter adapter);

  @Nullable
  public WifiDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable ClaimDataFragment.ClickConfig config);

  @Nullable
  public ClaimDataFragment.ClickConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentClaimDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_claim_data into root, attaching it only when
    // attachToRoot is true, and returns the binding for that view tree.
    return ViewDataBinding.<FragmentClaimDataBinding>inflateInternal(inflater, R.layout.fragment_claim_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so a parent's layout parameters are not applied
    // to the root view.
    return ViewDataBinding.<FragmentClaimDataBinding>inflateInternal(inflater, R.layout.fragment_claim_data, null, false, component);
  }

  public static FragmentClaimDataBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_claim_data for the cast to this type to succeed.
    return (FragmentClaimDataBinding)bind(component, view, R.layout.fragment_claim_data);
  }
}
