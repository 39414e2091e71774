/*
 * Binds the rn_calendarview layout, pairing its RelativeLayout root with the one
 * MaterialCalendarView child it requires. Inflation optionally attaches the root to a parent and
 * passes it to bind. bind looks the calendar up by ID and fails at once when it is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;
import com.tormenix.common.calendarview.MaterialCalendarView;

public final class RnCalendarviewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final MaterialCalendarView rncalendarview;

    private RnCalendarviewBinding(RelativeLayout rootView,
            MaterialCalendarView rncalendarview) {
        this.rootView = rootView;
        this.rncalendarview = rncalendarview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RnCalendarviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RnCalendarviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.rn_calendarview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RnCalendarviewBinding bind(View rootView) {
        // With a single child there is no labeled block. The lookup either succeeds or throws a
        // NullPointerException naming rncalendarview's resource entry in package:type/entry form.
        int id = R.id.rncalendarview;
        MaterialCalendarView rncalendarview = ViewBindings.findChildViewById(rootView, id);
        if (rncalendarview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout for this cast to succeed.
        return new RnCalendarviewBinding((RelativeLayout) rootView, rncalendarview);
    }
}
