/*
 * Holds typed references to the views of the activity_update_target layout: the weight and
 * body-fat panels with their scroll rulers and value texts, a tips text and the included title bar
 * binding. It also holds two bindable variables, a view model and a config object. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which returns the concrete
 * subclass. setState and setConfig are abstract so that subclass can store the value and mark the
 * dependent views for rebinding, while the getters simply return the stored fields.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.activity.UpdateTargetActivity;
import com.tormenix.bodyscale.refactor.ui.viewModel.UpdateTargetViewModel;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.scrollView.ScaleScrollView;

public abstract class ActivityUpdateTargetBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setState; getState and the subclass's binding pass read it
   * back.
   */
  @Bindable
  protected UpdateTargetViewModel mState;

  /**
   * Source of the scroll listeners, the title and the save action that the subclass binds; it may
   * be null, and then those bindings receive null.
   */
  @Bindable
  protected UpdateTargetActivity.UpdateTargetConfig mConfig;

  public final ConstraintLayout updateTargetBodyFatCl;

  public final View updateTargetBodyFatDotsView;

  public final Guideline updateTargetBodyFatGl;

  public final ScaleScrollView updateTargetBodyFatScrollView;

  public final AppCompatTextView updateTargetBodyFatTitleTv;

  public final AppCompatTextView updateTargetBodyFatValueTv;

  public final AppCompatTextView updateTargetTipsTv;

  /**
   * This is the binding of the included title layout, not a view; its own views and variables are
   * reached through it.
   */
  @NonNull
  public final PageTitleSecondLevelBinding updateTargetTitleBar;

  public final ConstraintLayout updateTargetWeightCl;

  public final View updateTargetWeightDotsView;

  public final Guideline updateTargetWeightGl;

  public final ScaleScrollView updateTargetWeightScrollView;

  public final AppCompatTextView updateTargetWeightTitleTv;

  public final AppCompatTextView updateTargetWeightValueTv;

  /**
   * Receives views that the subclass has already found in the inflated tree; _localFieldCount is
   * the number of observable sources the base class may track, and the subclass passes 7.
   */
  protected ActivityUpdateTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout updateTargetBodyFatCl, View updateTargetBodyFatDotsView,
      Guideline updateTargetBodyFatGl, ScaleScrollView updateTargetBodyFatScrollView,
      AppCompatTextView updateTargetBodyFatTitleTv, AppCompatTextView updateTargetBodyFatValueTv,
      AppCompatTextView updateTargetTipsTv, PageTitleSecondLevelBinding updateTargetTitleBar,
      ConstraintLayout updateTargetWeightCl, View updateTargetWeightDotsView,
      Guideline updateTargetWeightGl, ScaleScrollView updateTargetWeightScrollView,
      AppCompatTextView updateTargetWeightTitleTv, AppCompatTextView updateTargetWeightValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateTargetBodyFatCl = updateTargetBodyFatCl;
    this.updateTargetBodyFatDotsView = updateTargetBodyFatDotsView;
    this.updateTargetBodyFatGl = updateTargetBodyFatGl;
    this.updateTargetBodyFatScrollView = updateTargetBodyFatScrollView;
    this.updateTargetBodyFatTitleTv = updateTargetBodyFatTitleTv;
    this.updateTargetBodyFatValueTv = updateTargetBodyFatValueTv;
    this.updateTargetTipsTv = updateTargetTipsTv;
    this.updateTargetTitleBar = updateTargetTitleBar;
    this.updateTargetWeightCl = updateTargetWeightCl;
    this.updateTargetWeightDotsView = updateTargetWeightDotsView;
    this.updateTargetWeightGl = updateTargetWeightGl;
    this.updateTargetWeightScrollView = updateTargetWeightScrollView;
    this.updateTargetWeightTitleTv = updateTargetWeightTitleTv;
    this.updateTargetWeightValueTv = updateTargetWeightValueTv;
  }

  /**
   * Abstract so the implementation can both store the model and flag every view that depends on
   * it.
   */
  public abstract void setState(@Nullable UpdateTargetViewModel state);

  @Nullable
  public UpdateTargetViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable UpdateTargetActivity.UpdateTargetConfig config);

  @Nullable
  public UpdateTargetActivity.UpdateTargetConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default binding component; with a non-null root and attachToRoot true, the inflated
   * tree is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityUpdateTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_update_target and returns the binding tied to
    // that tree, cast to this type.
    return ViewDataBinding.<ActivityUpdateTargetBinding>inflateInternal(inflater, R.layout.activity_update_target, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityUpdateTargetBinding>inflateInternal(inflater, R.layout.activity_update_target, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; that view must be the root of activity_update_target,
   * because the layout id is used to match it.
   */
  public static ActivityUpdateTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (ActivityUpdateTargetBinding)bind(component, view, R.layout.activity_update_target);
  }
}
