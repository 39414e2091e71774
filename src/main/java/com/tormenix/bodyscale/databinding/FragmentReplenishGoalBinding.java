/*
 * Declares the binding type for the fragment_replenish_goal layout. Public final fields hold its
 * views and the included title binding, and two bindable fields hold a ReplenishConfig and a
 * ReplenishGoalViewModel. Every static inflate or bind overload ends in the ViewDataBinding
 * helpers with this layout id and returns this abstract type. setConfig and setState are left
 * abstract for a subclass to implement, while the getters read the protected fields directly.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.fragments.ReplenishGoalFragment;
import com.tormenix.bodyscale.viewmodel.ReplenishGoalViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.ScrollSelectedView;

public abstract class FragmentReplenishGoalBinding extends ViewDataBinding {
  @NonNull
  public final ScrollSelectedView fatRulerView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatTextView initFat;

  @NonNull
  public final AppCompatTextView initWeight;

  @NonNull
  public final TextView targetFatValue;

  @NonNull
  public final TextView targetWeightValue;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final PageTitleSecondLevelBinding tvTitle;

  @NonNull
  public final View viewBack;

  @NonNull
  public final ScrollSelectedView weightRulerView;

  @Bindable
  protected ReplenishGoalFragment.ReplenishConfig mConfig;

  @Bindable
  protected ReplenishGoalViewModel mState;

  /**
   * Stores the views a subclass resolves from the layout. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its observed slots.
   */
  protected FragmentReplenishGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollSelectedView fatRulerView, ImageView imageView3, AppCompatTextView initFat,
      AppCompatTextView initWeight, TextView targetFatValue, TextView targetWeightValue,
      TextView textView3, PageTitleSecondLevelBinding tvTitle, View viewBack,
      ScrollSelectedView weightRulerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fatRulerView = fatRulerView;
    this.imageView3 = imageView3;
    this.initFat = initFat;
    this.initWeight = initWeight;
    this.targetFatValue = targetFatValue;
    this.targetWeightValue = targetWeightValue;
    this.textView3 = textView3;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
    this.weightRulerView = weightRulerView;
  }

  /**
   * getConfig returns whatever the subclass stored in mConfig, which is null until set.
   */
  public abstract void setConfig(@Nullable ReplenishGoalFragment.ReplenishConfig Config);

  @Nullable
  public ReplenishGoalFragment.ReplenishConfig getConfig() {
    return this.mConfig;
  }

  public abstract void setState(@Nullable ReplenishGoalViewModel State);

  @Nullable
  public ReplenishGoalViewModel getState() {
    return this.mState;
  }

  @NonNull
  public static FragmentReplenishGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplenishGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads hand the component directly to inflateInternal.
    return ViewDataBinding.<FragmentReplenishGoalBinding>inflateInternal(inflater, R.layout.fragment_replenish_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplenishGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplenishGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentReplenishGoalBinding>inflateInternal(inflater, R.layout.fragment_replenish_goal, null, false, component);
  }

  @NonNull
  public static FragmentReplenishGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplenishGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this type.
    return (FragmentReplenishGoalBinding)bind(component, view, R.layout.fragment_replenish_goal);
  }
}
