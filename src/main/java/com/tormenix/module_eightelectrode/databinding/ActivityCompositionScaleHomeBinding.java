/*
 * Holds typed references to the views of the composition-scale home layout, plus two bindable
 * variables: a home view model and a config object that handles taps. It also offers static
 * factories that inflate or bind that layout. Every factory passes the same layout id to
 * ViewDataBinding.inflateInternal or bind, so the data binding library returns the concrete
 * subclass built for this layout. The constructor only stores the views it is handed. Callers set
 * the variables through the abstract setters, whose subclass versions mark dirty bits and schedule
 * a rebind instead of touching views directly.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.activity.CompositionScaleHomeActivity;
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel;

public abstract class ActivityCompositionScaleHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null because the constructor receives it already resolved
   * from the inflated hierarchy.
   */
  @NonNull
  public final AppCompatImageView scaleHomeBackIv;

  @NonNull
  public final FrameLayout scaleHomeFrame;

  @NonNull
  public final AppCompatImageView scaleHomeHeadPortrait;

  @NonNull
  public final ConstraintLayout scaleHomeNavBar;

  @NonNull
  public final View scaleHomeNavView;

  @NonNull
  public final AppCompatTextView scaleHomeNicknameTv;

  @NonNull
  public final AppCompatImageView scaleHomePullIv;

  @NonNull
  public final AppCompatImageView scaleHomeSettingIv;

  @NonNull
  public final AppCompatTextView scaleHomeTipsTv;

  /**
   * Null until setState is called, and getState returns it as stored. While it is null, the views
   * that read from it receive default values.
   */
  @Bindable
  protected EightElectrodeHomeViewModel mState;

  /**
   * The click dispatcher reads this field at tap time, so while it is null every tap on a bound
   * view is ignored.
   */
  @Bindable
  protected CompositionScaleHomeActivity.MeasureConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 2, one for each LiveData it watches.
   */
  protected ActivityCompositionScaleHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView scaleHomeBackIv, FrameLayout scaleHomeFrame,
      AppCompatImageView scaleHomeHeadPortrait, ConstraintLayout scaleHomeNavBar,
      View scaleHomeNavView, AppCompatTextView scaleHomeNicknameTv,
      AppCompatImageView scaleHomePullIv, AppCompatImageView scaleHomeSettingIv,
      AppCompatTextView scaleHomeTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleHomeBackIv = scaleHomeBackIv;
    this.scaleHomeFrame = scaleHomeFrame;
    this.scaleHomeHeadPortrait = scaleHomeHeadPortrait;
    this.scaleHomeNavBar = scaleHomeNavBar;
    this.scaleHomeNavView = scaleHomeNavView;
    this.scaleHomeNicknameTv = scaleHomeNicknameTv;
    this.scaleHomePullIv = scaleHomePullIv;
    this.scaleHomeSettingIv = scaleHomeSettingIv;
    this.scaleHomeTipsTv = scaleHomeTipsTv;
  }

  /**
   * The subclass version stores the model, flags the dependent views dirty and requests a rebind;
   * it does not update views here.
   */
  public abstract void setState(@Nullable EightElectrodeHomeViewModel state);

  @Nullable
  public EightElectrodeHomeViewModel getState() {
    return mState;
  }

  /**
   * The subclass version stores the config and requests a rebind, but no view expression reads it;
   * it only matters when a tap arrives.
   */
  public abstract void setConfig(@Nullable CompositionScaleHomeActivity.MeasureConfig config);

  @Nullable
  public CompositionScaleHomeActivity.MeasureConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout params and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityCompositionScaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompositionScaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompositionScaleHomeBinding>inflateInternal(inflater, R.layout.activity_composition_scale_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityCompositionScaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompositionScaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompositionScaleHomeBinding>inflateInternal(inflater, R.layout.activity_composition_scale_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * overload below only succeeds for a view of R.layout.activity_composition_scale_home.
   */
  public static ActivityCompositionScaleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompositionScaleHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompositionScaleHomeBinding)bind(component, view, R.layout.activity_composition_scale_home);
  }
}
