/*
 * Declares the typed view holder for the weight manager introduce layout. It holds final
 * references to fifteen of the layout's views, two bindable variables (a view model kept in mState
 * and a fragment config kept in mConfig), and static factories that inflate or bind that layout.
 * The protected constructor receives each view once, from a subclass that pulls them out of the
 * inflated hierarchy, so the references never change after construction. The setters are abstract
 * so the subclass can record its own dirty bits and schedule a rebind, while the getters simply
 * return the stored field. Every factory ends in inflateInternal or bind with
 * R.layout.fragment_weight_manager_introduce, using DataBindingUtil's default component when none
 * is passed.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.tormenix.common.view.WeightTargetGuideAnimatorView;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.weightManager.WeightManagerIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightManagerIntroduceFgViewModel;

/**
 * Abstract, so callers hold this type while the binding logic lives in the subclass; instances
 * come only from the inflate and bind factories below.
 */
public abstract class FragmentWeightManagerIntroduceBinding extends ViewDataBinding {
  /**
   * Like every view reference here, this is assigned once in the constructor from the subclass's
   * mapped view array, which is why it can be declared non-null.
   */
  @NonNull
  public final ShadowConstraintLayout cardViewLottie;

  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslTip;

  @NonNull
  public final ConstraintLayout cslTop;

  /**
   * The target introduce binding uses the same view type, and neither binding attaches an
   * expression to it.
   */
  @NonNull
  public final WeightTargetGuideAnimatorView guideView;

  @NonNull
  public final ImageView imgBodyScale;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ShadowConstraintLayout imgReport;

  /**
   * Typed as LottieAnimationView, so the subclass passes it to the Lottie-specific alpha adapter
   * rather than the general one used for the text views.
   */
  @NonNull
  public final LottieAnimationView tvLottie1;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvWeight;

  /**
   * Backing field for getState; only the subclass setter writes it. A null value is allowed, and
   * the bound views then receive false for firstEnter.
   */
  @Bindable
  protected WeightManagerIntroduceFgViewModel mState;

  /**
   * Backing field for getConfig; the subclass reads it on each save click, so while it is null a
   * click does nothing.
   */
  @Bindable
  protected WeightManagerIntroduceFragment.FragmentConfig mConfig;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1 for its single LiveData. The views arrive in this fixed order because the subclass casts
   * them by position.
   */
  protected FragmentWeightManagerIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowConstraintLayout cardViewLottie, ConstraintLayout cslBottom,
      ConstraintLayout cslContent, ConstraintLayout cslTip, ConstraintLayout cslTop,
      WeightTargetGuideAnimatorView guideView, ImageView imgBodyScale, ImageView imgDown,
      ShadowConstraintLayout imgReport, LottieAnimationView tvLottie1, AppCompatTextView tvSave,
      TextView tvSubTitle, TextView tvTip, TextView tvTip1, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLottie = cardViewLottie;
    this.cslBottom = cslBottom;
    this.cslContent = cslContent;
    this.cslTip = cslTip;
    this.cslTop = cslTop;
    this.guideView = guideView;
    this.imgBodyScale = imgBodyScale;
    this.imgDown = imgDown;
    this.imgReport = imgReport;
    this.tvLottie1 = tvLottie1;
    this.tvSave = tvSave;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvWeight = tvWeight;
  }

  /**
   * The subclass implementation stores the value, sets dirty bit 0x2 and requests a rebind; null
   * is accepted.
   */
  public abstract void setState(@Nullable WeightManagerIntroduceFgViewModel state);

  @Nullable
  public WeightManagerIntroduceFgViewModel getState() {
    return mState;
  }

  /**
   * The subclass sets a config bit, but no binding step reads that bit, because the config is used
   * only when the save view is clicked.
   */
  public abstract void setConfig(@Nullable WeightManagerIntroduceFragment.FragmentConfig config);

  @Nullable
  public WeightManagerIntroduceFragment.FragmentConfig getConfig() {
    return mConfig;
  }

  /**
   * Supplies DataBindingUtil's default component; when attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragmentWeightManagerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding instance created for it, cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightManagerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightManagerIntroduceBinding>inflateInternal(inflater, R.layout.fragment_weight_manager_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightManagerIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent's layout params are applied to
   * the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightManagerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightManagerIntroduceBinding>inflateInternal(inflater, R.layout.fragment_weight_manager_introduce, null, false, component);
  }

  public static FragmentWeightManagerIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightManagerIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_weight_manager_introduce, the
    // layout id passed to bind.
    return (FragmentWeightManagerIntroduceBinding)bind(component, view, R.layout.fragment_weight_manager_introduce);
  }
}
