/*
 * Builds its whole view tree in code: a header with two arrow images and a title, a week-day row,
 * and six rows of seven day cells kept in dayViews in grid order. All shown content comes from
 * refresh, which reads the committed State (first weekday and date bounds), currentMonth,
 * selectedDate, the decorators and showOtherDates, and rewrites every cell. Navigation goes
 * through goToMonth, which clamps the month to the bounds before refreshing and telling the month
 * listener. Bounds change through state().edit()...commit(), and each setter that changes what is
 * drawn ends with refresh.
 */
package com.tormenix.common.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a header with the month and two arrows, a row of week days and six rows of
 * days. One day can be selected; decorators mark days; a minimum and maximum date bound paging
 * and picking.
 */
public class MaterialCalendarView extends LinearLayout {

    /**
     * Bit flags for showOtherDates, combined with |. A day outside the month, outside min..max, or
     * disabled by a decorator is drawn (greyed and not tappable) only when its flag is set;
     * otherwise its cell is left blank.
     */
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SHOW_DECORATED_DISABLED = 4;
    /**
     * By default, only days a decorator disabled stay visible; days of neighbouring months and
     * days out of range are blank.
     */
    public static final int SHOW_DEFAULTS = SHOW_DECORATED_DISABLED;
    public static final int SHOW_ALL = SHOW_OTHER_MONTHS | SHOW_OUT_OF_RANGE | SHOW_DECORATED_DISABLED;

    private final ImageView leftArrow;
    private final ImageView rightArrow;
    private final TextView title;
    private final LinearLayout weekDayRow;
    /**
     * 42 cells are six weeks of seven, enough for any month: at most six leading days plus 31 days
     * makes 37.
     */
    private final TextView[] dayViews = new TextView[42];
    /**
     * The day behind each cell, or null when the cell is blank, so that a tap on a blank cell is
     * ignored.
     */
    private final CalendarDay[] dayOfView = new CalendarDay[42];
    private final List<DayViewDecorator> decorators = new ArrayList<>();

    /**
     * Starts with Sunday as the first weekday and no bounds.
     */
    private State state = new State(new StateBuilder());
    /**
     * Always the first day of the shown month; goToMonth keeps it so.
     */
    private CalendarDay currentMonth = CalendarDay.from(LocalDate.now().withDayOfMonth(1));
    private CalendarDay selectedDate;
    private OnDateSelectedListener listener;
    private OnMonthChangedListener monthListener;
    private int showOtherDates = SHOW_DEFAULTS;
    private int selectionColor = Color.GRAY;
    /**
     * Height of each of the six day rows, in pixels.
     */
    private int tileHeightPx;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeightPx = dp(44);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        leftArrow = new ImageView(context);
        rightArrow = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(leftArrow, new LayoutParams(dp(44), dp(44)));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(rightArrow, new LayoutParams(dp(44), dp(44)));
        leftArrow.setImageResource(com.tormenix.common.R.mipmap.arrow_left_calendar);
        rightArrow.setImageResource(com.tormenix.common.R.mipmap.arrow_right_calendar);
        // The arrows step one month back or forward through goToMonth, so a step past a bound
        // lands on that bound's month again.
        leftArrow.setOnClickListener(v -> goToMonth(currentMonth.getDate().minusMonths(1)));
        rightArrow.setOnClickListener(v -> goToMonth(currentMonth.getDate().plusMonths(1)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        weekDayRow = new LinearLayout(context);
        addView(weekDayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Day rows must be added after the header and the week-day row, because setTileHeightDp
        // finds them by that position.
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                // index runs from 0 to 41 row by row, matching dayViews and dayOfView.
                final int index = row * 7 + col;
                TextView day = new TextView(context);
                day.setGravity(Gravity.CENTER);
                day.setOnClickListener(v -> onDayClicked(index));
                dayViews[index] = day;
                line.addView(day, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, tileHeightPx));
        }
        refresh();
    }

    /**
     * Converts dp to whole pixels at the display density, truncating the fraction; 44 dp at
     * density 2.0 gives 88.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // <editor-fold desc="state">

    public State state() {
        return state;
    }

    /**
     * A fixed snapshot of the settings that only StateBuilder.commit replaces; it is an inner
     * class, so commit can reach the calendar's fields.
     */
    public class State {
        final DayOfWeek firstDayOfWeek;
        final CalendarDay minDate;
        final CalendarDay maxDate;

        State(StateBuilder builder) {
            firstDayOfWeek = builder.firstDayOfWeek;
            minDate = builder.minDate;
            maxDate = builder.maxDate;
        }

        /**
         * The builder starts with this state's values, so settings that are not changed carry
         * over.
         */
        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
        private CalendarDay minDate;
        private CalendarDay maxDate;

