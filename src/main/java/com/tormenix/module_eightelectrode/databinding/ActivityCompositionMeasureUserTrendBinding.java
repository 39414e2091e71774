/*
 * Declares the binding contract for the user trend layout. It exposes the layout's views as final
 * fields, among them a trend line chart, a tab selector, a recycler view and a nested
 * multiple-title binding. Three bindable variables, a config object, a view model and a
 * TrendIndexAdapter, are held here and written only through abstract setters; the implementing
 * class decides how they reach the views. Instances come from the static inflate and bind
 * factories, which resolve the layout through androidx data binding, and callers then set the
 * variables.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.databinding.IncludeMultipleTitleBinding;
import com.tormenix.common.strategy.TrendLineChart;
import com.tormenix.module.view.TabSelectView;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.ui.activity.CompositionMeasureUserTrendActivity;
import com.tormenix.module_eightelectrode.ui.adapter.TrendIndexAdapter;
import com.tormenix.module_eightelectrode.ui.viewmodel.CompositionMeasureUserTrendViewModel;

public abstract class ActivityCompositionMeasureUserTrendBinding extends ViewDataBinding {

    /**
     * Each view is a public final field assigned once in the constructor. If a view attribute is
     * bound to a variable in the layout, a value set directly on the view is replaced the next
     * time that binding runs.
     */
    public final ConstraintLayout measureUserTrendBottomCl;

    public final AppCompatTextView measureUserTrendDataTv;

    public final View measureUserTrendLine;

    /**
     * The binding only stores this chart; nothing in this class supplies it with data or settings.
     */
    public final TrendLineChart measureUserTrendLineChart;

    public final View measureUserTrendMaxBg;

    public final AppCompatImageView measureUserTrendMaxIv;

    public final ConstraintLayout measureUserTrendMaxMinCl;

    public final AppCompatTextView measureUserTrendMaxTv;

    public final AppCompatTextView measureUserTrendMaxValueTv;

    public final View measureUserTrendMinBg;

    public final AppCompatImageView measureUserTrendMinIv;

    public final AppCompatTextView measureUserTrendMinTv;

    public final AppCompatTextView measureUserTrendMinValueTv;

    public final AppCompatImageView measureUserTrendNextIv;

    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once.
     */
    public final Group measureUserTrendNotDataGp;

    public final AppCompatImageView measureUserTrendNotDataIv;

    public final AppCompatTextView measureUserTrendNotDataTv;

    public final View measureUserTrendNotDataView;

    public final View measureUserTrendRateBg;

    public final AppCompatImageView measureUserTrendRateIv;

    public final ConstraintLayout measureUserTrendRateTrendCl;

    public final AppCompatTextView measureUserTrendRateTv;

    public final AppCompatTextView measureUserTrendRateValueTv;

    /**
     * Nothing in this class assigns an adapter to this list; the adapter variable below is only
     * stored.
     */
    public final RecyclerView measureUserTrendRv;

    public final ConstraintLayout measureUserTrendSourcesCl;

    public final AppCompatImageView measureUserTrendSourcesIv;

    public final AppCompatTextView measureUserTrendSourcesTv;

    /**
     * The tab view is stored only; this class registers no selection listener on it.
     */
    public final TabSelectView measureUserTrendTabView;

    /**
     * A nested binding for an included layout, not a view. Its own views and variables are reached
     * through it, and it has its own pending-bind state.
     */
    public final IncludeMultipleTitleBinding measureUserTrendTitleBar;

    public final View measureUserTrendTrendBg;

    public final AppCompatImageView measureUserTrendTrendIv;

    public final AppCompatTextView measureUserTrendTrendTv;

    public final AppCompatTextView measureUserTrendTrendValueTv;

    public final AppCompatImageView measureUserTrendUpIv;

    public final ConstraintLayout measureUserTrendWarningCl;

    public final AppCompatImageView measureUserTrendWarningIv;

    public final AppCompatTextView measureUserTrendWarningTv;

    /**
     * These fields are protected so that only the implementing class writes them, together with
     * marking them dirty. The getters return whatever value was stored last, including null.
     */
    @Bindable
    protected CompositionMeasureUserTrendActivity.MeasureUserTrendConfig mConfig;
    @Bindable
    protected CompositionMeasureUserTrendViewModel mState;
    /**
     * Held as a layout variable so that expressions in the layout can reference the adapter. This
     * class never attaches it to any view itself.
     */
    @Bindable
    protected TrendIndexAdapter mAdapter;

    /**
     * Takes every view in declaration order and stores it unchanged. _localFieldCount tells the
     * base class how many observed objects the implementing class registers. Adding or removing a
     * view in the layout changes this parameter list, so any subclass that calls it must change
     * with it.
     */
    protected ActivityCompositionMeasureUserTrendBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout measureUserTrendBottomCl,
        AppCompatTextView measureUserTrendDataTv, View measureUserTrendLine,
        TrendLineChart measureUserTrendLineChart, View measureUserTrendMaxBg,
        AppCompatImageView measureUserTrendMaxIv, ConstraintLayout measureUserTrendMaxMinCl,
        AppCompatTextView measureUserTrendMaxTv, AppCompatTextView measureUserTrendMaxValueTv,
        View measureUserTrendMinBg, AppCompatImageView measureUserTrendMinIv,
        AppCompatTextView measureUserTrendMinTv, AppCompatTextView measureUserTrendMinValueTv,
        AppCompatImageView measureUserTrendNextIv, Group measureUserTrendNotDataGp,
        AppCompatImageView measureUserTrendNotDataIv, AppCompatTextView measureUserTrendNotDataTv,
        View measureUserTrendNotDataView, View measureUserTrendRateBg,
        AppCompatImageView measureUserTrendRateIv, ConstraintLayout measureUserTrendRateTrendCl,
        AppCompatTextView measureUserTrendRateTv, AppCompatTextView measureUserTrendRateValueTv,
        RecyclerView measureUserTrendRv, ConstraintLayout measureUserTrendSourcesCl,
        AppCompatImageView measureUserTrendSourcesIv, AppCompatTextView measureUserTrendSourcesTv,
        TabSelectView measureUserTrendTabView, IncludeMultipleTitleBinding measureUserTrendTitleBar,
        View measureUserTrendTrendBg, AppCompatImageView measureUserTrendTrendIv,
        AppCompatTextView measureUserTrendTrendTv, AppCompatTextView measureUserTrendTrendValueTv,
        AppCompatImageView measureUserTrendUpIv, ConstraintLayout measureUserTrendWarningCl,
        AppCompatImageView measureUserTrendWarningIv, AppCompatTextView measureUserTrendWarningTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.measureUserTrendBottomCl = measureUserTrendBottomCl;
        this.measureUserTrendDataTv = measureUserTrendDataTv;
        this.measureUserTrendLine = measureUserTrendLine;
        this.measureUserTrendLineChart = measureUserTrendLineChart;
        this.measureUserTrendMaxBg = measureUserTrendMaxBg;
        this.measureUserTrendMaxIv = measureUserTrendMaxIv;
        this.measureUserTrendMaxMinCl = measureUserTrendMaxMinCl;
        this.measureUserTrendMaxTv = measureUserTrendMaxTv;
        this.measureUserTrendMaxValueTv = measureUserTrendMaxValueTv;
        this.measureUserTrendMinBg = measureUserTrendMinBg;
        this.measureUserTrendMinIv = measureUserTrendMinIv;
        this.measureUserTrendMinTv = measureUserTrendMinTv;
        this.measureUserTrendMinValueTv = measureUserTrendMinValueTv;
        this.measureUserTrendNextIv = measureUserTrendNextIv;
        this.measureUserTrendNotDataGp = measureUserTrendNotDataGp;
        this.measureUserTrendNotDataIv = measureUserTrendNotDataIv;
        this.measureUserTrendNotDataTv = measureUserTrendNotDataTv;
        this.measureUserTrendNotDataView = measureUserTrendNotDataView;
        this.measureUserTrendRateBg = measureUserTrendRateBg;
        this.measureUserTrendRateIv = measureUserTrendRateIv;
        this.measureUserTrendRateTrendCl = measureUserTrendRateTrendCl;
        this.measureUserTrendRateTv = measureUserTrendRateTv;
        this.measureUserTrendRateValueTv = measureUserTrendRateValueTv;
        this.measureUserTrendRv = measureUserTrendRv;
        this.measureUserTrendSourcesCl = measureUserTrendSourcesCl;
        this.measureUserTrendSourcesIv = measureUserTrendSourcesIv;
        this.measureUserTrendSourcesTv = measureUserTrendSourcesTv;
        this.measureUserTrendTabView = measureUserTrendTabView;
        this.measureUserTrendTitleBar = measureUserTrendTitleBar;
        this.measureUserTrendTrendBg = measureUserTrendTrendBg;
        this.measureUserTrendTrendIv = measureUserTrendTrendIv;
        this.measureUserTrendTrendTv = measureUserTrendTrendTv;
        this.measureUserTrendTrendValueTv = measureUserTrendTrendValueTv;
        this.measureUserTrendUpIv = measureUserTrendUpIv;
        this.measureUserTrendWarningCl = measureUserTrendWarningCl;
        this.measureUserTrendWarningIv = measureUserTrendWarningIv;
        this.measureUserTrendWarningTv = measureUserTrendWarningTv;
    }

    /**
     * Implementations store the config and schedule a rebind. The annotation permits a null
     * config.
     */
    public abstract void setConfig(
        @Nullable CompositionMeasureUserTrendActivity.MeasureUserTrendConfig config);

    @Nullable
    public CompositionMeasureUserTrendActivity.MeasureUserTrendConfig getConfig() {
        return mConfig;
    }

    /**
     * The view model follows the same contract, and the getter below only returns what the last
     * call stored.
     */
    public abstract void setState(@Nullable CompositionMeasureUserTrendViewModel state);

    @Nullable
    public CompositionMeasureUserTrendViewModel getState() {
        return mState;
    }

    /**
     * A null adapter is accepted. What the layout does with it depends on the layout's own
     * expressions.
     */
    public abstract void setAdapter(@Nullable TrendIndexAdapter adapter);

    @Nullable
    public TrendIndexAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityCompositionMeasureUserTrendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the inflated root is added
        // to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompositionMeasureUserTrendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the user trend layout and returns the binding registered for
        // that layout, typed by the type argument.
        return ViewDataBinding.<ActivityCompositionMeasureUserTrendBinding>inflateInternal(inflater, R.layout.activity_composition_measure_user_trend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompositionMeasureUserTrendBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params until the caller
        // attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompositionMeasureUserTrendBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false keeps the inflated tree detached, whatever component is given.
        return ViewDataBinding.<ActivityCompositionMeasureUserTrendBinding>inflateInternal(inflater, R.layout.activity_composition_measure_user_trend, null, false, component);
    }

    public static ActivityCompositionMeasureUserTrendBinding bind(@NonNull View view) {
        // The view must belong to this layout, because the binding is found by layout id rather
        // than by the view's type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompositionMeasureUserTrendBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the lookup is keyed by this layout's id, which maps to this
        // binding type.
        return (ActivityCompositionMeasureUserTrendBinding)bind(component, view, R.layout.activity_composition_measure_user_trend);
    }
}
