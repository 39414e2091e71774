/*
 * Holds typed references to the twelve views of the fragment_weight_target_progress_introduce
 * layout, plus two binding variables: a view model kept as state and the fragment's
 * FragmentConfig. Every static inflate and bind method passes this layout's resource id to
 * ViewDataBinding and returns this type. The protected constructor stores the views in the order a
 * subclass supplies them. setState and setConfig are left abstract so the subclass that tracks
 * changes can mark what must be redrawn.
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
import com.tormenix.common.view.WeightTargetProgressGuideAnimatorView;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.weightManager.WeightTargetProgressIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel;

public abstract class FragmentWeightTargetProgressIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslProgress;

  @NonNull
  public final ConstraintLayout cslTop;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final WeightTargetProgressGuideAnimatorView progressView;

  @NonNull
  public final TextView tvEndWeight;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvStartWeight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewDot;

  /**
   * Holds the view model the views are drawn from; in the shown code only setState writes it, so
   * getState returns null until a state is set.
   */
  @Bindable
  protected WeightTargetProgressIntroduceViewModel mState;

  /**
   * Holds the config whose next() the subclass calls when tvSave is clicked; it stays null until
   * setConfig runs.
   */
  @Bindable
  protected WeightTargetProgressIntroduceFragment.FragmentConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches. Each view
   * argument is stored unchanged in the field of the same name.
   */
  protected FragmentWeightTargetProgressIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBottom, ConstraintLayout cslContent,
      ConstraintLayout cslProgress, ConstraintLayout cslTop, LottieAnimationView lottie,
      WeightTargetProgressGuideAnimatorView progressView, TextView tvEndWeight, TextView tvProgress,
      AppCompatTextView tvSave, TextView tvStartWeight, TextView tvSubTitle, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslContent = cslContent;
    this.cslProgress = cslProgress;
    this.cslTop = cslTop;
    this.lottie = lottie;
    this.progressView = progressView;
    this.tvEndWeight = tvEndWeight;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
    this.tvStartWeight = tvStartWeight;
    this.tvSubTitle = tvSubTitle;
    this.viewDot = viewDot;
  }

  /**
   * An implementation stores the value in mState and schedules a rebind; null is accepted.
   */
  public abstract void setState(@Nullable WeightTargetProgressIntroduceViewModel state);

  @Nullable
  public WeightTargetProgressIntroduceViewModel getState() {
    return mState;
  }

  /**
   * An implementation stores the value in mConfig; the value is read when tvSave is clicked rather
   * than on rebind.
   */
  public abstract void setConfig(@Nullable WeightTargetProgressIntroduceFragment.FragmentConfig config);

  @Nullable
  public WeightTargetProgressIntroduceFragment.FragmentConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters, and attachToRoot
   * decides whether the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentWeightTargetProgressIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component straight to inflateInternal, whose generic type argument gives the return
   * type without a cast.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightTargetProgressIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightTargetProgressIntroduceBinding>inflateInternal(inflater, R.layout.fragment_weight_target_progress_introduce, root, attachToRoot, component);
  }

  /**
   * The no-parent form, also using the default component.
   */
  @NonNull
  public static FragmentWeightTargetProgressIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightTargetProgressIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightTargetProgressIntroduceBinding>inflateInternal(inflater, R.layout.fragment_weight_target_progress_introduce, null, false, component);
  }

  /**
   * view is expected to be the root of this layout, because the lookup is made with this layout's
   * id.
   */
  public static FragmentWeightTargetProgressIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightTargetProgressIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (FragmentWeightTargetProgressIntroduceBinding)bind(component, view, R.layout.fragment_weight_target_progress_introduce);
  }
}
