/*
 * Declares typed references to the eight views and the bindable state and config variables for the
 * fragment_composition_scale_weight_manager_introduce layout, plus static factories that inflate
 * or bind it. Each factory ends in ViewDataBinding's inflateInternal or bind, keyed by that layout
 * id, which selects the concrete binding. Overloads without a component use DataBindingUtil's
 * default component. setState and setConfig are abstract, so the concrete binding decides which
 * dirty bits to set; the getters return the stored fields unchanged.
 */
package com.tormenix.health.databinding;

import android.annotation.SuppressLint;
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

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightManagerIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.CompositionScaleWeightManagerIntroduceViewModel;

@SuppressWarnings("Semicolon")
@SuppressLint({"UnknownNullness", "RestrictedApi"})
public abstract class FragmentCompositionScaleWeightManagerIntroduceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslTip;

  @NonNull
  public final ConstraintLayout cslTop;

  @NonNull
  public final LottieAnimationView tvLottie1;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected CompositionScaleWeightManagerIntroduceViewModel mState;

  @Bindable
  protected CompositionScaleWeightManagerIntroduceFragment.FragmentConfig mConfig;

  // Views arrive already resolved from the inflated hierarchy and are stored in final fields, so
  // they cannot be replaced later.
  protected FragmentCompositionScaleWeightManagerIntroduceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cslBottom, ConstraintLayout cslContent,
      ConstraintLayout cslTip, ConstraintLayout cslTop, LottieAnimationView tvLottie1,
      AppCompatTextView tvSave, TextView tvSubTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslContent = cslContent;
    this.cslTip = cslTip;
    this.cslTop = cslTop;
    this.tvLottie1 = tvLottie1;
    this.tvSave = tvSave;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
  }

  // Abstract: the concrete binding decides which dirty bit a new model marks and whether it
  // schedules a rebind.
  public abstract void setState(@Nullable CompositionScaleWeightManagerIntroduceViewModel State);

  @Nullable
  public CompositionScaleWeightManagerIntroduceViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable CompositionScaleWeightManagerIntroduceFragment.FragmentConfig Config);

  @Nullable
  public CompositionScaleWeightManagerIntroduceFragment.FragmentConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentCompositionScaleWeightManagerIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionScaleWeightManagerIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCompositionScaleWeightManagerIntroduceBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_weight_manager_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompositionScaleWeightManagerIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionScaleWeightManagerIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view gets no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentCompositionScaleWeightManagerIntroduceBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_weight_manager_introduce, null, false, component);
  }

  @NonNull
  public static FragmentCompositionScaleWeightManagerIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompositionScaleWeightManagerIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view comes from this layout, since bind resolves the binding
    // class from the layout id.
    return (FragmentCompositionScaleWeightManagerIntroduceBinding)bind(component, view, R.layout.fragment_composition_scale_weight_manager_introduce);
  }
}
