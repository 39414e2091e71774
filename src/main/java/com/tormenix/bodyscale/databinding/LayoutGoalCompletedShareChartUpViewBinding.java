/*
 * Declares typed handles for seven views of layout_goal_completed_share_chart_up_view, plus one
 * bindable GoalCompletedDetailsShowBean. It also provides static factories that inflate or bind
 * that layout through ViewDataBinding. A concrete subclass supplies the views from its mapped
 * array, implements setDetailsShowBean and writes the bean's values into the text views. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * View references are final and fixed at construction; only the bean field changes afterwards.
 */
public abstract class LayoutGoalCompletedShareChartUpViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailsShowEndTimeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailsShowEndTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailsShowEndValueUnitTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailsShowStartTimeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailsShowStartTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailsShowStartValueUnitTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView detailsShowTrendIv;
    /**
     * Written only by the subclass setter; it stays null until that setter runs.
     */
    @Bindable
    protected com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean mDetailsShowBean;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the shown
     * implementation passes 0. All six text parameters share one type, so swapping two of them
     * still compiles but sends text to the wrong view.
     */
    protected LayoutGoalCompletedShareChartUpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView detailsShowEndTimeTv,
        androidx.appcompat.widget.AppCompatTextView detailsShowEndTv,
        androidx.appcompat.widget.AppCompatTextView detailsShowEndValueUnitTv,
        androidx.appcompat.widget.AppCompatTextView detailsShowStartTimeTv,
        androidx.appcompat.widget.AppCompatTextView detailsShowStartTv,
        androidx.appcompat.widget.AppCompatTextView detailsShowStartValueUnitTv,
        androidx.appcompat.widget.AppCompatImageView detailsShowTrendIv
    ) {
        // Java requires the superclass call first; the view fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsShowEndTimeTv = detailsShowEndTimeTv;
        this.detailsShowEndTv = detailsShowEndTv;
        this.detailsShowEndValueUnitTv = detailsShowEndValueUnitTv;
        this.detailsShowStartTimeTv = detailsShowStartTimeTv;
        this.detailsShowStartTv = detailsShowStartTv;
        this.detailsShowStartValueUnitTv = detailsShowStartValueUnitTv;
        this.detailsShowTrendIv = detailsShowTrendIv;
    }

    /**
     * Implementations must store the bean and schedule a rebind rather than writing the views
     * directly.
     */
    public abstract void setDetailsShowBean(@Nullable com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean DetailsShowBean);

    @Nullable
    public com.tormenix.bodyscale.refactor.ui.bean.GoalCompletedDetailsShowBean getDetailsShowBean() {
        // Returns the last bean given to the setter, or null if none was set.
        return mDetailsShowBean;
    }

    @NonNull
    public static LayoutGoalCompletedShareChartUpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGoalCompletedShareChartUpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns its binding typed as this class.
        return ViewDataBinding.<LayoutGoalCompletedShareChartUpViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_share_chart_up_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGoalCompletedShareChartUpViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGoalCompletedShareChartUpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached to any parent.
        return ViewDataBinding.<LayoutGoalCompletedShareChartUpViewBinding>inflateInternal(inflater, R.layout.layout_goal_completed_share_chart_up_view, null, false, component);
    }
    @NonNull
    public static LayoutGoalCompletedShareChartUpViewBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGoalCompletedShareChartUpViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (LayoutGoalCompletedShareChartUpViewBinding)bind(component, view, R.layout.layout_goal_completed_share_chart_up_view);
    }
}
