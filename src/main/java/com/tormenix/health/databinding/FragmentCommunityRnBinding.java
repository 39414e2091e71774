/*
 * Declares typed references to the five views and the two bindable variables, config and state,
 * for the fragment_community_rn layout, plus static factories that inflate or bind that layout.
 * Each factory ends in ViewDataBinding's inflateInternal or bind, keyed by the layout id, which
 * picks the concrete binding. Overloads without a component pass DataBindingUtil's default
 * component. In FragmentCommunityRnBindingImpl, setState and setConfig store the value, set a
 * dirty bit and schedule a rebind, while the getters here return the stored fields unchanged.
 */
package com.tormenix.health.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.CommunityRNFragment;
import com.tormenix.health.ui.views.CommunityStateView;
import com.tormenix.health.view_model.fragment_scope.CommunityStateViewModel;

@SuppressWarnings("Semicolon")
@SuppressLint({"UnknownNullness", "RestrictedApi"})
public abstract class FragmentCommunityRnBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivTouristOrAge;

  @NonNull
  public final CommunityStateView stateFragment;

  @NonNull
  public final TextView tvCommunityTip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTipTitle;

  @Bindable
  protected CommunityRNFragment.PageConfig mConfig;

  @Bindable
  protected CommunityStateViewModel mState;

  // Receives views already found in the inflated hierarchy. _localFieldCount is the number of
  // observable registration slots the subclass may use.
  protected FragmentCommunityRnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTouristOrAge, CommunityStateView stateFragment, TextView tvCommunityTip,
      TextView tvLogin, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTouristOrAge = ivTouristOrAge;
    this.stateFragment = stateFragment;
    this.tvCommunityTip = tvCommunityTip;
    this.tvLogin = tvLogin;
    this.tvTipTitle = tvTipTitle;
  }

  public abstract void setState(@Nullable CommunityStateViewModel State);

  @Nullable
  public CommunityStateViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CommunityRNFragment.PageConfig Config);

  @Nullable
  public CommunityRNFragment.PageConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCommunityRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentCommunityRnBinding>inflateInternal(inflater, R.layout.fragment_community_rn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityRnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityRnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<FragmentCommunityRnBinding>inflateInternal(inflater, R.layout.fragment_community_rn, null, false, component);
  }

  @NonNull
  public static FragmentCommunityRnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityRnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_community_rn, since bind resolves the binding
    // class from that layout id.
    return (FragmentCommunityRnBinding)bind(component, view, R.layout.fragment_community_rn);
  }
}
