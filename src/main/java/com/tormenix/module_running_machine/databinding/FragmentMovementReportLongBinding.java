/*
 * Exposes the seventeen id-bearing views of fragment_movement_report_long as public final fields.
 * These include many TextViews, an ImageView, a RecyclerView, a NestedScrollView, a
 * ConstraintLayout Group, and one included layout represented by its own
 * IncludeReportSpeedAllocationBinding instead of a plain view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_movement_report_long, and every bind
 * overload reaches ViewDataBinding.bind with the same id. FragmentMovementReportLongBindingImpl
 * fills the fields from its mapped view array.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for fragment_movement_report_long (written from the views its users look up).
 */
public abstract class FragmentMovementReportLongBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group controls the visibility of the views it references as a set, so
     * changing its visibility affects all of them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group movementReportChartGp;

    @NonNull
    public final android.widget.TextView movementReportShareLongAverageHeartRateTv;

    @NonNull
    public final android.widget.TextView movementReportShareLongAverageSpeedTv;

    @NonNull
    public final android.widget.TextView movementReportShareLongAverageSpeedUnitTv;

    @NonNull
    public final android.widget.TextView movementReportShareLongConsumeTv;

    @NonNull
    public final android.widget.TextView movementReportShareLongHint1;

    @NonNull
    public final android.widget.TextView movementReportShareLongMaxGradientTv;

    @NonNull
    public final android.widget.TextView movementReportShareLongMileageTv;

    @NonNull
    public final android.widget.TextView movementReportShareLongMileageUnitTv;

    @NonNull
    public final android.widget.TextView movementReportShareLongMyDuration;

    @NonNull
    public final android.widget.ImageView movementReportShareLongMyIcon;

    @NonNull
    public final android.widget.TextView movementReportShareLongMyNickname;

    /**
     * The scrolling container for the long layout, exposed so callers can reach the scroll view
     * itself.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView movementReportShareLongShareLongSv;

    /**
     * This field is a nested binding for an included layout rather than a View. Its own fields
     * give access to the views inside the include, and it is created by
     * IncludeReportSpeedAllocationBinding.bind on the mapped view.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeReportSpeedAllocationBinding movementReportShareLongSpeedAllocationCl;

    @NonNull
    public final android.widget.TextView movementReportShareLongStepNumTv;

    @NonNull
    public final android.widget.TextView movementReportShareLongTimeTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView movementReportShareLongTopRv;

    /**
     * Seventeen view parameters in field-name order, most of them TextViews. A swapped pair of
     * TextView arguments compiles but sends text to the wrong view, so the order must match the
     * field list exactly.
     */
    protected FragmentMovementReportLongBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group movementReportChartGp, android.widget.TextView movementReportShareLongAverageHeartRateTv, android.widget.TextView movementReportShareLongAverageSpeedTv, android.widget.TextView movementReportShareLongAverageSpeedUnitTv, android.widget.TextView movementReportShareLongConsumeTv, android.widget.TextView movementReportShareLongHint1, android.widget.TextView movementReportShareLongMaxGradientTv, android.widget.TextView movementReportShareLongMileageTv, android.widget.TextView movementReportShareLongMileageUnitTv, android.widget.TextView movementReportShareLongMyDuration, android.widget.ImageView movementReportShareLongMyIcon, android.widget.TextView movementReportShareLongMyNickname, androidx.core.widget.NestedScrollView movementReportShareLongShareLongSv, com.tormenix.module_running_machine.databinding.IncludeReportSpeedAllocationBinding movementReportShareLongSpeedAllocationCl, android.widget.TextView movementReportShareLongStepNumTv, android.widget.TextView movementReportShareLongTimeTv, androidx.recyclerview.widget.RecyclerView movementReportShareLongTopRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movementReportChartGp = movementReportChartGp;
        this.movementReportShareLongAverageHeartRateTv = movementReportShareLongAverageHeartRateTv;
        this.movementReportShareLongAverageSpeedTv = movementReportShareLongAverageSpeedTv;
        this.movementReportShareLongAverageSpeedUnitTv = movementReportShareLongAverageSpeedUnitTv;
        this.movementReportShareLongConsumeTv = movementReportShareLongConsumeTv;
        this.movementReportShareLongHint1 = movementReportShareLongHint1;
        this.movementReportShareLongMaxGradientTv = movementReportShareLongMaxGradientTv;
        this.movementReportShareLongMileageTv = movementReportShareLongMileageTv;
        this.movementReportShareLongMileageUnitTv = movementReportShareLongMileageUnitTv;
        this.movementReportShareLongMyDuration = movementReportShareLongMyDuration;
        this.movementReportShareLongMyIcon = movementReportShareLongMyIcon;
        this.movementReportShareLongMyNickname = movementReportShareLongMyNickname;
        this.movementReportShareLongShareLongSv = movementReportShareLongShareLongSv;
        this.movementReportShareLongSpeedAllocationCl = movementReportShareLongSpeedAllocationCl;
        this.movementReportShareLongStepNumTv = movementReportShareLongStepNumTv;
        this.movementReportShareLongTimeTv = movementReportShareLongTimeTv;
        this.movementReportShareLongTopRv = movementReportShareLongTopRv;
    }

    /**
     * Delegates with the library's default binding component. attachToRoot decides whether the
     * inflated root is added to root.
     */
    @NonNull
    public static FragmentMovementReportLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers passing a component themselves. The non-deprecated overloads forward here
     * or to the two-argument form.
     */
    @NonNull
    @Deprecated
    public static FragmentMovementReportLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_movement_report_long and returns the binding created
        // for it, cast to this type.
        return ViewDataBinding.<FragmentMovementReportLongBinding>inflateInternal(inflater, R.layout.fragment_movement_report_long, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment; the returned root carries no container layout params.
     */
    @NonNull
    public static FragmentMovementReportLongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated like the other component-taking overloads; it uses a null parent and attachToRoot
     * false.
     */
    @NonNull
    @Deprecated
    public static FragmentMovementReportLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMovementReportLongBinding>inflateInternal(inflater, R.layout.fragment_movement_report_long, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_movement_report_long, with the default
     * component.
     */
    public static FragmentMovementReportLongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed below selects which binding class to build, so the view must come from
     * this layout.
     */
    @Deprecated
    public static FragmentMovementReportLongBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMovementReportLongBinding)bind(component, view, R.layout.fragment_movement_report_long);
    }
}
