/*
 * Declares the binding for the choose-active-user-slot layout. It keeps final references to the
 * title bar, bottom frame, back button, list, save text and title text, and three bindable
 * variables: the view model, the slot config and the active-user list adapter. The setters are
 * abstract and left to the implementing subclass, which turns them into rebinds. The static
 * inflate and bind methods build or attach an instance for
 * R.layout.activity_rmsb_choose_active_user_slot, and use DataBindingUtil's default component when
 * none is given.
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
import com.tormenix.bodyscale.refactor.ui.activity.RmsbChooseActiveUserSlotActivity;
import com.tormenix.bodyscale.refactor.ui.adapter.RmsbChooseActiveUserListAdapter;
import com.tormenix.bodyscale.refactor.ui.viewModel.RmsbChooseActiveUserSlotViewModel;

public abstract class ActivityRmsbChooseActiveUserSlotBinding extends ViewDataBinding {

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
   * Protected so the subclass can assign these in its setters. Each getter returns the last value
   * stored, which is null until the matching setter runs.
   */
  @Bindable
  protected RmsbChooseActiveUserSlotViewModel mState;

  @Bindable
  protected RmsbChooseActiveUserSlotActivity.RmsbDistributeSlotConfig mConfig;

  @Bindable
  protected RmsbChooseActiveUserListAdapter mAdapter;

  /**
   * Each view is stored exactly once here. The caller must pass views already found in the
   * inflated layout, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityRmsbChooseActiveUserSlotBinding(Object _bindingComponent, View _root,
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

  public abstract void setState(@Nullable RmsbChooseActiveUserSlotViewModel state);

  @Nullable
  public RmsbChooseActiveUserSlotViewModel getState() {
    return mState;
  }

  public abstract void setConfig(
      @Nullable RmsbChooseActiveUserSlotActivity.RmsbDistributeSlotConfig config);

  @Nullable
  public RmsbChooseActiveUserSlotActivity.RmsbDistributeSlotConfig getConfig() {
    return mConfig;
  }

  public abstract void setAdapter(@Nullable RmsbChooseActiveUserListAdapter adapter);

  @Nullable
  public RmsbChooseActiveUserListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Both inflate forms without a component route to the deprecated overloads with the default
   * component, so every route ends in inflateInternal with the same layout id.
   */
  @NonNull
  public static ActivityRmsbChooseActiveUserSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRmsbChooseActiveUserSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRmsbChooseActiveUserSlotBinding>inflateInternal(inflater, R.layout.activity_rmsb_choose_active_user_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRmsbChooseActiveUserSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRmsbChooseActiveUserSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root view belongs to
    // no view group until the caller adds it.
    return ViewDataBinding.<ActivityRmsbChooseActiveUserSlotBinding>inflateInternal(inflater, R.layout.activity_rmsb_choose_active_user_slot, null, false, component);
  }

  public static ActivityRmsbChooseActiveUserSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRmsbChooseActiveUserSlotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_rmsb_choose_active_user_slot.
    return (ActivityRmsbChooseActiveUserSlotBinding)bind(component, view, R.layout.activity_rmsb_choose_active_user_slot);
  }
}
