/*
 * Holds typed references to the seven views of the fragment_weight_target_set_introduce layout,
 * plus two binding variables: a WeightTargetSetIntroduceViewModel kept as state and the fragment's
 * FragmentConfig. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding and return this type. The setters stay abstract for a subclass that records what
 * changed and redraws.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.common.view.ShadowConstraintLayout;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.weightManager.WeightTargetSetIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceViewModel;

public abstract class FragmentWeightTargetSetIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottie1;

  @NonNull
  public final ShadowConstraintLayout sclLottie;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Read by the subclass on each rebind; in the shown code only setState writes it, so it stays
   * null until a state is set.
   */
  @Bindable
  protected WeightTargetSetIntroduceViewModel mState;

  /**
   * Read when tvSave is clicked rather than during rebinding; null until setConfig runs.
   */
  @Bindable
  protected WeightTargetSetIntroduceFragment.FragmentConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * seven views are stored as given, in parameter order.
   */
  protected FragmentWeightTargetSetIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBottom, ConstraintLayout cslContent,
      LottieAnimationView lottie, LottieAnimationView lottie1, ShadowConstraintLayout sclLottie,
      AppCompatTextView tvSave, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslContent = cslContent;
    this.lottie = lottie;
    this.lottie1 = lottie1;
    this.sclLottie = sclLottie;
    this.tvSave = tvSave;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * An implementation records the new state and requests a rebind; null is accepted.
   */
  public abstract void setState(@Nullable WeightTargetSetIntroduceViewModel state);

  @Nullable
  public WeightTargetSetIntroduceViewModel getState() {
    return mState;
  }

  /**
   * An implementation records the config; null is accepted.
   */
  public abstract void setConfig(@Nullable WeightTargetSetIntroduceFragment.FragmentConfig config);

  @Nullable
  public WeightTargetSetIntroduceFragment.FragmentConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default component. root provides layout parameters, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static FragmentWeightTargetSetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through unchanged to inflateInternal, which returns this type through its
   * type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightTargetSetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightTargetSetIntroduceBinding>inflateInternal(inflater, R.layout.fragment_weight_target_set_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static FragmentWeightTargetSetIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the caller must attach the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightTargetSetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightTargetSetIntroduceBinding>inflateInternal(inflater, R.layout.fragment_weight_target_set_introduce, null, false, component);
  }

  /**
   * view should be the root of this layout, since the lookup uses this layout's id.
   */
  public static FragmentWeightTargetSetIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightTargetSetIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this binding type.
    return (FragmentWeightTargetSetIntroduceBinding)bind(component, view, R.layout.fragment_weight_target_set_introduce);
  }
}
