/*
 * Gives typed access to the views of the baby-user header layout and three bindable variables that
 * its expressions read: a baby-user home state, a body-fat-scale home view model and a header
 * config. Instances come from the inflate overloads, which build the tree from
 * R.layout.item_header_baby_user, or from bind on a tree already inflated from that layout. The
 * subclass that the binding library supplies implements the setters, and the getters return
 * whatever those setters stored.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.BabyUserHomeFragment;
import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView;
import com.tormenix.bodyscale.refactor.ui.viewModel.BabyUserHomeViewModel;
import com.tormenix.bodyscale.refactor.ui.viewModel.BodyFatScaleHomeViewModel;
import com.tormenix.common.view.measureView.ScaleMeasureShowView;

/**
 * The class is abstract, and only the library-supplied subclass gives the three setters a body, so
 * this type is the one callers hold and pass around.
 */
public abstract class ItemHeaderBabyUserBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so each one keeps pointing to the
   * same view until the binding is dropped.
   */
  @NonNull
  public final ConstraintLayout babyUserBabyModeView;

  @NonNull
  public final ScaleDeviceBarView babyUserDeviceBar;

  @NonNull
  public final AppCompatImageView babyUserManualInputIv;

  @NonNull
  public final AppCompatTextView babyUserManualInputTv;

  @NonNull
  public final View babyUserManualInputView;

  @NonNull
  public final AppCompatTextView babyUserManualTrendTv;

  /**
   * This field's type is a measure view from the shared common view package, not the scale views
   * used elsewhere in this header.
   */
  @NonNull
  public final ScaleMeasureShowView babyUserMeasureShowView;

  @NonNull
  public final AppCompatTextView babyUserRecordsTv;

  @NonNull
  public final View babyUserTopView;

  @NonNull
  public final AppCompatImageView babyUserTrendIv;

  @NonNull
  public final View babyUserTrendView;

  @NonNull
  public final ConstraintLayout babyUserWeighCl;

  @NonNull
  public final AppCompatImageView babyUserWeighIv;

  @NonNull
  public final AppCompatTextView babyUserWeighTv;

  @Bindable
  protected BabyUserHomeViewModel mState;

  /**
   * Held apart from mState with its own setter, so the two view models can be assigned
   * independently and either may be left null.
   */
  @Bindable
  protected BodyFatScaleHomeViewModel mBodyFatScaleHomeVM;

  /**
   * The config type is nested in BabyUserHomeFragment, so this binding depends on that fragment
   * class.
   */
  @Bindable
  protected BabyUserHomeFragment.BabyUserHomeHeaderConfig mConfig;

  /**
   * The first three arguments go straight to ViewDataBinding, and the fourteen views are copied
   * one by one into their matching fields, so the argument order must match the parameter list.
   */
  protected ItemHeaderBabyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout babyUserBabyModeView, ScaleDeviceBarView babyUserDeviceBar,
      AppCompatImageView babyUserManualInputIv, AppCompatTextView babyUserManualInputTv,
      View babyUserManualInputView, AppCompatTextView babyUserManualTrendTv,
      ScaleMeasureShowView babyUserMeasureShowView, AppCompatTextView babyUserRecordsTv,
      View babyUserTopView, AppCompatImageView babyUserTrendIv, View babyUserTrendView,
      ConstraintLayout babyUserWeighCl, AppCompatImageView babyUserWeighIv,
      AppCompatTextView babyUserWeighTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyUserBabyModeView = babyUserBabyModeView;
    this.babyUserDeviceBar = babyUserDeviceBar;
    this.babyUserManualInputIv = babyUserManualInputIv;
    this.babyUserManualInputTv = babyUserManualInputTv;
    this.babyUserManualInputView = babyUserManualInputView;
    this.babyUserManualTrendTv = babyUserManualTrendTv;
    this.babyUserMeasureShowView = babyUserMeasureShowView;
    this.babyUserRecordsTv = babyUserRecordsTv;
    this.babyUserTopView = babyUserTopView;
    this.babyUserTrendIv = babyUserTrendIv;
    this.babyUserTrendView = babyUserTrendView;
    this.babyUserWeighCl = babyUserWeighCl;
    this.babyUserWeighIv = babyUserWeighIv;
    this.babyUserWeighTv = babyUserWeighTv;
  }

  public abstract void setState(@Nullable BabyUserHomeViewModel state);

  /**
   * Returns the field directly, so the result is null until the setter has stored a state.
   */
  @Nullable
  public BabyUserHomeViewModel getState() {
    return mState;
  }

  public abstract void setBodyFatScaleHomeVM(@Nullable BodyFatScaleHomeViewModel bodyFatScaleHomeVM);

  @Nullable
  public BodyFatScaleHomeViewModel getBodyFatScaleHomeVM() {
    return mBodyFatScaleHomeVM;
  }

  public abstract void setConfig(@Nullable BabyUserHomeFragment.BabyUserHomeHeaderConfig config);

  @Nullable
  public BabyUserHomeFragment.BabyUserHomeHeaderConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default component. When attachToParent is true, LayoutInflater adds the root to
   * parent; otherwise parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemHeaderBabyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parented inflate ends here, passing the baby header layout id and the explicit component
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemHeaderBabyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderBabyUserBinding>inflateInternal(inflater, R.layout.item_header_baby_user, parent, attachToParent, component);
  }

  /**
   * Goes through the deprecated parentless overload with the default component, so the root starts
   * detached and without layout params.
   */
  @NonNull
  public static ItemHeaderBabyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is fixed to null and attachToParent to false, so the caller must add the returned
   * root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static ItemHeaderBabyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderBabyUserBinding>inflateInternal(inflater, R.layout.item_header_baby_user, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static ItemHeaderBabyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The baby header layout id is passed to ViewDataBinding.bind, and the result is cast to this
   * class, so the view must come from that layout for the cast to succeed.
   */
  @Deprecated
  public static ItemHeaderBabyUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderBabyUserBinding)bind(component, view, R.layout.item_header_baby_user);
  }
}
