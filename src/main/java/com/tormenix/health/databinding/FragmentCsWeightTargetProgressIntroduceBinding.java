/*
 * Declares the binding for the weight-target progress introduction layout. It holds typed handles
 * to its views and two bound variables: a view model used as state, and a fragment config. Callers
 * get an instance from inflate or bind, then call setState and setConfig. Those setters are
 * abstract here; the subclass implements them, refreshes the views and routes clicks to the
 * config. The getters return the last value given, or null before any has been set.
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
import com.tormenix.health.R;
import com.tormenix.health.ui.fragments.weightManager.CSWeightTargetProgressIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetProgressIntroduceViewModel;

public abstract class FragmentCsWeightTargetProgressIntroduceBinding extends ViewDataBinding {

    /**
     * Bound view model whose firstEnter value the subclass reads; setState stores it here.
     */
    @Bindable
    protected WeightTargetProgressIntroduceViewModel mState;

    /**
     * Config that receives the tap on tvSave. setConfig stores it here, and it may be null.
     */
    @Bindable
    protected CSWeightTargetProgressIntroduceFragment.FragmentConfig mConfig;

    /**
     * View handles set once by the constructor from the inflated layout. Being final, they cannot
     * be reassigned.
     */
    public final ConstraintLayout cslBottom;
    public final ConstraintLayout cslContent;
    public final ConstraintLayout cslTop;
    public final LottieAnimationView lottie;
    public final AppCompatTextView tvSave;
    public final TextView tvSubTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. It is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentCsWeightTargetProgressIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cslBottom, ConstraintLayout cslContent, ConstraintLayout cslTop,
            LottieAnimationView lottie, AppCompatTextView tvSave, TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslBottom = cslBottom;
        this.cslContent = cslContent;
        this.cslTop = cslTop;
        this.lottie = lottie;
        this.tvSave = tvSave;
        this.tvSubTitle = tvSubTitle;
    }

    public abstract void setState(@Nullable WeightTargetProgressIntroduceViewModel state);

    @Nullable
    public WeightTargetProgressIntroduceViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable CSWeightTargetProgressIntroduceFragment.FragmentConfig config);

    @Nullable
    public CSWeightTargetProgressIntroduceFragment.FragmentConfig getConfig() {
        return mConfig;
    }

    /**
     * Uses the app-wide default component. attachToRoot decides whether the new view tree is added
     * to root.
     */
    @NonNull
    public static FragmentCsWeightTargetProgressIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCsWeightTargetProgressIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the type argument fixes the returned
        // type.
        return ViewDataBinding.<FragmentCsWeightTargetProgressIntroduceBinding>inflateInternal(inflater, R.layout.fragment_cs_weight_target_progress_introduce, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, for callers that add the root themselves.
     */
    @NonNull
    public static FragmentCsWeightTargetProgressIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCsWeightTargetProgressIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCsWeightTargetProgressIntroduceBinding>inflateInternal(inflater, R.layout.fragment_cs_weight_target_progress_introduce, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating a new one.
     */
    public static FragmentCsWeightTargetProgressIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCsWeightTargetProgressIntroduceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from fragment_cs_weight_target_progress_introduce.
        return (FragmentCsWeightTargetProgressIntroduceBinding)bind(component, view, R.layout.fragment_cs_weight_target_progress_introduce);
    }
}
