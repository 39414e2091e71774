/*
 * Defines the typed handle for the fragment_ring_home layout. It exposes eight views as final
 * fields: a navigation bar, back and settings icons, the content list, a refresh layout, a date
 * text view and two plain views. It declares four bindable variables: state, avm, config and
 * adapter. Each static inflate or bind call reaches ViewDataBinding with this layout id, and the
 * overloads without a component use DataBindingUtil's default component. The setters are abstract,
 * so a subclass decides how each value reaches the views, and the getters return what was last
 * stored.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.ui.customize.ShowDateTextView;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.adapter.RingMainAdapter;
import com.tormenix.module_ring.fragment.RingHomeFragment;
import com.tormenix.module_ring.viewmodel.RingDataCarrierViewModel;
import com.tormenix.module_ring.viewmodel.RingHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRingHomeBinding extends ViewDataBinding {
  /**
   * Container holding the back and settings icons declared below.
   */
  @NonNull
  public final ConstraintLayout homeNavBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final RecyclerView rcyContent;

  /**
   * Exposed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View scaleHomeNavView;

  /**
   * Typed as ShowDateTextView, so callers can use that class's methods directly on this field.
   */
  @NonNull
  public final ShowDateTextView scaleHomeNicknameTv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View viewBg;

  @Bindable
  protected RingHomeViewModel mState;

  /**
   * A second view model, held beside mState. Like the other variables it stays null until setAvm
   * is called on a subclass.
   */
  @Bindable
  protected RingDataCarrierViewModel mAvm;

  @Bindable
  protected RingHomeFragment.RingHomeConfig mConfig;

  /**
   * The adapter for rcyContent; getAdapter returns the stored reference and does not read it back
   * from the list.
   */
  @Bindable
  protected RingMainAdapter mAdapter;

  /**
   * All eight view fields are final and assigned only here, in parameter order. A subclass must
   * pass them to match the layout, and _localFieldCount sets how many observable slots the base
   * class tracks.
   */
  protected FragmentRingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeNavBar, AppCompatImageView ivBack, AppCompatImageView ivSetting,
      RecyclerView rcyContent, View scaleHomeNavView, ShowDateTextView scaleHomeNicknameTv,
      SmartRefreshLayout smartRefresh, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeNavBar = homeNavBar;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.rcyContent = rcyContent;
    this.scaleHomeNavView = scaleHomeNavView;
    this.scaleHomeNicknameTv = scaleHomeNicknameTv;
    this.smartRefresh = smartRefresh;
    this.viewBg = viewBg;
  }

  public abstract void setState(@Nullable RingHomeViewModel state);

  @Nullable
  public RingHomeViewModel getState() {
    return mState;
  }

  public abstract void setAvm(@Nullable RingDataCarrierViewModel avm);

  @Nullable
  public RingDataCarrierViewModel getAvm() {
    return mAvm;
  }

  public abstract void setConfig(@Nullable RingHomeFragment.RingHomeConfig config);

  @Nullable
  public RingHomeFragment.RingHomeConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable RingMainAdapter adapter);

  @Nullable
  public RingMainAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters, as it
   * does with LayoutInflater.
   */
  @NonNull
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingHomeBinding>inflateInternal(inflater, R.layout.fragment_ring_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingHomeBinding>inflateInternal(inflater, R.layout.fragment_ring_home, null, false, component);
  }

  @NonNull
  public static FragmentRingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_ring_home, because the lookup uses that layout id and the
   * result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentRingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingHomeBinding)bind(component, view, R.layout.fragment_ring_home);
  }
}
