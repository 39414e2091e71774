/*
 * Declares the view fields and two bindable variables for the ring_dialog_heartrate_manual_measure
 * layout, plus static factories that either inflate that layout or bind an existing view of it.
 * The constructor fills the view fields once. A subclass supplies the variable setters and all
 * binding logic, and the getters return whatever those setters last stored.
 */
package com.tormenix.module_ring.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.tormenix.common.view.GeneralStateButton;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.dialog.HeartRateManualMeasureDialog;
import com.tormenix.module_ring.view.HeartRateMeasureCircleView;
import com.tormenix.module_ring.viewmodel.dialog.HeartRateManualMeasureModel;

public abstract class RingDialogHeartrateManualMeasureBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final GeneralStateButton dialogGeneralBottomCancelTv;
    @NonNull
    public final LottieAnimationView dialogMeasureAnimation;
    @NonNull
    public final AppCompatTextView dialogMeasureErrorTv;
    @NonNull
    public final AppCompatTextView dialogMeasureRetry;
    @NonNull
    public final AppCompatTextView dialogMeasureRetryLine;
    @NonNull
    public final AppCompatTextView dialogMeasureStates;
    @NonNull
    public final HeartRateMeasureCircleView dialogProgress;
    @NonNull
    public final AppCompatTextView dialogTitleTv;
    /**
     * Read by the subclass when a click arrives, to call retry or confirm on it.
     */
    @Bindable
    protected HeartRateManualMeasureDialog.Config mConfig;
    /**
     * Provides the measuring-state LiveData that the subclass observes to show or hide the
     * animation, the error text and the retry views.
     */
    @Bindable
    protected HeartRateManualMeasureModel mState;

    protected RingDialogHeartrateManualMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContent, GeneralStateButton dialogGeneralBottomCancelTv,
        LottieAnimationView dialogMeasureAnimation, AppCompatTextView dialogMeasureErrorTv,
        AppCompatTextView dialogMeasureRetry, AppCompatTextView dialogMeasureRetryLine,
        AppCompatTextView dialogMeasureStates, HeartRateMeasureCircleView dialogProgress,
        AppCompatTextView dialogTitleTv) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // in this module passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.dialogGeneralBottomCancelTv = dialogGeneralBottomCancelTv;
        this.dialogMeasureAnimation = dialogMeasureAnimation;
        this.dialogMeasureErrorTv = dialogMeasureErrorTv;
        this.dialogMeasureRetry = dialogMeasureRetry;
        this.dialogMeasureRetryLine = dialogMeasureRetryLine;
        this.dialogMeasureStates = dialogMeasureStates;
        this.dialogProgress = dialogProgress;
        this.dialogTitleTv = dialogTitleTv;
    }

    /**
     * The subclass implementation also marks a dirty bit and schedules a rebind.
     */
    public abstract void setConfig(@Nullable HeartRateManualMeasureDialog.Config Config);

    @Nullable
    public HeartRateManualMeasureDialog.Config getConfig() {
        // Null until setConfig has been called.
        return mConfig;
    }

    public abstract void setState(@Nullable HeartRateManualMeasureModel State);

    @Nullable
    public HeartRateManualMeasureModel getState() {
        return mState;
    }

    @NonNull
    public static RingDialogHeartrateManualMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, root serves only to
        // supply layout parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RingDialogHeartrateManualMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RingDialogHeartrateManualMeasureBinding)ViewDataBinding.<RingDialogHeartrateManualMeasureBinding>inflateInternal(inflater, R.layout.ring_dialog_heartrate_manual_measure, root, attachToRoot, component);
    }

    @NonNull
    public static RingDialogHeartrateManualMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is attached nowhere and gets no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RingDialogHeartrateManualMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RingDialogHeartrateManualMeasureBinding)ViewDataBinding.<RingDialogHeartrateManualMeasureBinding>inflateInternal(inflater, R.layout.ring_dialog_heartrate_manual_measure, null, false, component);
    }

    @NonNull
    public static RingDialogHeartrateManualMeasureBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static RingDialogHeartrateManualMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built, and the cast assumes it is this one.
        return (RingDialogHeartrateManualMeasureBinding)bind(component, view, R.layout.ring_dialog_heartrate_manual_measure);
    }
}
