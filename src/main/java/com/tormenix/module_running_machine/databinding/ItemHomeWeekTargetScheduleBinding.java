/*
 * Holds the binding for a week target item with six views as public final fields: a
 * ConstraintLayout background, a bottom line View, a completion ImageView, day-of-month and
 * day-of-week TextViews, and a Guideline. The inflate overloads create the view tree with its
 * binding via inflateInternal, and the bind overloads attach a binding to a tree that is already
 * inflated. The variants without a component forward DataBindingUtil.getDefaultComponent(). A
 * subclass looks up the views and passes them through the protected constructor.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ItemHomeWeekTargetScheduleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemWeekTargetBg;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View itemWeekTargetBottomLine;
    @NonNull
    public final android.widget.ImageView itemWeekTargetCompleteIv;
    @NonNull
    public final android.widget.TextView itemWeekTargetDayOfMonthTv;
    @NonNull
    public final android.widget.TextView itemWeekTargetDayOfWeekTv;
    /**
     * A Guideline is an invisible constraint helper, exposed here like the drawn views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline itemWeekTargetGl;

    /**
     * Each argument is kept as given; the count tells the base class how many observable fields to
     * watch.
     */
    protected ItemHomeWeekTargetScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemWeekTargetBg, View itemWeekTargetBottomLine, android.widget.ImageView itemWeekTargetCompleteIv, android.widget.TextView itemWeekTargetDayOfMonthTv, android.widget.TextView itemWeekTargetDayOfWeekTv, androidx.constraintlayout.widget.Guideline itemWeekTargetGl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemWeekTargetBg = itemWeekTargetBg;
        this.itemWeekTargetBottomLine = itemWeekTargetBottomLine;
        this.itemWeekTargetCompleteIv = itemWeekTargetCompleteIv;
        this.itemWeekTargetDayOfMonthTv = itemWeekTargetDayOfMonthTv;
        this.itemWeekTargetDayOfWeekTv = itemWeekTargetDayOfWeekTv;
        this.itemWeekTargetGl = itemWeekTargetGl;
    }

    @NonNull
    public static ItemHomeWeekTargetScheduleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so the deprecated overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeWeekTargetScheduleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHomeWeekTargetScheduleBinding>inflateInternal(inflater, R.layout.item_home_week_target_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeWeekTargetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeWeekTargetScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ItemHomeWeekTargetScheduleBinding>inflateInternal(inflater, R.layout.item_home_week_target_schedule, null, false, bindingComponent);
    }

    public static ItemHomeWeekTargetScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeWeekTargetScheduleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so that bind builds the binding for this layout before the cast.
        return (ItemHomeWeekTargetScheduleBinding)bind(component, view, R.layout.item_home_week_target_schedule);
    }
}
