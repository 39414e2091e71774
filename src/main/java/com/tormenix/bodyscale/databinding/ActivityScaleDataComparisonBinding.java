/*
 * Declares the abstract binding for the scale data comparison layout. It holds final references to
 * the layout's views, including a nested binding for the included history title bar, and three
 * bindable variables: a view model, a config and an adapter. The getters only read the protected
 * fields, and a subclass supplies the setters. Each static factory passes
 * R.layout.activity_scale_data_comparison to the ViewDataBinding helpers. The overloads without a
 * component delegate to the deprecated overloads, passing DataBindingUtil.getDefaultComponent().
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.history.activity.ScaleDataComparisonActivity;
import com.tormenix.bodyscale.ui.history.adapter.ScaleDataComparisonAdapter;
import com.tormenix.bodyscale.ui.history.viewModel.ScaleDataComparisonViewModel;
import com.tormenix.common.databinding.IncludeHistoryDataTitleBinding;

public abstract class ActivityScaleDataComparisonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView scaleDataComparisonBodyFatValueTv;
    @NonNull
    public final ConstraintLayout scaleDataComparisonCl;
    @NonNull
    public final AppCompatTextView scaleDataComparisonEndTimeTv;
    @NonNull
    public final AppCompatImageView scaleDataComparisonHeadIv;
    @NonNull
    public final AppCompatTextView scaleDataComparisonNameTv;
    @NonNull
    public final NestedScrollView scaleDataComparisonNsv;
    @NonNull
    public final RecyclerView scaleDataComparisonRv;
    @NonNull
    public final AppCompatTextView scaleDataComparisonStartTimeTv;
    @NonNull
    public final AppCompatImageView scaleDataComparisonTimeIconIv;
    @NonNull
    public final AppCompatTextView scaleDataComparisonTimeIntervalValueTv;
    /**
     * The included title bar is exposed as its own binding, so its views are reached through this
     * field rather than directly on this class.
     */
    @NonNull
    public final IncludeHistoryDataTitleBinding scaleDataComparisonTitleBar;
    @NonNull
    public final ConstraintLayout scaleDataComparisonTopCl;
    @NonNull
    public final AppCompatTextView scaleDataComparisonWeightValueTv;
    /**
     * These fields are protected so a subclass setter can assign them. Each getter returns the
     * last value stored, or null if none has been set.
     */
    @Bindable
    protected ScaleDataComparisonViewModel mState;
    @Bindable
    protected ScaleDataComparisonActivity.ScaleDataComparisonConfig mConfig;
    @Bindable
    protected ScaleDataComparisonAdapter mAdapter;

    /**
     * _localFieldCount tells the base class how many observed field slots to reserve. The views
     * come from the subclass, which pulls them from the root view.
     */
    protected ActivityScaleDataComparisonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView scaleDataComparisonBodyFatValueTv,
            ConstraintLayout scaleDataComparisonCl, AppCompatTextView scaleDataComparisonEndTimeTv,
            AppCompatImageView scaleDataComparisonHeadIv, AppCompatTextView scaleDataComparisonNameTv,
            NestedScrollView scaleDataComparisonNsv, RecyclerView scaleDataComparisonRv,
            AppCompatTextView scaleDataComparisonStartTimeTv,
            AppCompatImageView scaleDataComparisonTimeIconIv,
            AppCompatTextView scaleDataComparisonTimeIntervalValueTv,
            IncludeHistoryDataTitleBinding scaleDataComparisonTitleBar,
            ConstraintLayout scaleDataComparisonTopCl,
            AppCompatTextView scaleDataComparisonWeightValueTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleDataComparisonBodyFatValueTv = scaleDataComparisonBodyFatValueTv;
        this.scaleDataComparisonCl = scaleDataComparisonCl;
        this.scaleDataComparisonEndTimeTv = scaleDataComparisonEndTimeTv;
        this.scaleDataComparisonHeadIv = scaleDataComparisonHeadIv;
        this.scaleDataComparisonNameTv = scaleDataComparisonNameTv;
        this.scaleDataComparisonNsv = scaleDataComparisonNsv;
        this.scaleDataComparisonRv = scaleDataComparisonRv;
        this.scaleDataComparisonStartTimeTv = scaleDataComparisonStartTimeTv;
        this.scaleDataComparisonTimeIconIv = scaleDataComparisonTimeIconIv;
        this.scaleDataComparisonTimeIntervalValueTv = scaleDataComparisonTimeIntervalValueTv;
        this.scaleDataComparisonTitleBar = scaleDataComparisonTitleBar;
        this.scaleDataComparisonTopCl = scaleDataComparisonTopCl;
        this.scaleDataComparisonWeightValueTv = scaleDataComparisonWeightValueTv;
    }

    /**
     * Only the setter is abstract. The getter below just returns mState, so the value it reports
     * depends on the subclass's setter storing it.
     */
    public abstract void setState(@Nullable ScaleDataComparisonViewModel State);

    @Nullable
    public ScaleDataComparisonViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable ScaleDataComparisonActivity.ScaleDataComparisonConfig Config);

    @Nullable
    public ScaleDataComparisonActivity.ScaleDataComparisonConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable ScaleDataComparisonAdapter Adapter);

    @Nullable
    public ScaleDataComparisonAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityScaleDataComparisonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters for the layout's outer view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScaleDataComparisonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for it. component is passed
        // on to that binding.
        return ViewDataBinding.<ActivityScaleDataComparisonBinding>inflateInternal(inflater, R.layout.activity_scale_data_comparison, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScaleDataComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the outer view's layout attributes get no parent layout
        // parameters and the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScaleDataComparisonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityScaleDataComparisonBinding>inflateInternal(inflater, R.layout.activity_scale_data_comparison, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout, for example by setContentView or a
     * fragment's inflater.
     */
    public static ActivityScaleDataComparisonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScaleDataComparisonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the cast narrows the result
        // to this type.
        return (ActivityScaleDataComparisonBinding)bind(component, view, R.layout.activity_scale_data_comparison);
    }
}
