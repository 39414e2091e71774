/*
 * Holds the date-time layout's day-with-weekday picker, hour picker and minute picker under a
 * ConstraintLayout root. inflate inflates the layout without attaching it, adds it to the parent
 * only when attachToRoot is true, and then delegates to bind. bind looks up the three pickers by
 * id in the order day, hour, minute and casts each to its picker class. It builds the holder only
 * when all three are present. Otherwise, it throws a NullPointerException carrying the resource
 * name of the first picker it could not find.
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
import com.tormenix.common.view.datepicter.date.DayWithWeekDayPicker;
import com.tormenix.common.view.datepicter.time.HourPicker;
import com.tormenix.common.view.datepicter.time.MinutePicker;

public final class LayoutDayWithWeekdayTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final DayWithWeekDayPicker dayPickerLayoutDateTime;
    @NonNull
    public final HourPicker hourPickerLayoutDateTime;
    @NonNull
    public final MinutePicker minutePickerLayoutDateTime;

    /**
     * All references are final and set once here. The only way to obtain an instance is through
     * bind, which guarantees that none is null.
     */
    private LayoutDayWithWeekdayTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull DayWithWeekDayPicker dayPickerLayoutDateTime, @NonNull HourPicker hourPickerLayoutDateTime,
            @NonNull MinutePicker minutePickerLayoutDateTime) {
        this.rootView = rootView;
        this.dayPickerLayoutDateTime = dayPickerLayoutDateTime;
        this.hourPickerLayoutDateTime = hourPickerLayoutDateTime;
        this.minutePickerLayoutDateTime = minutePickerLayoutDateTime;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDayWithWeekdayTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDayWithWeekdayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is forced to false so that the returned view is this layout's root, which
        // bind then searches. root still determines the layout params.
        View root_ = inflater.inflate(R.layout.layout_day_with_weekday_time, root, false);
        if (attachToRoot) {
            // When attachToRoot is true, root must be non-null, or addView fails with a
            // NullPointerException.
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static LayoutDayWithWeekdayTimeBinding bind(@NonNull View view) {
        // id holds the view id that was being looked up when a lookup failed
        int id;
        // Any failed lookup breaks out with id still naming the picker being searched for.
        // Reaching the return inside the block means all three were found.
        missingId: {
            id = R.id.dayPicker_layout_date_time;
            // The cast requires the view with this id to be a DayWithWeekDayPicker. A different
            // class throws ClassCastException rather than taking the missing-id path.
            DayWithWeekDayPicker dayPickerLayoutDateTime = (DayWithWeekDayPicker) ViewBindings.findChildViewById(view, id);
            if (dayPickerLayoutDateTime == null) {
                break missingId;
            }
            id = R.id.hourPicker_layout_date_time;
            // For example, if the day picker exists but no view carries
            // hourPicker_layout_date_time, the break leaves id at that hour picker id. The minute
            // picker is then not checked.
            HourPicker hourPickerLayoutDateTime = (HourPicker) ViewBindings.findChildViewById(view, id);
            if (hourPickerLayoutDateTime == null) {
                break missingId;
            }
            id = R.id.minutePicker_layout_date_time;
            MinutePicker minutePickerLayoutDateTime = (MinutePicker) ViewBindings.findChildViewById(view, id);
            if (minutePickerLayoutDateTime == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so the view passed to bind must be that type
            // as well as containing all three pickers.
            return new LayoutDayWithWeekdayTimeBinding((ConstraintLayout) view, dayPickerLayoutDateTime,
                    hourPickerLayoutDateTime, minutePickerLayoutDateTime);
        }
        String missingId_ = view.getResources().getResourceName(id);
        // The message is built from the resolved resource name of the first missing picker. At
        // most one missing id is ever reported per call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