        StateBuilder() {
        }

        StateBuilder(State from) {
            firstDayOfWeek = from.firstDayOfWeek;
            minDate = from.minDate;
            maxDate = from.maxDate;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        /**
         * A null date gives a null CalendarDay, which removes the bound.
         */
        public StateBuilder setMinimumDate(LocalDate date) {
            return setMinimumDate(CalendarDay.from(date));
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            return setMaximumDate(CalendarDay.from(date));
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maxDate = date;
            return this;
        }

        /**
         * Installs the new state, drops a selection that now lies outside the bounds, and shows
         * the current month again, so it is clamped to the new bounds and redrawn.
         */
        public void commit() {
            state = new State(this);
            if (selectedDate != null && !selectedDate.isInRange(state.minDate, state.maxDate)) {
                selectedDate = null;
            }
            goToMonth(currentMonth.getDate());
        }
    }

    public CalendarDay getMinimumDate() {
        return state.minDate;
    }

    public CalendarDay getMaximumDate() {
        return state.maxDate;
    }

    // </editor-fold>

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Told the first day of the month shown whenever the shown month changes. */
    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.monthListener = listener;
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date);
    }

    /**
     * Measures and lays out [view] again at its current size; a parent that does not lay out
     * its children on requestLayout (React Native's) otherwise keeps the old layout.
     */
    public void refreshViewChildrenLayout(android.view.View view) {
        view.measure(MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        refresh();
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        refresh();
    }

    public void setLeftArrow(int resId) {
        leftArrow.setImageResource(resId);
    }

    public void setRightArrow(int resId) {
        rightArrow.setImageResource(resId);
    }

    public void setTileHeightDp(int tileHeightDp) {
        tileHeightPx = dp(tileHeightDp);
        // Children 0 and 1 are the header and the week-day row, so the six day rows are children 2
        // to 7.
        for (int i = 0; i < 6; i++) {
            getChildAt(2 + i).getLayoutParams().height = tileHeightPx;
        }
        requestLayout();
    }

    public void setHeaderTextAppearance(int resId) {
        title.setTextAppearance(resId);
    }

    public void setWeekDayTextAppearance(int resId) {
        // The refresh at the end of the constructor creates all seven week-day labels, so they
        // exist here.
        for (int i = 0; i < weekDayRow.getChildCount(); i++) {
            ((TextView) weekDayRow.getChildAt(i)).setTextAppearance(resId);
        }
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(LocalDate date) {
        setSelectedDate(CalendarDay.from(date));
    }

    /**
     * A non-null date also moves the view to its month, clamped to the bounds; the date is stored
     * as given.
     */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        if (date != null) {
            goToMonth(date.getDate());
        } else {
            refresh();
        }
    }

    /**
     * Selecting replaces any earlier selection, since only one day is kept; deselecting clears the
     * selection only if day is the selected one. The shown month stays as it is.
     */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) return;
        if (selected) {
            selectedDate = day;
        } else if (day.equals(selectedDate)) {
            selectedDate = null;
        }
        refresh();
    }

    public void clearSelection() {
        selectedDate = null;
        refresh();
    }

    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public void setCurrentDate(LocalDate date) {
        if (date != null) goToMonth(date);
    }

    public void setCurrentDate(CalendarDay day) {
        setCurrentDate(day, true);
    }

    public void setCurrentDate(CalendarDay day, boolean useSmoothScroll) {
        if (day != null) goToMonth(day.getDate());
    }

    /**
     * Each change to the decorator list refreshes at once, and decorators run in the order they
     * were added.
     */
    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        refresh();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        refresh();
    }

    public void addDecorators(List<? extends DayViewDecorator> decorators) {
        this.decorators.addAll(decorators);
        refresh();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        refresh();
    }

    public void removeDecorators() {
        decorators.clear();
        refresh();
    }

    /**
     * refresh asks every decorator again, so a decorator whose dates changed shows the new dates
     * after this call.
     */
    public void invalidateDecorators() {
        refresh();
    }

    /**
     * Example: with minDate on the 20th of some month, a date two months earlier is moved to the
     * 1st of minDate's month. The listener hears only of a real change, so a commit that shows the
     * same month again stays silent.
     */
    private void goToMonth(LocalDate date) {
        LocalDate month = date.withDayOfMonth(1);
        if (state.minDate != null && month.isBefore(state.minDate.getDate().withDayOfMonth(1))) {
            month = state.minDate.getDate().withDayOfMonth(1);
        }
        if (state.maxDate != null && month.isAfter(state.maxDate.getDate().withDayOfMonth(1))) {
            month = state.maxDate.getDate().withDayOfMonth(1);
        }
        boolean changed = !CalendarDay.from(month).equals(currentMonth);
        currentMonth = CalendarDay.from(month);
        refresh();
        if (changed && monthListener != null) monthListener.onMonthChanged(this, currentMonth);
    }

    /**
     * Blank cells and disabled cells (another month, out of range, or disabled by a decorator)
     * ignore taps. The listener is told only after the calendar has redrawn.
     */
    private void onDayClicked(int index) {
        CalendarDay day = dayOfView[index];
        if (day == null || !dayViews[index].isEnabled()) return;
        selectedDate = day;
        if (day.getMonth() != currentMonth.getMonth() || day.getYear() != currentMonth.getYear()) {
            goToMonth(day.getDate());
        } else {
            refresh();
        }
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    private void refresh() {
        if (title == null) return;
        LocalDate month = currentMonth.getDate();
        title.setText(month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.getYear());
        // The bounds are taken as month starts so that the arrows compare whole months: the left
        // arrow is off while the shown month is the minimum's month.
        CalendarDay firstMonth = state.minDate == null ? null : CalendarDay.from(state.minDate.getDate().withDayOfMonth(1));
        CalendarDay lastMonth = state.maxDate == null ? null : CalendarDay.from(state.maxDate.getDate().withDayOfMonth(1));
        leftArrow.setEnabled(firstMonth == null || currentMonth.isAfter(firstMonth));
        rightArrow.setEnabled(lastMonth == null || currentMonth.isBefore(lastMonth));

        // The week-day labels are made on the first refresh and renamed on each one, following
        // firstDayOfWeek; with Monday first they run from Monday to Sunday, in the default
        // locale's short names.
        for (int i = 0; i < 7; i++) {
            if (weekDayRow.getChildCount() <= i) {
                TextView weekDay = new TextView(getContext());
                weekDay.setGravity(Gravity.CENTER);
                weekDayRow.addView(weekDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            ((TextView) weekDayRow.getChildAt(i)).setText(state.firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        }

        // Counts the leading days from the previous month. DayOfWeek values run from Monday 1 to
        // Sunday 7, so a month starting on Wednesday (3) with Sunday first gives (3 - 7 + 7) % 7 =
        // 3, and the grid starts on the Sunday three days earlier. The + 7 keeps the left side
        // from going negative.
        int offset = (month.getDayOfWeek().getValue() - state.firstDayOfWeek.getValue() + 7) % 7;
        LocalDate start = month.minusDays(offset);
        for (int i = 0; i < 42; i++) {
            CalendarDay day = CalendarDay.from(start.plusDays(i));
            TextView view = dayViews[i];
            boolean inMonth = day.getMonth() == month.getMonthValue();
            boolean inRange = day.isInRange(state.minDate, state.maxDate);
            // A fresh facade for each day: matching decorators write into it in list order. Spans
            // from all of them add up, while a later background or selection drawable replaces an
            // earlier one.
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) decorator.decorate(facade);
            }
            // A day can be tapped only if it belongs to this month, lies within the bounds and is
            // not disabled by a decorator.
            boolean enabled = inMonth && inRange && !facade.daysDisabled;
            // Example with SHOW_DEFAULTS (4): a day of the next month is hidden because bit 1 is
            // clear, while an in-month day that a decorator disabled is shown at 40% alpha.
            boolean shown = (inMonth || (showOtherDates & SHOW_OTHER_MONTHS) != 0)
                    && (inRange || (showOtherDates & SHOW_OUT_OF_RANGE) != 0)
                    && (!facade.daysDisabled || (showOtherDates & SHOW_DECORATED_DISABLED) != 0);
            dayOfView[i] = shown ? day : null;
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.4f);
            // a day not shown is not there for a finger either
            view.setVisibility(shown ? VISIBLE : INVISIBLE);
            if (!shown) {
                view.setText("");
                view.setBackground(null);
                continue;
            }
            // Every span covers the whole day number.
            SpannableString text = new SpannableString(String.valueOf(day.getDay()));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(text);
            // The selected day gets a circle of selectionColor unless a decorator gave a selection
            // drawable; a decorator background stays under the circle through a LayerDrawable.
            boolean selected = day.equals(selectedDate);
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                view.setBackground(facade.selectionDrawable != null ? facade.selectionDrawable
                        : facade.backgroundDrawable != null ? new LayerDrawable(new android.graphics.drawable.Drawable[]{facade.backgroundDrawable, circle})
                        : circle);
            } else {
                // A transparent drawable clears any background an earlier refresh left on this
                // reused cell.
                view.setBackground(facade.backgroundDrawable != null ? facade.backgroundDrawable : new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
