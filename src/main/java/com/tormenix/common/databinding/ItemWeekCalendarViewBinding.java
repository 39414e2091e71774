/*
 * Holds typed references to the week calendar day item's container, date text and dot image, which
 * a subclass constructor supplies. All the static inflate and bind methods resolve to the
 * item_week_calendar_view layout. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one explicitly. The object
 * that ViewDataBinding returns is cast to this type, so the layout must map to a subclass of this
 * class, or the cast fails.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class ItemWeekCalendarViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemCalendarCl;
    @NonNull
    public final AppCompatTextView itemCalendarDateTv;
    @NonNull
    public final AppCompatImageView itemCalendarDotIv;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The implementation
     * in this package passes 0.
     */
    protected ItemWeekCalendarViewBinding(Object _bindingComponent, View _root
            , int _localFieldCount, ConstraintLayout itemCalendarCl
            , AppCompatTextView itemCalendarDateTv
            , AppCompatImageView itemCalendarDotIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCalendarCl = itemCalendarCl;
        this.itemCalendarDateTv = itemCalendarDateTv;
        this.itemCalendarDotIv = itemCalendarDotIv;
    }

    @NonNull
    public static ItemWeekCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets LayoutInflater apply the layout's XML layout params against that
        // parent, even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWeekCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // holds only because this layout's binding extends this class.
        return (ItemWeekCalendarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_week_calendar_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWeekCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeekCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // resolved against any container.
        return (ItemWeekCalendarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_week_calendar_view, null, false, component);
    }

    @Nullable
    public static ItemWeekCalendarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemWeekCalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is annotated nullable and is passed on exactly as ViewDataBinding.bind
        // returns it, cast to this type.
        return (ItemWeekCalendarViewBinding)ViewDataBinding.bind(component, view, R.layout.item_week_calendar_view);
    }

}
