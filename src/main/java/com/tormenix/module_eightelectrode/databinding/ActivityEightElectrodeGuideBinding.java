/*
 * Holds the views of the guide layout (a pager, its indicator, a skip label and a spacer view),
 * together with a guide view model and a config that receives the skip action. The static inflate
 * and bind methods all load R.layout.activity_eight_electrode_guide through ViewDataBinding. The
 * subclass built for that layout fills the view fields and implements the two setters.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.common.ui.customize.LoopIndicatorView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.activity.EightElectrodeGuideActivity;
import com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeGuideViewModel;

public abstract class ActivityEightElectrodeGuideBinding extends ViewDataBinding {
  /**
   * Located by id rather than by a binding tag. No binding expression writes to it; it is exposed
   * for direct access, as vp2 is.
   */
  @NonNull
  public final LoopIndicatorView indicator;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final View vFake;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected EightElectrodeGuideViewModel mState;

  /**
   * Receives the skip tap; while null, tapping the skip label does nothing.
   */
  @Bindable
  protected EightElectrodeGuideActivity.GuideConfig mConfig;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no LiveData.
   */
  protected ActivityEightElectrodeGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoopIndicatorView indicator, ConstraintLayout main,
      AppCompatTextView tvSkip, View vFake, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.main = main;
    this.tvSkip = tvSkip;
    this.vFake = vFake;
    this.vp2 = vp2;
  }

  /**
   * The subclass version only stores the reference; it sets no dirty bit and schedules no rebind.
   */
  public abstract void setState(@Nullable EightElectrodeGuideViewModel state);

  @Nullable
  public EightElectrodeGuideViewModel getState() {
    return mState;
  }

  /**
   * The subclass version stores the config and requests a rebind. The click handler reads the
   * field at tap time.
   */
  public abstract void setConfig(@Nullable EightElectrodeGuideActivity.GuideConfig config);

  @Nullable
  public EightElectrodeGuideActivity.GuideConfig getConfig() {
    return mConfig;
  }

  /**
   * With attachToRoot false, root is used only for layout params and the caller must attach the
   * returned root.
   */
  @NonNull
  public static ActivityEightElectrodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEightElectrodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEightElectrodeGuideBinding>inflateInternal(inflater, R.layout.activity_eight_electrode_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEightElectrodeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEightElectrodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEightElectrodeGuideBinding>inflateInternal(inflater, R.layout.activity_eight_electrode_guide, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout using the default binding component, instead of
   * inflating a new one.
   */
  public static ActivityEightElectrodeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEightElectrodeGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEightElectrodeGuideBinding)bind(component, view, R.layout.activity_eight_electrode_guide);
  }
}
