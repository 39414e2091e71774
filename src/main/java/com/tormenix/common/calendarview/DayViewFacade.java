package com.tormenix.common.calendarview;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link DayViewDecorator} may change on a day: text spans, background, selection
 * background and whether the day can be picked.
 */
public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    Drawable backgroundDrawable;
    Drawable selectionDrawable;
    boolean daysDisabled;

    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }

    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        backgroundDrawable = drawable;
    }

    public void setSelectionDrawable(@NonNull Drawable drawable) {
        selectionDrawable = drawable;
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
