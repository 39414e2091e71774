/*
 * Wraps the header layout for the history list, whose root ConstraintLayout contains a
 * MaterialCalendarView. inflate creates the view detached, attaches it to the parent only on
 * request, then calls bind. bind requires the calendar_view child and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.common.calendarview.MaterialCalendarView;

public final class HeaderActivityHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCalendarView calendarView;

    private HeaderActivityHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCalendarView calendarView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the header is detached and gets no container layout parameters.
     */
    @NonNull
    public static HeaderActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while not attaching lets it create layout parameters; the later addView
        // runs only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.header_activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderActivityHistoryBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so that the failure message can name it.
        int id;
        missingId: {
            id = R.id.calendar_view;
            // Searches the root's children for the calendar; null means calendar_view is not in
            // the layout.
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a header whose root is another type throws
            // ClassCastException.
            return new HeaderActivityHistoryBinding((ConstraintLayout) rootView, calendarView);
        }
        // Resolves the id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
