/*
 * Declares the view fields and bindable variables for the part-list detail layout, along with
 * static factories that inflate or bind it. The constructor only stores the three views it
 * receives. A subclass implements the four abstract setters, which store a variable and schedule
 * view updates. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to its counterpart, which reaches ViewDataBinding with this layout id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.IncludeTitleRightTextBinding;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.PartListDetailAdapter;
import com.tormenix.health.ui.fragments.PartListDetailFragment;
import com.tormenix.health.ui.fragments.PartListDetailViewModel;
import com.tormenix.module.enums.ThirdPartModeState;

public abstract class FragmentPartListDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView measureUserHistoryDataRv;

  /**
   * The title bar is an included layout, so this field holds that layout's binding rather than a
   * plain view.
   */
  @NonNull
  public final IncludeTitleRightTextBinding titlebar;

  /**
   * The four protected variables are assigned only by subclass setters. Each getter below returns
   * its field directly, so it returns null until the matching setter has run.
   */
  @Bindable
  protected PartListDetailViewModel mState;

  @Bindable
  protected PartListDetailFragment.PartListDetailConfig mConfig;

  @Bindable
  protected PartListDetailAdapter mAdapter;

  @Bindable
  protected ThirdPartModeState mThirdState;

  /**
   * _localFieldCount goes to the base class, which sizes its observed-object slots from it. The
   * views are stored exactly as passed.
   */
  protected FragmentPartListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RecyclerView measureUserHistoryDataRv,
      IncludeTitleRightTextBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.measureUserHistoryDataRv = measureUserHistoryDataRv;
    this.titlebar = titlebar;
  }

  public abstract void setState(@Nullable PartListDetailViewModel state);

  @Nullable
  public PartListDetailViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable PartListDetailFragment.PartListDetailConfig config);

  @Nullable
  public PartListDetailFragment.PartListDetailConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable PartListDetailAdapter adapter);

  @Nullable
  public PartListDetailAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setThirdState(@Nullable ThirdPartModeState thirdState);

  @Nullable
  public ThirdPartModeState getThirdState() {
    return mThirdState;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; both paths end in
   * inflateInternal with this layout id.
   */
  @NonNull
  public static FragmentPartListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed through unchanged with the layout id.
    return ViewDataBinding.<FragmentPartListDetailBinding>inflateInternal(inflater, R.layout.fragment_part_list_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static FragmentPartListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartListDetailBinding>inflateInternal(inflater, R.layout.fragment_part_list_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_part_list_detail. The base result is cast to
   * this type, and the cast throws if the binding is of another type.
   */
  public static FragmentPartListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPartListDetailBinding)bind(component, view, R.layout.fragment_part_list_detail);
  }
}
