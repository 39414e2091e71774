/*
 * Holds the date layout's three custom pickers for day, month and year under a ConstraintLayout
 * root. inflate inflates the layout detached, optionally attaches it to the given parent, and
 * passes its root to bind. bind resolves the pickers in the fixed order day, month, year, casting
 * each to its picker type, and constructs the holder only when all three exist. A missing picker
 * stops the lookup at once, and a NullPointerException reports that picker's resource name, so
 * later ids are never checked.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;
import com.tormenix.common.view.datepicter.date.DayPicker;
import com.tormenix.common.view.datepicter.date.MonthPicker;
import com.tormenix.common.view.datepicter.date.YearPicker;

public final class LayoutDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final DayPicker dayPickerLayoutDate;
    @NonNull
    public final MonthPicker monthPickerLayoutDate;
    @NonNull
    public final YearPicker yearPickerLayoutDate;

    private LayoutDateBinding(@NonNull ConstraintLayout rootView, @NonNull DayPicker dayPickerLayoutDate,
            @NonNull MonthPicker monthPickerLayoutDate, @NonNull YearPicker yearPickerLayoutDate) {
        this.rootView = rootView;
        this.dayPickerLayoutDate = dayPickerLayoutDate;
        this.monthPickerLayoutDate = monthPickerLayoutDate;
        this.yearPickerLayoutDate = yearPickerLayoutDate;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflating detached means the returned view is the layout's root, not the parent, and
        // that view is what bind expects.
        View root_ = inflater.inflate(R.layout.layout_date, root, false);
        if (attachToRoot) {
            // A non-null root is required here, since the view is added to it directly.
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static LayoutDateBinding bind(@NonNull View view) {
        // id holds the view id that was being looked up when a lookup failed
        int id;
        // Every failed lookup breaks out with id set to the picker that was missing. Only a full
        // success returns from inside.
        missingId: {
            id = R.id.dayPicker_layout_date;
            DayPicker dayPickerLayoutDate = (DayPicker) ViewBindings.findChildViewById(view, id);
            if (dayPickerLayoutDate == null) {
                break missingId;
            }
            id = R.id.monthPicker_layout_date;
            // For example, if the day picker is found but the month picker is absent, the break
            // leaves id at monthPicker_layout_date. The year picker is then never looked up.
            MonthPicker monthPickerLayoutDate = (MonthPicker) ViewBindings.findChildViewById(view, id);
            if (monthPickerLayoutDate == null) {
                break missingId;
            }
            id = R.id.yearPicker_layout_date;
            // A view with this id but of another class makes the cast throw ClassCastException
            // rather than reaching the missing-id path.
            YearPicker yearPickerLayoutDate = (YearPicker) ViewBindings.findChildViewById(view, id);
            if (yearPickerLayoutDate == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
            return new LayoutDateBinding((ConstraintLayout) view, dayPickerLayoutDate, monthPickerLayoutDate,
                    yearPickerLayoutDate);
        }
        String missingId_ = view.getResources().getResourceName(id);
        // The message carries the full resource name of the first absent picker, which
        // getResourceName produces from id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
