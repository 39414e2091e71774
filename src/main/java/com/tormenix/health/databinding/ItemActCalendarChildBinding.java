/*
 * Binds the calendar cell layout item_act_calendar_child, holding its month-day and weekday text
 * views and a dot view alongside the ConstraintLayout root. inflate inflates it and hands the root
 * to bind. bind resolves the three children in order and constructs the binding only when all
 * three are found; otherwise it throws with the missing id's name.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemActCalendarChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMonthDay;

    @NonNull
    public final TextView tvWeekday;

    @NonNull
    public final View viewDot;

    private ItemActCalendarChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvMonthDay, @NonNull TextView tvWeekday, @NonNull View viewDot) {
        this.rootView = rootView;
        this.tvMonthDay = tvMonthDay;
        this.tvWeekday = tvWeekday;
        this.viewDot = viewDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActCalendarChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActCalendarChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the cell root; attaching afterwards requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_act_calendar_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActCalendarChildBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the constructor call, and id then still holds whichever
        // of tv_monthDay, tv_weekday or view_dot was looked up last and came back null.
        missingId: {
            id = R.id.tv_monthDay;
            TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthDay == null) {
                break missingId;
            }

            id = R.id.tv_weekday;
            TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekday == null) {
                break missingId;
            }

            id = R.id.view_dot;
            View viewDot = ViewBindings.findChildViewById(rootView, id);
            if (viewDot == null) {
                break missingId;
            }

            // The root is cast here, after the lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only once all three children were found.
            return new ItemActCalendarChildBinding((ConstraintLayout) rootView, tvMonthDay,
                    tvWeekday, viewDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
