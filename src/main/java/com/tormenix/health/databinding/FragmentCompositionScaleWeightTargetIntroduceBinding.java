package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.tormenix.health.ui.fragments.weightManager.CompositionScaleWeightTargetIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetIntroduceViewModel;

/**
 * Holds the views of fragment_composition_scale_weight_target_introduce and its two bindable
 * variables, state and config. The Impl subclass fills the fields and applies the bindings.
 */
public abstract class FragmentCompositionScaleWeightTargetIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cslBottom;
    @NonNull
    public final ConstraintLayout cslContent;
    @NonNull
    public final ConstraintLayout cslTop;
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
    @NonNull
    public final LottieAnimationView tvLottie1;
    @NonNull
    public final AppCompatTextView tvSave;
    @NonNull
    public final TextView tvTip;
    @Bindable
    protected WeightTargetIntroduceViewModel mState;
    @Bindable
    protected CompositionScaleWeightTargetIntroduceFragment.FragmentConfig mConfig;

    /**
     * The parameter order decides which mapped view lands in which field, and the Impl passes its
     * slots in exactly this order.
     */
    protected FragmentCompositionScaleWeightTargetIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cslBottom, ConstraintLayout cslContent, ConstraintLayout cslTop,
        LinearLayout llContent1, LinearLayout llContent2, LinearLayout llContent3, LinearLayout llContent4,
        LinearLayout llContent5, LottieAnimationView tvLottie1, AppCompatTextView tvSave, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslBottom = cslBottom;
        this.cslContent = cslContent;
        this.cslTop = cslTop;
        this.llContent1 = llContent1;
        this.llContent2 = llContent2;
        this.llContent3 = llContent3;
        this.llContent4 = llContent4;
        this.llContent5 = llContent5;
        this.tvLottie1 = tvLottie1;
        this.tvSave = tvSave;
        this.tvTip = tvTip;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setState(@Nullable WeightTargetIntroduceViewModel State);

    /**
     * Returns the last value passed to setState, or null if none was set.
     */
    @Nullable
    public WeightTargetIntroduceViewModel getState() {
        return mState;
    }

    /**
     * Config is read only when tvSave is clicked, not while views are bound.
     */
    public abstract void setConfig(@Nullable CompositionScaleWeightTargetIntroduceFragment.FragmentConfig Config);

    @Nullable
    public CompositionScaleWeightTargetIntroduceFragment.FragmentConfig getConfig() {
        return mConfig;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FragmentCompositionScaleWeightTargetIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept only for callers that pass their own component.
     */
    @NonNull
    @Deprecated
    public static FragmentCompositionScaleWeightTargetIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCompositionScaleWeightTargetIntroduceBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_weight_target_introduce, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCompositionScaleWeightTargetIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompositionScaleWeightTargetIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view
        // itself.
        return ViewDataBinding.<FragmentCompositionScaleWeightTargetIntroduceBinding>inflateInternal(inflater, R.layout.fragment_composition_scale_weight_target_introduce, null, false, component);
    }
    @NonNull
    public static FragmentCompositionScaleWeightTargetIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompositionScaleWeightTargetIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (FragmentCompositionScaleWeightTargetIntroduceBinding)bind(component, view, R.layout.fragment_composition_scale_weight_target_introduce);
    }
}
