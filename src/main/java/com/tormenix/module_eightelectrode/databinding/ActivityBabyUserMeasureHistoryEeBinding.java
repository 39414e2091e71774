/*
 * Links the baby measurement history screen's layout to typed references for its views and to four
 * bindable variables: the view model state, a click config, the list adapter and a mode value.
 * Callers get an instance through one of the inflate overloads or through bind, and all of them
 * resolve to the activity_baby_user_measure_history_ee layout. The getters here only return the
 * stored fields. The abstract setters are left to the concrete subclass, which decides whether a
 * variable change schedules a redraw of the views.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_base.databinding.CommonEmptyNoDataNoMarginBinding;
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode;
import com.tormenix.module_eightelectrode.ui.activity.BabyUserMeasureHistoryActivity;
import com.tormenix.module_eightelectrode.ui.adapter.BabyDataHistoryAdapter;
import com.tormenix.module_eightelectrode.ui.viewmodel.BabyUserMeasureHistoryViewModel;

/**
 * Holds the view references as public final fields so callers can reach them directly, while
 * variable handling happens in the subclass.
 */
public abstract class ActivityBabyUserMeasureHistoryEeBinding extends ViewDataBinding {

    public final ConstraintLayout babyUserMeasureHistoryEightDateCl;

    /**
     * Held as the include's own binding object rather than as a View, so the empty-state children
     * are reached through it; the subclass passes null when the included root is not found.
     */
    public final CommonEmptyNoDataNoMarginBinding babyUserMeasureHistoryEightNoDataView;

    public final AppCompatImageView iconCalendar;

    public final AppCompatImageButton ivIncludeBack;

    public final RecyclerView measureUserHistoryDataRv;

    public final ConstraintLayout selectDataComparedTitleBar;

    public final AppCompatTextView tvIncludeTitle;

    /**
     * Set by the subclass's setState, which also schedules a rebind so its LiveData fields are
     * read again.
     */
    @Bindable
    protected BabyUserMeasureHistoryViewModel mState;

    /**
     * Read by the subclass only when a click arrives; no view is drawn from it.
     */
    @Bindable
    protected BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig mConfig;

    @Bindable
    protected BabyDataHistoryAdapter mAdapter;

    /**
     * Stored and returned as is; the subclass setter does not schedule a rebind for it.
     */
    @Bindable
    protected CompositionHistoryMode mModeState;

    /**
     * Receives views the subclass has already located in its mapped bindings array;
     * _localFieldCount is the number of observed fields the subclass tracks, four for this screen.
     */
    protected ActivityBabyUserMeasureHistoryEeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout babyUserMeasureHistoryEightDateCl, CommonEmptyNoDataNoMarginBinding babyUserMeasureHistoryEightNoDataView, AppCompatImageView iconCalendar, AppCompatImageButton ivIncludeBack, RecyclerView measureUserHistoryDataRv, ConstraintLayout selectDataComparedTitleBar, AppCompatTextView tvIncludeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyUserMeasureHistoryEightDateCl = babyUserMeasureHistoryEightDateCl;
        this.babyUserMeasureHistoryEightNoDataView = babyUserMeasureHistoryEightNoDataView;
        this.iconCalendar = iconCalendar;
        this.ivIncludeBack = ivIncludeBack;
        this.measureUserHistoryDataRv = measureUserHistoryDataRv;
        this.selectDataComparedTitleBar = selectDataComparedTitleBar;
        this.tvIncludeTitle = tvIncludeTitle;
    }

    /**
     * Implementations store the view model and request a rebind, so its LiveData values are read
     * and observed again.
     */
    public abstract void setState(@Nullable BabyUserMeasureHistoryViewModel state);

    @Nullable
    public BabyUserMeasureHistoryViewModel getState() {
        return mState;
    }

    public abstract void setConfig(@Nullable BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig config);

    @Nullable
    public BabyUserMeasureHistoryActivity.MeasureUserHistoryConfig getConfig() {
        return mConfig;
    }

    public abstract void setAdapter(@Nullable BabyDataHistoryAdapter adapter);

    @Nullable
    public BabyDataHistoryAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setModeState(@Nullable CompositionHistoryMode modeState);

    @Nullable
    public CompositionHistoryMode getModeState() {
        return mModeState;
    }

    /**
     * Uses the default binding component; with attachToRoot false, the root only supplies layout
     * parameters and the caller attaches the view.
     */
    @NonNull
    public static ActivityBabyUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_baby_user_measure_history_ee and returns its binding, passing a null
     * component straight through to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityBabyUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBabyUserMeasureHistoryEeBinding>inflateInternal(inflater, com.tormenix.module_eightelectrode.R.layout.activity_baby_user_measure_history_ee, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBabyUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root view is not in any
        // hierarchy yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBabyUserMeasureHistoryEeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBabyUserMeasureHistoryEeBinding>inflateInternal(inflater, com.tormenix.module_eightelectrode.R.layout.activity_baby_user_measure_history_ee, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the cast in the overload below assumes the
     * view came from that layout.
     */
    public static ActivityBabyUserMeasureHistoryEeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBabyUserMeasureHistoryEeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBabyUserMeasureHistoryEeBinding)bind(component, view, com.tormenix.module_eightelectrode.R.layout.activity_baby_user_measure_history_ee);
    }
}
