/*
 * Combines hour, minute and, in 12-hour mode, AM/PM wheel pickers into one time-of-day picker that
 * can cap the selection at a maximum time. At construction it inflates a 24-hour or 12-hour
 * layout, finds the child wheels, registers itself as their selection listener and applies styling
 * read from XML attributes. Each styling setter forwards its value to every child wheel that
 * exists. Callers set the selection with setTime and read it back with getTimeSelected, which
 * converts 12-hour values to hour of day. Once setMaxTimeMinuteInTimeStamp has run, every
 * selection callback compares the current selection with the stored maximum and scrolls the wheels
 * back when it is exceeded.
 */
package com.tormenix.common.view.datepicter.time

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.R
import com.tormenix.module.utils.TimeUtils
import java.util.Calendar

/**
 * Listens to its own child wheels, so the max-time check runs after every selection the user makes
 * on any wheel.
 */
class HourAndMinutePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), HourPicker.OnHourSelectedListener,
    MinutePicker.OnMinuteSelectedListener,
    AmPmPicker.OnAmOrPmSelectedListener {
    /**
     * Assigned in initChild from the inflated layout. If the layout lacks the id, findViewById
     * leaves it null, so every forwarder guards the call with a null check.
     */
    private var hourPicker: HourPicker? = null
    private var minutePicker: MinutePicker? = null
    /**
     * Looked up only in 12-hour mode, so in 24-hour mode it stays null and every amPmPicker?. call
     * is skipped.
     */
    private var amPmPicker: AmPmPicker? = null
    /**
     * Set once in init and never changed afterwards, so the inflated layout, the conversion in
     * setTime and the conversion in getTimeSelected all use the same mode for the life of the
     * view.
     */
    private var is24Hour: Boolean = true

    /**
     * Holds only a time of day. setMaxTimeMinuteInTimeStamp pins its date to 1 January 2000 and
     * zeroes seconds and milliseconds, so isGreaterThanMax compares hour and minute alone.
     */
    private var maxTimeHourAndMinuteCl: Calendar
    /**
     * False until setMaxTimeMinuteInTimeStamp runs. Nothing shown clears it, so once set, the cap
     * stays on.
     */
    private var enableMaxHourAndMinute = false

    init {

        is24Hour = TimeUtils.is24Hour(context)
        if (is24Hour) {
            LayoutInflater.from(context).inflate(R.layout.layout_time, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_time_is_12, this)
        }
        // initChild must run before initAttrs, because the attribute setters forward to the child
        // pickers and would do nothing while those are still null.
        initChild()
        initAttrs(context, attrs)

        // Assigned last in init; nothing earlier in init reads it.
        maxTimeHourAndMinuteCl = Calendar.getInstance()


    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Without XML attributes the child pickers keep their own defaults.
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HourAndMinutePicker)
        ta?.apply {
            val textSize = getDimensionPixelSize(
                R.styleable.HourAndMinutePicker_wheelItemTextSize,
                resources.getDimensionPixelSize(R.dimen.WheelItemTextSize)
            )
            val textColor = getColor(R.styleable.HourAndMinutePicker_itemTextColor, Color.BLACK)
            val textGradual = getBoolean(R.styleable.HourAndMinutePicker_textGradual, true)

            val cyclic = getBoolean(R.styleable.HourAndMinutePicker_wheelCyclic, true)
            val halfVisibleItemCount =
                getInteger(R.styleable.HourAndMinutePicker_halfVisibleItemCount, 2)
            val selectedItemTextColor = getColor(
                R.styleable.HourAndMinutePicker_wheelSelectedTextColor,
                ContextCompat.getColor(context, R.color.color_0A79C3)
            )
            val selectedItemTextSize =
                getDimensionPixelSize(R.styleable.HourAndMinutePicker_selectedTextSize, (resources.getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize)))
            val itemWidthSpace =
                getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemWidthSpace, (resources.getDimensionPixelOffset(R.dimen.WheelItemWidthSpace)))
            val itemHeightSpace =
                getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemHeightSpace, (resources.getDimensionPixelOffset(R.dimen.WheelItemHeightSpace)))
            val zoomInSelectedItem =
                getBoolean(R.styleable.HourAndMinutePicker_zoomInSelectedItem, true)

            val showCurtain = getBoolean(R.styleable.HourAndMinutePicker_wheelCurtain, true)
            val curtainColor = getColor(R.styleable.HourAndMinutePicker_wheelCurtainColor, Color.WHITE)
            val showCurtainBorder =
                getBoolean(R.styleable.HourAndMinutePicker_wheelCurtainBorder, true)
            val curtainBorderColor = getColor(
                R.styleable.HourAndMinutePicker_wheelCurtainBorderColor,
                ContextCompat.getColor(context, R.color.color_999999)
            )
            // All values are copied into locals before recycle() releases the TypedArray; the
            // setters below use only those copies.
            recycle()

            setTextSize(textSize)
            setTextColor(textColor)
            setTextGradual(textGradual)

            setCyclic(cyclic)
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
    }

    private fun initChild() {
        hourPicker = findViewById(R.id.hourPicker_layout_time)
        hourPicker?.setOnHourSelectedListener(this)
        minutePicker = findViewById(R.id.minutePicker_layout_time)
        minutePicker?.setOnMinuteSelectedListener(this)

        if (!is24Hour) {
            amPmPicker = findViewById(R.id.amPmPicker_layout_time)
            amPmPicker?.setOnAmPmSelectedListener(this)
        }

    }

    /**
     * Takes an hour of day and, in 12-hour mode, turns it into a wheel value from 0 to 11 plus an
     * AM flag, where 11 stands for 12 o'clock. Examples: 15 becomes (2, PM), 12 becomes (11, PM),
     * 0 becomes (11, AM) and 9 becomes (8, AM). In 24-hour mode the hour is passed through
     * unchanged and the AM/PM side is left alone.
     */
    fun setTime(hour: Int, minute: Int) {
        if (!is24Hour) {
            if (hour > 12) {
                setTime(hour - 13, minute, false)
            } else if (hour == 12) {
                setTime(11, minute, false)
            } else if (hour == 0) {
                setTime(11, minute, true)
            } else {
                setTime(hour - 1, minute, true)
            }
        } else {
            setTime(hour, minute, null)
        }
    }

    fun setMaxTimeMinuteInTimeStamp(maxTimeHourAndMinute: Long) {
        enableMaxHourAndMinute = true
        // A non-positive timestamp means no real limit. The current time is loaded, and then hour
        // and minute are forced to 23:59 below, the latest minute of any day.
        maxTimeHourAndMinuteCl.timeInMillis = if (maxTimeHourAndMinute <= 0L) System.currentTimeMillis() else maxTimeHourAndMinute
        // Fixing the date to one constant day means the stored maximum and the candidates built in
        // isGreaterThanMax differ only by time of day.
        maxTimeHourAndMinuteCl?.set(Calendar.YEAR, 2000)
        maxTimeHourAndMinuteCl?.set(Calendar.MONTH, 0)
        maxTimeHourAndMinuteCl?.set(Calendar.DAY_OF_MONTH, 1)
        if (maxTimeHourAndMinute <= 0L) {
            maxTimeHourAndMinuteCl?.set(Calendar.HOUR_OF_DAY, 23)
            maxTimeHourAndMinuteCl?.set(Calendar.MINUTE, 59)
        }
        maxTimeHourAndMinuteCl?.set(Calendar.SECOND, 0)
        maxTimeHourAndMinuteCl?.set(Calendar.MILLISECOND, 0)
    }

    fun setTime(hour: Int, minute: Int, isAm: Boolean?) {
        setTime(hour, minute, isAm, true)
    }

    /**
     * Each wheel is moved independently. The AM/PM wheel is touched only in 12-hour mode and only
     * when isAm is non-null, so passing null keeps its current side.
     */
    fun setTime(hour: Int, minute: Int, isAm: Boolean?, smoothScroll: Boolean) {
        if (hourPicker != null) {
            hourPicker?.setSelectedHour(hour, smoothScroll)
        }
        if (minutePicker != null) {
            minutePicker?.setSelectedMinute(minute, smoothScroll)
        }
        if (!is24Hour && isAm != null && amPmPicker != null) {
            amPmPicker?.setSelectedIsAm(isAm)
        }
    }

    fun setTextColor(textColor: Int) {
        if (hourPicker != null) {
            hourPicker?.setTextColor(textColor)
        }
        if (minutePicker != null) {
            minutePicker?.setTextColor(textColor)
        }

        amPmPicker?.setTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        if (hourPicker != null) {
            hourPicker?.setTextSize(textSize)
        }
        if (minutePicker != null) {
            minutePicker?.setTextSize(textSize)
        }

        amPmPicker?.setTextSize(textSize)
    }

    fun setSelectedItemTextColor(selectedItemTextColor: Int) {
        if (hourPicker != null) {
            hourPicker?.setSelectedItemTextColor(selectedItemTextColor)
        }
        if (minutePicker != null) {
            minutePicker?.setSelectedItemTextColor(selectedItemTextColor)
        }

        amPmPicker?.setSelectedItemTextColor(selectedItemTextColor)
    }

    fun setSelectedItemTextSize(selectedItemTextSize: Int) {
        if (hourPicker != null) {
            hourPicker?.setSelectedItemTextSize(selectedItemTextSize)
        }
        if (minutePicker != null) {
            minutePicker?.setSelectedItemTextSize(selectedItemTextSize)
        }

        amPmPicker?.setSelectedItemTextSize(selectedItemTextSize)
    }

    fun setHalfVisibleItemCount(halfVisibleItemCount: Int) {
        if (hourPicker != null) {
            hourPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
        }
        if (minutePicker != null) {
            minutePicker?.setHalfVisibleItemCount(halfVisibleItemCount)
        }

        amPmPicker?.setHalfVisibleItemCount(halfVisibleItemCount)
    }

    fun setItemWidthSpace(itemWidthSpace: Int) {
        if (hourPicker != null) {
            hourPicker?.setItemWidthSpace(itemWidthSpace)
        }
        if (minutePicker != null) {
            minutePicker?.setItemWidthSpace(itemWidthSpace)
        }

        amPmPicker?.setItemWidthSpace(itemWidthSpace)
    }

    fun setItemHeightSpace(itemHeightSpace: Int) {
        if (hourPicker != null) {
            hourPicker?.setItemHeightSpace(itemHeightSpace)
        }
        if (minutePicker != null) {
            minutePicker?.setItemHeightSpace(itemHeightSpace)
        }

        amPmPicker?.setItemHeightSpace(itemHeightSpace)
    }

    fun setZoomInSelectedItem(zoomInSelectedItem: Boolean) {
        if (hourPicker != null) {
            hourPicker?.setZoomInSelectedItem(zoomInSelectedItem)
        }
        if (minutePicker != null) {
            minutePicker?.setZoomInSelectedItem(zoomInSelectedItem)
        }

        amPmPicker?.setZoomInSelectedItem(zoomInSelectedItem)
    }

    /**
     * Unlike the other styling setters, this one leaves the AM/PM wheel unchanged.
     */
    fun setCyclic(cyclic: Boolean) {
        if (hourPicker != null) {
            hourPicker?.setCyclic(cyclic)
        }
        if (minutePicker != null) {
            minutePicker?.setCyclic(cyclic)
        }
    }

    fun setTextGradual(textGradual: Boolean) {
        if (hourPicker != null) {
            hourPicker?.setTextGradual(textGradual)
        }
        if (minutePicker != null) {
            minutePicker?.setTextGradual(textGradual)
        }

        amPmPicker?.setTextGradual(textGradual)
    }

    fun setShowCurtain(showCurtain: Boolean) {
        if (hourPicker != null) {
            hourPicker?.setShowCurtain(showCurtain)
        }
        if (minutePicker != null) {
            minutePicker?.setShowCurtain(showCurtain)
        }

        amPmPicker?.setShowCurtain(showCurtain)
    }

    fun setCurtainColor(curtainColor: Int) {
        if (hourPicker != null) {
            hourPicker?.setCurtainColor(curtainColor)
        }
        if (minutePicker != null) {
            minutePicker?.setCurtainColor(curtainColor)
        }

        amPmPicker?.setCurtainColor(curtainColor)
    }

    fun setShowCurtainBorder(showCurtainBorder: Boolean) {
        if (hourPicker != null) {
            hourPicker?.setShowCurtainBorder(showCurtainBorder)
        }
        if (minutePicker != null) {
            minutePicker?.setShowCurtainBorder(showCurtainBorder)
        }

        amPmPicker?.setShowCurtainBorder(showCurtainBorder)
    }

    fun setCurtainBorderColor(curtainBorderColor: Int) {
        if (hourPicker != null) {
            hourPicker?.setCurtainBorderColor(curtainBorderColor)
        }
        if (minutePicker != null) {
            minutePicker?.setCurtainBorderColor(curtainBorderColor)
        }

        amPmPicker?.setCurtainBorderColor(curtainBorderColor)
    }

    /**
     * The AM/PM wheel always receives an empty indicator, whatever the arguments.
     */
    fun setIndicatorText(hourText: String, minuteText: String) {
        if (hourPicker != null) {
            hourPicker?.setIndicatorText(hourText)
        }
        if (minutePicker != null) {
            minutePicker?.setIndicatorText(minuteText)
        }

        amPmPicker?.setIndicatorText("")
    }

    fun setIndicatorTextColor(textColor: Int) {
        if (hourPicker != null) {
            hourPicker?.setIndicatorTextColor(textColor)
        }
        if (minutePicker != null) {
            minutePicker?.setIndicatorTextColor(textColor)
        }

        amPmPicker?.setIndicatorTextColor(textColor)
    }

    fun setIndicatorTextSize(textSize: Int) {
        if (hourPicker != null) {
            hourPicker?.setIndicatorTextSize(textSize)
        }
        if (minutePicker != null) {
            minutePicker?.setIndicatorTextSize(textSize)
        }

        amPmPicker?.setIndicatorTextSize(textSize)
    }

    /**
     * Builds a Calendar on the same fixed date, second and millisecond as the stored maximum, so
     * only hour and minute decide the result. Example with a maximum of 18:30: hour 19 and minute
     * 5 give 19:05 on that date, which is later, so it returns true. 18:30 itself returns false
     * because the test is strictly greater.
     */
    private fun isGreaterThanMax(hour: Int, minute: Int): Boolean {
        val cl = Calendar.getInstance()
        cl.set(Calendar.YEAR, maxTimeHourAndMinuteCl?.get(Calendar.YEAR)!!)
        cl.set(Calendar.MONTH, maxTimeHourAndMinuteCl?.get(Calendar.MONTH)!!)
        cl.set(Calendar.DATE, maxTimeHourAndMinuteCl?.get(Calendar.DATE)!!)
        cl.set(Calendar.HOUR_OF_DAY, hour)
        cl.set(Calendar.MINUTE, minute)
        cl.set(Calendar.SECOND, maxTimeHourAndMinuteCl?.get(Calendar.SECOND)!!)
        cl.set(Calendar.MILLISECOND, maxTimeHourAndMinuteCl?.get(Calendar.MILLISECOND)!!)

        return cl.timeInMillis > maxTimeHourAndMinuteCl.timeInMillis
    }


    /**
     * Runs when the hour wheel reports a selection. If the selection passes the maximum, it then
     * tests the maximum hour with the selected minute to decide whether the minute must move too.
     * The two-argument setTime used here converts hour of day back to wheel values in 12-hour
     * mode.
     */
    override fun onHourSelected(hour: Int) {
        LogUtils.i("hour:$hour - ${hourPicker?.curPositionItemData} position:${hourPicker?.currentPosition} ")
        if (enableMaxHourAndMinute) {
            val getTimeSelected = getTimeSelected()
            if (isGreaterThanMax(getTimeSelected.hour, getTimeSelected.minute)) {

                // Example with a maximum of 18:30: selecting 19:10 gives 18:10, which is within
                // the maximum, so only the hour moves back. Selecting 19:45 gives 18:45, which is
                // still past it, so both wheels go to 18:30.
                if (isGreaterThanMax(maxTimeHourAndMinuteCl.get(Calendar.HOUR_OF_DAY), getTimeSelected.minute)) {
                    // Selected minute is past the max even at the max hour: clamp both
                    setTime(maxTimeHourAndMinuteCl.get(Calendar.HOUR_OF_DAY), maxTimeHourAndMinuteCl.get(Calendar.MINUTE))
                } else {
                    // Only the hour is past the max: clamp the hour, keep the minute
                    setTime(maxTimeHourAndMinuteCl.get(Calendar.HOUR_OF_DAY), getTimeSelected.minute)
                }

            }
        }
    }

    /**
     * There is no partial clamp here. Any minute that takes the selection past the maximum moves
     * the wheels to the maximum hour and minute.
     */
    override fun onMinuteSelected(minute: Int) {
        LogUtils.i("minute:$minute - ${minutePicker?.curPositionItemData} position:${minutePicker?.currentPosition} ")
        if (enableMaxHourAndMinute) {
            val getTimeSelected = getTimeSelected()
            if (isGreaterThanMax(getTimeSelected.hour, getTimeSelected.minute)) {

            setTime(maxTimeHourAndMinuteCl.get(Calendar.HOUR_OF_DAY), maxTimeHourAndMinuteCl.get(Calendar.MINUTE))

            }
        }
    }

    /**
     * Switching between AM and PM shifts the hour of day by 12 for hours other than 12. The same
     * check as for minutes therefore runs, and if the selection is past the maximum, setTime also
     * puts the AM/PM wheel on the maximum's side.
     */
    override fun onAmOrPMSelected(str: String) {

        LogUtils.i("amOrPm:$str - ${amPmPicker?.curPositionItemData} position:${amPmPicker?.currentPosition} ")

        if (enableMaxHourAndMinute) {

            getTimeSelected()
            if (enableMaxHourAndMinute) {
                val getTimeSelected1 = getTimeSelected()
                if (isGreaterThanMax(getTimeSelected1.hour, getTimeSelected1.minute)) {

                    setTime(maxTimeHourAndMinuteCl.get(Calendar.HOUR_OF_DAY), maxTimeHourAndMinuteCl.get(Calendar.MINUTE))


                }
            }
        }
    }

    /**
     * Reads each wheel's current item data and returns hour of day, minute and a display string. A
     * missing hour or minute wheel counts as 0.
     */
    fun getTimeSelected(): TimeSelectedData {
        if (is24Hour) {
            val hour = hourPicker?.curPositionItemData ?: 0
            val minute = minutePicker?.curPositionItemData ?: 0
            val showContent = "${hourPicker?.dataFormat?.format(hour)}:${minutePicker?.dataFormat?.format(minute)}"
            return TimeSelectedData(hour, minute, showContent)
        } else {

            val hour = hourPicker?.curPositionItemData ?: 0
            val minute = minutePicker?.curPositionItemData ?: 0

            // A missing AM/PM wheel is treated as AM. The morning branch is taken only when the
            // item data equals "AM" exactly; any other text is handled as PM.
            val amOrPm = amPmPicker?.curPositionItemData ?: "AM"
            var hourOfDay = hour
            // Convert the 12-hour value to hour of day
            if (amOrPm == "AM") {
                // Examples: 12 AM gives 0, 3 AM stays 3, 12 PM stays 12 and 3 PM gives 15.
                if (hour == 12) {
                    hourOfDay = 0
                }
            } else {
                if (hour == 12) {
                    hourOfDay = hour
                } else {
                    hourOfDay = hour + 12
                }
            }

            // The display string keeps the 12-hour value and the AM/PM text, while the returned
            // hour is the converted hour of day.
            val showContent = "${hourPicker?.dataFormat?.format(hour)}:${minutePicker?.dataFormat?.format(minute)} $amOrPm"

            return TimeSelectedData(hourOfDay, minute, showContent)
        }
    }

    /**
     * hour is an hour of day in both modes, while showContent keeps the wheels' own formatted
     * text.
     */
    data class TimeSelectedData(val hour: Int, val minute: Int, val showContent: String)
}
