/*
 * Declares the binding for the weight-target set introduction layout. It holds typed handles to
 * five views and two bound variables: a view model used as state, and a fragment config. Callers
 * get an instance from inflate or bind, then call setState and setConfig. Those setters are
 * abstract here, so a subclass decides how changes reach the views. The getters return the last
 * value given, or null before any has been set.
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
import com.tormenix.health.ui.fragments.weightManager.CSWeightTargetSetIntroduceFragment;
import com.tormenix.health.ui.fragments.weightManager.viewmodel.WeightTargetSetIntroduceViewModel;

public abstract class FragmentCsWeightTargetSetIntroduceBinding extends ViewDataBinding {

    /**
     * Bound view model; setState stores it here, and it may be null.
     */
    @Bindable
    protected WeightTargetSetIntroduceViewModel mState;

    /**
     * Fragment config; setConfig stores it here, and it may be null.
     */
    @Bindable
    protected CSWeightTargetSetIntroduceFragment.FragmentConfig mConfig;

    /**
     * View handles set once by the constructor from the inflated layout. Being final, they cannot
     * be reassigned.
     */
    public final ConstraintLayout cslBottom;
    public final ConstraintLayout cslContent;
    public final LottieAnimationView lottie;
    public final AppCompatTextView tvSave;
    public final TextView tvSubTitle;

    /**
     * _localFieldCount is the number of observable slots a subclass watches. It is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentCsWeightTargetSetIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cslBottom, ConstraintLayout cslContent, LottieAnimationView lottie,
            AppCompatTextView tvSave, TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslBottom = cslBottom;
        this.cslContent = cslContent;
        this.lottie = lottie;
        this.tvSave = tvSave;
        this.tvSubTitle = tvSubTitle;
    }

    public abstract void setState(@Nullable WeightTargetSetIntroduceViewModel state);

    @Nullable
    public WeightTargetSetIntroduceViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable CSWeightTargetSetIntroduceFragment.FragmentConfig config);

    @Nullable
    public CSWeightTargetSetIntroduceFragment.FragmentConfig getConfig() {
        return mConfig;
    }

    /**
     * Uses the app-wide default component. attachToRoot decides whether the new view tree is added
     * to root.
     */
    @NonNull
    public static FragmentCsWeightTargetSetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCsWeightTargetSetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the type argument fixes the returned
        // type.
        return ViewDataBinding.<FragmentCsWeightTargetSetIntroduceBinding>inflateInternal(inflater, R.layout.fragment_cs_weight_target_set_introduce, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, for callers that add the root themselves.
     */
    @NonNull
    public static FragmentCsWeightTargetSetIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCsWeightTargetSetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCsWeightTargetSetIntroduceBinding>inflateInternal(inflater, R.layout.fragment_cs_weight_target_set_introduce, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static FragmentCsWeightTargetSetIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCsWeightTargetSetIntroduceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from fragment_cs_weight_target_set_introduce.
        return (FragmentCsWeightTargetSetIntroduceBinding)bind(component, view, R.layout.fragment_cs_weight_target_set_introduce);
    }
}
