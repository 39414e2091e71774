/*
 * Declares the abstract binding for the activity_scale_measure layout. It holds a final field for
 * each mapped view, the two bindable variables model and config, and static factories that inflate
 * the layout or bind an existing view. Every factory goes through ViewDataBinding with
 * R.layout.activity_scale_measure, and the overloads without a component use DataBindingUtil's
 * default component. The setters are abstract, so the concrete binding subclass decides how a new
 * model or config marks views dirty and schedules a rebind.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.measure.ScaleMeasureActivity;
import com.tormenix.bodyscale.viewmodel.MeasureViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityScaleMeasureBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final ConstraintLayout cslHoldingBabyWeighing;
    @NonNull
    public final ConstraintLayout cslNormalWeighing;
    @NonNull
    public final ImageView finishBtn;
    @NonNull
    public final FrameLayout flScaleMeasure;
    @NonNull
    public final ImageView imageView92;
    @NonNull
    public final ImageView imgExitBaby;
    @NonNull
    public final AppCompatImageView ivActivityHistory;
    @NonNull
    public final AppCompatImageView ivActivitySettings;
    @NonNull
    public final AppCompatImageView ivActivityTrends;
    @NonNull
    public final ImageView ivPop;
    @NonNull
    public final ShapeableImageView ivUserImage;
    @NonNull
    public final SmartRefreshLayout refreshContent;
    @NonNull
    public final ConstraintLayout scaleMeasureCl;
    @NonNull
    public final ConstraintLayout topView;
    @NonNull
    public final TextView tvBabyTitle;
    @NonNull
    public final AppCompatTextView tvHistory;
    @NonNull
    public final AppCompatTextView tvScaleSetting;
    @NonNull
    public final AppCompatTextView tvTrend;
    @NonNull
    public final TextView tvUserName;
    /**
     * Written only by the subclass setters. getModel returns the last value set, or null if none
     * has been set.
     */
    @Bindable
    protected MeasureViewModel mModel;
    @Bindable
    protected ScaleMeasureActivity.BindConfig mConfig;

    /**
     * The subclass passes each view in this parameter order, cast from its mapped bindings array,
     * so reordering parameters here would assign views to the wrong fields.
     */
    protected ActivityScaleMeasureBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout bottomView,
            ConstraintLayout cslHoldingBabyWeighing,
            ConstraintLayout cslNormalWeighing,
            ImageView finishBtn,
            FrameLayout flScaleMeasure,
            ImageView imageView92,
            ImageView imgExitBaby,
            AppCompatImageView ivActivityHistory,
            AppCompatImageView ivActivitySettings,
            AppCompatImageView ivActivityTrends,
            ImageView ivPop,
            ShapeableImageView ivUserImage,
            SmartRefreshLayout refreshContent,
            ConstraintLayout scaleMeasureCl,
            ConstraintLayout topView,
            TextView tvBabyTitle,
            AppCompatTextView tvHistory,
            AppCompatTextView tvScaleSetting,
            AppCompatTextView tvTrend,
            TextView tvUserName) {
        // _localFieldCount sizes the superclass's table of observed fields before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.cslHoldingBabyWeighing = cslHoldingBabyWeighing;
        this.cslNormalWeighing = cslNormalWeighing;
        this.finishBtn = finishBtn;
        this.flScaleMeasure = flScaleMeasure;
        this.imageView92 = imageView92;
        this.imgExitBaby = imgExitBaby;
        this.ivActivityHistory = ivActivityHistory;
        this.ivActivitySettings = ivActivitySettings;
        this.ivActivityTrends = ivActivityTrends;
        this.ivPop = ivPop;
        this.ivUserImage = ivUserImage;
        this.refreshContent = refreshContent;
        this.scaleMeasureCl = scaleMeasureCl;
        this.topView = topView;
        this.tvBabyTitle = tvBabyTitle;
        this.tvHistory = tvHistory;
        this.tvScaleSetting = tvScaleSetting;
        this.tvTrend = tvTrend;
        this.tvUserName = tvUserName;
    }

    /**
     * The implementation is expected to store mModel and request a rebind. The base class keeps
     * only the field and its getter.
     */
    public abstract void setModel(@Nullable MeasureViewModel Model);

    @Nullable
    public MeasureViewModel getModel() {
        return mModel;
    }

    public abstract void setConfig(@Nullable ScaleMeasureActivity.BindConfig Config);

    @Nullable
    public ScaleMeasureActivity.BindConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static ActivityScaleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the application-wide default binding component, which is set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScaleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // narrows that result to this type.
        return (ActivityScaleMeasureBinding) ViewDataBinding.<ActivityScaleMeasureBinding>inflateInternal(inflater, R.layout.activity_scale_measure, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScaleMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScaleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view to the hierarchy itself.
        return (ActivityScaleMeasureBinding) ViewDataBinding.<ActivityScaleMeasureBinding>inflateInternal(inflater, R.layout.activity_scale_measure, null, false, component);
    }

    public static ActivityScaleMeasureBinding bind(@NonNull View view) {
        // Used when the view was inflated without data binding, for example by setContentView, and
        // a binding is needed afterwards.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScaleMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the existing view tree against this layout id through the superclass's static
        // bind, producing the concrete binding for that view.
        return (ActivityScaleMeasureBinding) bind(component, view, R.layout.activity_scale_measure);
    }
}
