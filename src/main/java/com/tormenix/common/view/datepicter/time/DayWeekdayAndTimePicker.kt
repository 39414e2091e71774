/*
 * Combines a day-with-weekday wheel, hour and minute wheels and, in 12-hour mode, an AM/PM wheel
 * into one date-and-time picker, inflating one of two layouts according to the system 24-hour
 * setting. Styling attributes are read once at construction and passed to every child wheel
 * through the setters. setDateTime turns a Calendar into wheel positions, and getSelectedCalendar
 * rebuilds a Calendar from the wheels' current items. Child selection callbacks only log until
 * setMinMaxTime has been called. After that, each selection past the maximum snaps the wheels back
 * to it, and the listener then receives the result.
 */
package com.tormenix.common.view.datepicter.time

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.common.view.datepicter.date.DayWithWeekDayPicker
import com.tormenix.module.utils.TimeUtils

import java.util.Calendar

class DayWeekdayAndTimePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DayWithWeekDayPicker.OnDateSelectedListener,
    HourPicker.OnHourSelectedListener, MinutePicker.OnMinuteSelectedListener,
    AmPmPicker.OnAmOrPmSelectedListener {
    private var dayPicker: DayWithWeekDayPicker? = null
    private var hourPicker: HourPicker? = null
    private var minutePicker: MinutePicker? = null
    private var amPmPicker: AmPmPicker? = null
    private var onSelectedLis: OnDayAndTimeSelectedListener? = null
    /**
     * Gates both the clamping to the maximum and the listener notification in every selection
     * callback; only setMinMaxTime sets it, and nothing shown clears it.
     */
    private var enableMax = false
    /**
     * Assigned at the end of init and overwritten by setMinMaxTime; until then it holds the
     * construction time, but it is never compared because enableMax is still false.
     */
    private var maxTimeCl: Calendar
    private var is24Hour: Boolean = true

    init {
        // This must be decided before inflation and initChild, because both the layout choice and
        // whether the AM/PM wheel is looked up depend on it.
        is24Hour = TimeUtils.is24Hour(context)
        if(is24Hour){
            LayoutInflater.from(context).inflate(R.layout.layout_day_with_weekday_time, this)
        }else{
            LayoutInflater.from(context).inflate(R.layout.layout_day_with_weekday_time_is_12, this)
        }
        // Children must exist before initAttrs runs, because every styling setter forwards through
        // safe calls and would silently skip null wheels.
        initChild()
        initAttrs(context, attrs)
        maxTimeCl = Calendar.getInstance()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Views built in code have no attribute set, so the child wheels keep whatever defaults
        // they define themselves.
        if (attrs == null) return
        val t = context.obtainStyledAttributes(attrs, R.styleable.DayWeekdayAndTimePicker)
        val textSize = t.getDimensionPixelSize(
            R.styleable.DayWeekdayAndTimePicker_wheelItemTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelItemTextSize)
        )
        // The fallback -0x1000000 is opaque black in ARGB; the curtain colour fallback below,
        // -0x1, is opaque white.
        val textColor = t.getColor(R.styleable.DayWeekdayAndTimePicker_itemTextColor, -0x1000000)
        val textGradual = t.getBoolean(R.styleable.DayWeekdayAndTimePicker_textGradual, true)
        val halfVisibleItemCount = t.getInteger(R.styleable.DayWeekdayAndTimePicker_halfVisibleItemCount, 2)
        val selectedItemTextColor = t.getColor(
            R.styleable.DayWeekdayAndTimePicker_wheelSelectedTextColor, ContextCompat.getColor(context, R.color.color_0A79C3))
        val selectedItemTextSize = t.getDimensionPixelSize(
            R.styleable.DayWeekdayAndTimePicker_selectedTextSize,
            resources.getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize)
        )
        val itemWidthSpace = t.getDimensionPixelSize(
            R.styleable.DayWeekdayAndTimePicker_itemWidthSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemWidthSpace)
        )
        val itemHeightSpace = t.getDimensionPixelSize(
            R.styleable.DayWeekdayAndTimePicker_itemHeightSpace,
            resources.getDimensionPixelOffset(R.dimen.WheelItemHeightSpace)
        )
        val zoomInSelectedItem = t.getBoolean(
            R.styleable.DayWeekdayAndTimePicker_zoomInSelectedItem,
            true
        )
        val showCurtain = t.getBoolean(
            R.styleable.DayWeekdayAndTimePicker_wheelCurtain,
            true
        )
        val curtainColor = t.getColor(
            R.styleable.DayWeekdayAndTimePicker_wheelCurtainColor,
            -0x1
        )
        val showCurtainBorder = t.getBoolean(
            R.styleable.DayWeekdayAndTimePicker_wheelCurtainBorder,
            true
        )
        val curtainBorderColor = t.getColor(
            R.styleable.DayWeekdayAndTimePicker_wheelCurtainBorderColor,
            ContextCompat.getColor(context, R.color.color_999999)
        )
        // The TypedArray is recycled only after every value has been read into locals, since it
        // must not be touched after recycle.
        t.recycle()
        setTextSize(textSize)
        setTextColor(textColor)
        setTextGradual(textGradual)
        setHalfVisibleItemCount(halfVisibleItemCount)
        setSelectedItemTextColor(selectedItemTextColor)
        setSelectedItemTextSize(selectedItemTextSize)
        setItemWidthSpace(itemWidthSpace)
        setItemHeightSpace(itemHeightSpace)
        setZoomInSelectedItem(zoomInSelectedItem)
        setShowCurtain(showCurtain)
        setCurtainColor(curtainColor)
        setShowCurtainBorder(showCurtainBorder)
        setCurtainBorderColor(curtainBorderColor)
    }

    private fun initChild() {
        dayPicker = findViewById(R.id.dayPicker_layout_date_time)
        dayPicker?.setOnDateSelectedListener(this)
        hourPicker = findViewById(R.id.hourPicker_layout_date_time)
        hourPicker?.setOnHourSelectedListener(this)
        minutePicker = findViewById(R.id.minutePicker_layout_date_time)
        minutePicker?.setOnMinuteSelectedListener(this)
        // Only the 12-hour layout is searched for an AM/PM wheel; in 24-hour mode amPmPicker stays
        // null, so every amPmPicker call in this class does nothing.
        if(!is24Hour){
            amPmPicker = findViewById(R.id.amPmPicker_layout_date_time)
            amPmPicker?.setOnAmPmSelectedListener(this)
        }
    }

    /**
     * Sets the day wheel from the calendar's date and converts its HOUR_OF_DAY into the form the
     * hour wheel expects for the current mode.
     */
    fun setDateTime(calendar: Calendar, smoothScroll: Boolean) {
        dayPicker?.setSelectedDate(calendar, smoothScroll)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        LogUtils.i("setDateTime hour:$hour, minute:$minute")
        if(is24Hour){
            setTime(hour, minute, null, smoothScroll)
        }else{
            val isAm = hour < 12
            // map the 24h hour to the 12h picker's position (1..12 -> 0..11)
            val displayHour:Int = if(hour>12){
                hour - 13
            }else if(hour == 12 || hour == 0){
                11
            }else{
                hour - 1
            }
            setTime(displayHour, minute, isAm, smoothScroll)
            LogUtils.i("setDateTime isAm:$isAm, displayHour:$displayHour")
        }
    }

    /**
     * Hour is passed straight to the hour wheel: setDateTime sends 0..23 in 24-hour mode and the
     * 0..11 index in 12-hour mode. A null isAm leaves the AM/PM wheel where it is, and isAm is
     * ignored in 24-hour mode.
     */
    fun setTime(hour: Int, minute: Int, isAm: Boolean?, smoothScroll: Boolean) {
        hourPicker?.setSelectedHour(hour, smoothScroll)
        minutePicker?.setSelectedMinute(minute, smoothScroll)
        if(!is24Hour && isAm != null){
            amPmPicker?.setSelectedIsAm(isAm, smoothScroll)
        }
    }

    /**
     * minTime is only forwarded to the day wheel, so no lower bound on hour or minute is enforced
     * here. maxTime is cut to whole minutes so it lines up with getSelectedCalendar, which also
     * zeroes seconds and milliseconds.
     */
    fun setMinMaxTime(minTime: Long, maxTime: Long) {
        enableMax = true
        maxTimeCl.timeInMillis = maxTime
        maxTimeCl.set(Calendar.SECOND, 0)
        maxTimeCl.set(Calendar.MILLISECOND, 0)
        dayPicker?.setMinMaxDate(minTime, maxTimeCl.timeInMillis)
    }

    /**
     * This is a strict comparison, so a selection equal to the maximum, to the minute, is
     * accepted.
     */
    private fun isGreaterThanMax(calendar: Calendar): Boolean {
        return calendar.timeInMillis > maxTimeCl.timeInMillis
    }

    fun setTextColor(textColor: Int) {
        dayPicker?.setTextColor(textColor)
        hourPicker?.setTextColor(textColor)
        minutePicker?.setTextColor(textColor)
        amPmPicker?.setTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        dayPicker?.setTextSize(textSize)
        hourPicker?.setTextSize(textSize)
        minutePicker?.setTextSize(textSize)
        amPmPicker?.setTextSize(textSize)
    }

    fun setSelectedItemTextColor(selectedItemTextColor: Int) {
        dayPicker?.setSelectedItemTextColor(selectedItemTextColor)
        hourPicker?.setSelectedItemTextColor(selectedItemTextColor)
        minutePicker?.setSelectedItemTextColor(selectedItemTextColor)
        amPmPicker?.setSelectedItemTextColor(selectedItemTextColor)
    }

    fun setSelectedItemTextSize(selectedItemTextSize: Int) {
        dayPicker?.setSelectedItemTextSize(selectedItemTextSize)
        hourPicker?.setSelectedItemTextSize(selectedItemTextSize)
        minutePicker?.setSelectedItemTextSize(selectedItemTextSize)
        amPmPicker?.setSelectedItemTextSize(selectedItemTextSize)
    }

    fun setHalfVisibleItemCount(halfVisibleItemCount: Int) {
        dayPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
        hourPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
        minutePicker?.setHalfVisibleItemCount(halfVisibleItemCount)
        amPmPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
    }

    fun setItemWidthSpace(itemWidthSpace: Int) {
        dayPicker?.setItemWidthSpace(itemWidthSpace)
        hourPicker?.setItemWidthSpace(itemWidthSpace)
        minutePicker?.setItemWidthSpace(itemWidthSpace)
        amPmPicker?.setItemWidthSpace(itemWidthSpace)
    }

    fun setItemHeightSpace(itemHeightSpace: Int) {
        dayPicker?.setItemHeightSpace(itemHeightSpace)
        hourPicker?.setItemHeightSpace(itemHeightSpace)
        minutePicker?.setItemHeightSpace(itemHeightSpace)
        amPmPicker?.setItemHeightSpace(itemHeightSpace)
    }

    fun setZoomInSelectedItem(zoomInSelectedItem: Boolean) {
        dayPicker?.setZoomInSelectedItem(zoomInSelectedItem)
        hourPicker?.setZoomInSelectedItem(zoomInSelectedItem)
        minutePicker?.setZoomInSelectedItem(zoomInSelectedItem)
        amPmPicker?.setZoomInSelectedItem(zoomInSelectedItem)
    }

    /**
     * Takes no argument: hour and minute always wrap around, while the day and AM/PM wheels never
     * do.
     */
    fun setCyclic() {
        dayPicker?.setCyclic(false)
        hourPicker?.setCyclic(true)
        minutePicker?.setCyclic(true)
        amPmPicker?.setCyclic(false)
    }

    fun setTextGradual(textGradual: Boolean) {
        dayPicker?.setTextGradual(textGradual)
        hourPicker?.setTextGradual(textGradual)
        minutePicker?.setTextGradual(textGradual)
        amPmPicker?.setTextGradual(textGradual)
    }

    fun setShowCurtain(showCurtain: Boolean) {
        dayPicker?.setShowCurtain(showCurtain)
        hourPicker?.setShowCurtain(showCurtain)
        minutePicker?.setShowCurtain(showCurtain)
        amPmPicker?.setShowCurtain(showCurtain)
    }

    fun setCurtainColor(curtainColor: Int) {
        dayPicker?.setCurtainColor(curtainColor)
        hourPicker?.setCurtainColor(curtainColor)
        minutePicker?.setCurtainColor( curtainColor)
        amPmPicker?.setCurtainColor( curtainColor)
    }

    fun setShowCurtainBorder(showCurtainBorder: Boolean) {
        dayPicker?.setShowCurtainBorder(showCurtainBorder)
        hourPicker?.setShowCurtainBorder(showCurtainBorder)
        minutePicker?.setShowCurtainBorder(showCurtainBorder)
        amPmPicker?.setShowCurtainBorder(showCurtainBorder)
    }

    fun setCurtainBorderColor(curtainBorderColor: Int) {
        dayPicker?.setCurtainBorderColor(curtainBorderColor)
        hourPicker?.setCurtainBorderColor(curtainBorderColor)
        minutePicker?.setCurtainBorderColor( curtainBorderColor)
        amPmPicker?.setCurtainBorderColor( curtainBorderColor)
    }

    /**
     * The AM/PM wheel always has its indicator cleared, whatever texts are passed.
     */
    fun setIndicatorText(dayText: String?, hourText: String?, minuteText: String?) {
        dayPicker?.setIndicatorText(dayText)
        hourPicker?.setIndicatorText(hourText)
        minutePicker?.setIndicatorText(minuteText)
        amPmPicker?.setIndicatorText(null)
    }

    fun setIndicatorTextColor(textColor: Int) {
        dayPicker?.setIndicatorTextColor(textColor)
        hourPicker?.setIndicatorTextColor(textColor)
        minutePicker?.setIndicatorTextColor(textColor)
        amPmPicker?.setIndicatorTextColor(textColor)
    }

    fun setIndicatorTextSize(textSize: Int) {
        dayPicker?.setIndicatorTextSize(textSize)
        hourPicker?.setIndicatorTextSize(textSize)
        minutePicker?.setIndicatorTextSize(textSize)
        amPmPicker?.setIndicatorTextSize(textSize)
    }

    /**
     * The date argument is only logged. The check rebuilds the full date and time from all wheels,
     * so a day change can push an earlier chosen time past the maximum. If it does, the wheels
     * jump to the maximum without animation before the listener reads them.
     */
    override fun onDateSelected(date: Calendar?) {
        LogUtils.i("date: ${date?.time}")
        if (enableMax) {
            if (isGreaterThanMax(this.getSelectedCalendar())) {
                setDateTime(maxTimeCl, false)
            }
            callOnSelectedLis()
        }
    }

    /**
     * Same clamp-then-notify sequence as onDateSelected; the hour argument itself is only used for
     * logging.
     */
    override fun onHourSelected(hour: Int) {
        LogUtils.i("""hour:$hour - ${hourPicker?.curPositionItemData} position:${hourPicker?.currentPosition} """)
        if (enableMax) {
            if (isGreaterThanMax(this.getSelectedCalendar())) {
                setDateTime(maxTimeCl, false)
            }
            callOnSelectedLis()
        }
    }

    /**
     * The minute argument is only logged; the comparison uses the whole rebuilt calendar, as in
     * the other callbacks.
     */
    override fun onMinuteSelected(minute: Int) {
        LogUtils.i("""minute:$minute - ${minutePicker?.curPositionItemData} position:${minutePicker?.currentPosition} """)
        if (enableMax) {
            if (isGreaterThanMax(this.getSelectedCalendar())) {
                setDateTime(maxTimeCl, false)
            }
            callOnSelectedLis()
        }
    }

    /**
     * Switching AM to PM can move the time past the maximum even when hour and minute are
     * unchanged, so the same check runs here.
     */
    override fun onAmOrPMSelected(amOrPm: String) {
        LogUtils.i("""amOrPm:$amOrPm - ${amPmPicker?.curPositionItemData} position:${amPmPicker?.currentPosition}""")
        if (enableMax) {
            if (isGreaterThanMax(this.getSelectedCalendar())) {
                setDateTime(maxTimeCl, false)
            }
            callOnSelectedLis()
        }
    }


    /**
     * The listener gets a fresh Calendar read from the wheels at call time, so after a snap it
     * sees the clamped value.
     */
    private fun callOnSelectedLis() {
        onSelectedLis?.onSelected(getSelectedCalendar())
    }


    /**
     * Builds the result from the items at the wheels' current positions, not from the values last
     * passed to setDateTime.
     */
    fun getSelectedCalendar(): Calendar {
        // The day wheel's calendar is cloned so that setting the time below does not change the
        // object that wheel holds. clone returns Any, hence the type check on the next line, which
        // falls back to the current moment when no day is available.
        var c = if(dayPicker != null && dayPicker?.curPositionItemData != null) dayPicker?.curPositionItemData?.clone() else null
        if(c !is Calendar) c = Calendar.getInstance()
        var hour:Int = hourPicker?.curPositionItemData ?: 0
        val minute:Int = minutePicker?.curPositionItemData ?: 0
        if(!is24Hour){
            // A missing AM/PM item is treated as AM.
            val amOrPm:String = amPmPicker?.curPositionItemData ?: "AM"
            // Converts the 12-hour item back to 24-hour: 3 PM gives 15, 12 PM stays 12, 12 AM
            // gives 0, and 9 AM stays 9.
            if(amOrPm == "PM"){
                if(hour < 12){
                    hour += 12
                }
            }else{
                if(hour == 12){
                    hour = 0
                }
            }
        }
        c.set(Calendar.HOUR_OF_DAY,hour)
        c.set(Calendar.MINUTE,minute)
        // Zeroing seconds and milliseconds keeps this comparable with maxTimeCl, which
        // setMinMaxTime truncates the same way.
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c
    }

    fun setOnDayAndTimeSelectedListener(lis: OnDayAndTimeSelectedListener?) {
        onSelectedLis = lis
    }

    /**
     * Called only from callOnSelectedLis, which always passes a non-null Calendar, and only once
     * setMinMaxTime has enabled notification.
     */
    interface OnDayAndTimeSelectedListener {
        fun onSelected(time: Calendar?)
    }
}
