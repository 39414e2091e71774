/*
 * Declares the binding API for the fragment_user_weight_select layout. It holds eight view
 * references, including an included title binding, and four bindable variables: a view model, a
 * config, a tag adapter and a UserCarrierViewModel. The abstract base receives all views through
 * its constructor, so a subclass must supply each one in the listed order. Getters simply return
 * the protected backing fields. The inflate and bind overloads share one layout resource and
 * differ only in how they handle the parent and whether a binding component is passed explicitly.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.scrollView.ScaleScrollView;
import com.tormenix.common.viewmodel.UserCarrierViewModel;
import com.tormenix.health.R;
import com.tormenix.health.ui.adapters.login.UserUnitTagAdapter;
import com.tormenix.health.ui.fragments.login.UserWeightSelectFragment;
import com.tormenix.health.view_model.login.UserWeightSelectViewModel;

public abstract class FragmentUserWeightSelectBinding extends ViewDataBinding {
  /**
   * View references are final and are set once by the constructor from the subclass's mapped
   * bindings.
   */
  @NonNull
  public final ConstraintLayout cslWeight;

  @NonNull
  public final RecyclerView rcyWeight;

  @NonNull
  public final ScaleScrollView scaleScroll;

  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  /**
   * Each of these fields stays null until the subclass implementation of its setter is called.
   */
  @Bindable
  protected UserWeightSelectViewModel mState;

  @Bindable
  protected UserWeightSelectFragment.UserWeightSelectConfig mConfig;

  @Bindable
  protected UserUnitTagAdapter mAdapter;

  /**
   * Unlike the other three variables, this one is typed to a view model from the common module
   * rather than one from this package.
   */
  @Bindable
  protected UserCarrierViewModel mAvm;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views. The three
   * TextView parameters share a type, so swapping them would not cause a compile error.
   */
  protected FragmentUserWeightSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslWeight, RecyclerView rcyWeight,
      ScaleScrollView scaleScroll, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView tvSave, TextView tvTip, TextView tvUnit, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslWeight = cslWeight;
    this.rcyWeight = rcyWeight;
    this.scaleScroll = scaleScroll;
    this.titleFragment = titleFragment;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  public abstract void setState(@Nullable UserWeightSelectViewModel state);

  @Nullable
  public UserWeightSelectViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable UserWeightSelectFragment.UserWeightSelectConfig config);

  @Nullable
  public UserWeightSelectFragment.UserWeightSelectConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable UserUnitTagAdapter adapter);

  @Nullable
  public UserUnitTagAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAvm(@Nullable UserCarrierViewModel avm);

  @Nullable
  public UserCarrierViewModel getAvm() {
    return mAvm;
  }

  @NonNull
  public static FragmentUserWeightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserWeightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserWeightSelectBinding>inflateInternal(inflater, R.layout.fragment_user_weight_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserWeightSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserWeightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentUserWeightSelectBinding>inflateInternal(inflater, R.layout.fragment_user_weight_select, null, false, component);
  }

  public static FragmentUserWeightSelectBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_user_weight_select layout, because the lookup uses
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserWeightSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserWeightSelectBinding)bind(component, view, R.layout.fragment_user_weight_select);
  }
}
