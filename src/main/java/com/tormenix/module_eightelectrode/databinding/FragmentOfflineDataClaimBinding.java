/*
 * Declares the binding for the fragment_offline_data_claim layout. It keeps final references to
 * the layout's views, including the included empty view's binding, the list and the refresh
 * layout. It also holds three bindable variables, an OfflineDataAdapter, a ClickConfig and a
 * ClaimDataViewModel, whose setters a subclass must supply. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id, using the default component
 * when the caller gives none.
 */
package com.tormenix.module_eightelectrode.databinding;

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

import com.tormenix.module_base.databinding.EmptyNoNotifyBinding;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.adapter.OfflineDataAdapter;
import com.tormenix.module_eightelectrode.ui.fragment.OfflineDataClaimFragment;
import com.tormenix.module_eightelectrode.ui.viewmodel.ClaimDataViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOfflineDataClaimBinding extends ViewDataBinding {
  public final TextView btnDelete;

  public final TextView btnDistribute;

  public final ConstraintLayout claimDataTitleBar;

  /**
   * An included layout, held as its own binding object rather than as a view.
   */
  public final EmptyNoNotifyBinding emptyView;

  public final AppCompatImageView includeMulBackIv;

  public final AppCompatImageView includeMulRightIv;

  public final AppCompatTextView includeMulRightTv;

  public final AppCompatTextView includeMulTitleTv;

  public final LinearLayout llBtn;

  public final RecyclerView recyclerview;

  public final SmartRefreshLayout refresh;

  public final ClassicsHeader refreshHeader;

  /**
   * The three bindable variables are stored by the subclass setters. The getters return whatever
   * was last stored, and null before any setter runs.
   */
  @Bindable
  protected OfflineDataAdapter mAdapter;

  @Bindable
  protected OfflineDataClaimFragment.ClickConfig mConfig;

  @Bindable
  protected ClaimDataViewModel mModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass tracks.
   * The view references are assigned once here and never change.
   */
  protected FragmentOfflineDataClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Abstract, so the concrete binding decides which expressions to mark dirty when the adapter
   * changes.
   */
  public abstract void setAdapter(@Nullable OfflineDataAdapter adapter);

  @Nullable
  public OfflineDataAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable OfflineDataClaimFragment.ClickConfig config);

  @Nullable
  public OfflineDataClaimFragment.ClickConfig getConfig() {
    return mConfig;
  }

  public abstract void setModel(@Nullable ClaimDataViewModel model);

  @Nullable
  public ClaimDataViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOfflineDataClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineDataClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineDataClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineDataClaimBinding>inflateInternal(inflater, R.layout.fragment_offline_data_claim, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineDataClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentOfflineDataClaimBinding>inflateInternal(inflater, R.layout.fragment_offline_data_claim, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from fragment_offline_data_claim, without
   * inflating anything new.
   */
  public static FragmentOfflineDataClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineDataClaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type for the fixed layout id.
    return (FragmentOfflineDataClaimBinding)bind(component, view, R.layout.fragment_offline_data_claim);
  }
}
