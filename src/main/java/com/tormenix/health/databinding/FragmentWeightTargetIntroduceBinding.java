/*
 * Declares the typed view holder for the weight target introduce layout. It exposes final
 * references to fifteen of its views, a bindable view model and fragment config, and static
 * factories that inflate or bind fragment_weight_target_introduce. A subclass fills the view
 * references once through the protected constructor and implements the two setters so they can
 * record dirty bits and request a rebind. The factories that take no component fall back to
 * DataBindingUtil's default one and then delegate to the deprecated overloads.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.ShadowConstraintLayout;
import com.tormenix.common.view.WeightTargetGuideAnimatorView;
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.weightManager.WeightTargetIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel;

/**
 * Callers work with this abstract type; the concrete subclass is created by inflateInternal or
 * bind, never directly.
 */
public abstract class FragmentWeightTargetIntroduceBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass fills it from a view found by id rather than by
   * binding tag.
   */
  @NonNull
  public final ConstraintLayout cslBottom;

  @NonNull
  public final ConstraintLayout cslContent;

  /**
   * This field and the five llContent rows are passed to the same general alpha adapter by the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout cslWeight;

  @NonNull
  public final WeightTargetGuideAnimatorView guideView;

  @NonNull
  public final ImageView imgBodyScale;

  @NonNull
  public final ImageView imgDown;

  /**
   * One of five LinearLayout rows, llContent1 to llContent5, that take slots 4 to 8 of the
   * subclass's view array in order.
   */
  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llContent4;

  @NonNull
  public final LinearLayout llContent5;

  /**
   * A ShadowConstraintLayout that is also fed to the alpha adapter, unlike guideView, which has no
   * expression at all.
   */
  @NonNull
  public final ShadowConstraintLayout sclGuideView;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWeight;

  /**
   * Read back by getState; written only by the subclass setter. A null view model leaves every
   * faded view bound with firstEnter false.
   */
  @Bindable
  protected WeightTargetIntroduceViewModel mState;

  /**
   * Read back by getConfig; the subclass looks at it only when the save view is clicked, so
   * changing it needs no view update.
   */
  @Bindable
  protected WeightTargetIntroduceFragment.FragmentConfig mConfig;

  /**
   * The parameter order must match the subclass's positional casts; _localFieldCount is 1 there,
   * for the one observed LiveData.
   */
  protected FragmentWeightTargetIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslBottom, ConstraintLayout cslContent,
      ConstraintLayout cslWeight, WeightTargetGuideAnimatorView guideView, ImageView imgBodyScale,
      ImageView imgDown, LinearLayout llContent1, LinearLayout llContent2, LinearLayout llContent3,
      LinearLayout llContent4, LinearLayout llContent5, ShadowConstraintLayout sclGuideView,
      AppCompatTextView tvSave, TextView tvTip, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslBottom = cslBottom;
    this.cslContent = cslContent;
    this.cslWeight = cslWeight;
    this.guideView = guideView;
    this.imgBodyScale = imgBodyScale;
    this.imgDown = imgDown;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llContent4 = llContent4;
    this.llContent5 = llContent5;
    this.sclGuideView = sclGuideView;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvWeight = tvWeight;
  }

  /**
   * The implementation stores the view model, sets bit 0x2 and schedules a rebind; null is
   * accepted.
   */
  public abstract void setState(@Nullable WeightTargetIntroduceViewModel state);

  @Nullable
  public WeightTargetIntroduceViewModel getState() {
    return mState;
  }

  /**
   * The implementation sets bit 0x4, which triggers no binding work of its own.
   */
  public abstract void setConfig(@Nullable WeightTargetIntroduceFragment.FragmentConfig config);

  @Nullable
  public WeightTargetIntroduceFragment.FragmentConfig getConfig() {
    return mConfig;
  }

  /**
   * Passes the default component through to the four-argument overload; attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static FragmentWeightTargetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by id and returns the binding created for it, typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightTargetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightTargetIntroduceBinding>inflateInternal(inflater, R.layout.fragment_weight_target_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from one.
   */
  @NonNull
  public static FragmentWeightTargetIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentWeightTargetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightTargetIntroduceBinding>inflateInternal(inflater, R.layout.fragment_weight_target_introduce, null, false, component);
  }

  public static FragmentWeightTargetIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightTargetIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_weight_target_introduce; otherwise the cast
    // fails.
    return (FragmentWeightTargetIntroduceBinding)bind(component, view, R.layout.fragment_weight_target_introduce);
  }
}
