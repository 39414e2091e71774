/*
 * Binds the week calendar layout item_act_management_calendar, which holds seven ActCalenderView
 * cells named day0 to day6 under a ConstraintLayout root. inflate inflates the layout and passes
 * its root to bind. bind finds the seven cells in index order and passes them to the private
 * constructor in that same order. Callers reach the cells only through the separate fields, so
 * code that walks the week has to name day0 through day6 itself. A cell missing from the layout
 * makes bind throw with that cell's id rather than return a partial binding.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;
import com.tormenix.health.act.view.ActCalenderView;

public final class ItemActManagementCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The seven day fields are separate finals rather than an array, each bound to the id of the
     * same name: R.id.day0 for day0, and so on up to day6.
     */
    @NonNull
    public final ActCalenderView day0;

    @NonNull
    public final ActCalenderView day1;

    @NonNull
    public final ActCalenderView day2;

    @NonNull
    public final ActCalenderView day3;

    @NonNull
    public final ActCalenderView day4;

    @NonNull
    public final ActCalenderView day5;

    @NonNull
    public final ActCalenderView day6;

    private ItemActManagementCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActCalenderView day0, @NonNull ActCalenderView day1,
            @NonNull ActCalenderView day2, @NonNull ActCalenderView day3,
            @NonNull ActCalenderView day4, @NonNull ActCalenderView day5,
            @NonNull ActCalenderView day6) {
        this.rootView = rootView;
        this.day0 = day0;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActManagementCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActManagementCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the cast in bind sees the layout root; attaching is then done by
        // hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_act_management_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActManagementCalendarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups go from day0 to day6, so if both day2 and day5 are absent, the error names day2
        // and day5 is never searched.
        missingId: {
            id = R.id.day0;
            ActCalenderView day0 = ViewBindings.findChildViewById(rootView, id);
            if (day0 == null) {
                break missingId;
            }

            id = R.id.day1;
            ActCalenderView day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }

            id = R.id.day2;
            ActCalenderView day2 = ViewBindings.findChildViewById(rootView, id);
            if (day2 == null) {
                break missingId;
            }

            id = R.id.day3;
            ActCalenderView day3 = ViewBindings.findChildViewById(rootView, id);
            if (day3 == null) {
                break missingId;
            }

            id = R.id.day4;
            ActCalenderView day4 = ViewBindings.findChildViewById(rootView, id);
            if (day4 == null) {
                break missingId;
            }

            id = R.id.day5;
            ActCalenderView day5 = ViewBindings.findChildViewById(rootView, id);
            if (day5 == null) {
                break missingId;
            }

            id = R.id.day6;
            ActCalenderView day6 = ViewBindings.findChildViewById(rootView, id);
            if (day6 == null) {
                break missingId;
            }

            // The root is cast only here, after all seven cells were found; a root of another type
            // throws ClassCastException at this point.
            return new ItemActManagementCalendarBinding((ConstraintLayout) rootView, day0, day1,
                    day2, day3, day4, day5, day6);
        }
        // getResourceName gives the full package:id/dayN name for the id left by the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
