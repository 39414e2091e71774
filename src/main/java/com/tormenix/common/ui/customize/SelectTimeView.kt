/*
 * Builds a time picker from two wheel pickers, one for hours and one for minutes, inside a
 * ConstraintLayout, and draws a rounded light band behind them. The hour wheel always has 24
 * entries, shown in 24-hour or 12-hour form depending on TimeUtils.is24Hour. In 12-hour mode an
 * AM/PM label is laid over the hour wheel and found later by its tag. A selection on either wheel
 * updates currentHour or currentMinute and reports both to the listener. setSelectTime stores both
 * values and moves the wheels to match.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.utils.TimeUtils
import java.util.ArrayList

class SelectTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //背景的高度
    private val _backgroundHeight = ConvertUtils.dp2px(45F).toFloat()
    //背景圆角弧度
    private val _backgroundCorner = ConvertUtils.dp2px(16F).toFloat()

    private val hourView: StringPicker

    private val minuteView: StringPicker

    /**
     * Tag of the AM/PM label; the label exists only in 12-hour mode, so in 24-hour mode
     * findViewWithTag returns null and the safe calls skip the update.
     */
    private val _hourTag = "hourTag"

    var onSelectedTimeChangeListener: OnSelectedTimeChangeListener? = null

    /**
     * Both stay null until a wheel selection or setSelectTime sets them, so the listener may
     * receive null for the wheel that has not been touched yet.
     */
    private var currentHour: Int? = null
    private var currentMinute: Int? = null

    //是否24小时制
    private val is24Hour = TimeUtils.is24Hour(context)

    /**
     * Keeps the real 0–23 hour apart from its text, because in 12-hour mode two entries share the
     * same text (hour 0 and hour 12 both show "12").
     */
    data class HourData(val hour: Int, val showTime: String) : StringPicker.TextProvider {
        override fun provideText(): String {
            return showTime
        }
    }

    interface OnSelectedTimeChangeListener {
        fun onChange(hour: Int?, minute: Int?)
    }

    /**
     * Index equals hour (0..23), so a wheel position maps straight to an hour; in 12-hour mode x=0
     * gives "12", x=13 gives "01" and x=12 gives "12".
     */
    private val _hourList: List<HourData> by lazy {
        ArrayList<HourData>().apply {
            for (x in 0 until 24) {
                val chartTime = if (is24Hour) {
                    getFormatString(x)
                } else {
                    //12小时制
                    val value = x % 12
                    getFormatString(if (value == 0) 12 else value)
                }
                add(HourData(x, chartTime))
            }
        }

    }

    /**
     * Zero-pads to two digits, e.g. 7 becomes "07".
     */
    private fun getFormatString(number: Int) = String.format("%02d", number)

    /**
     * Holds "00" to "59", so index equals minute; the selection handler parses the text back to an
     * Int.
     */
    private val _minuteList: List<String> by lazy {
        ArrayList<String>().apply {
            for (x in 0 until 60) {
                val chartTime = getFormatString(x)
                add(chartTime)
            }
        }
    }

    private val _backgroundPaint: Paint by lazy {
        val backgroundPaint = Paint()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = Color.parseColor("#FAFAFA")
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint
    }

    init {
        //因为指定了此View的背景，需要重写onDraw方法，需要setWillNotDraw(false)
        setWillNotDraw(false)
        hourView = StringPicker(context, attrs, defStyleAttr)
        // Both ids exist before any layout params are built, so the hour and minute constraints
        // below can refer to each other.
        hourView.id = generateViewId()
        LogUtils.v(_hourList)
        hourView.setData(_hourList)
        hourView.setOnStringChangedListener(object : StringPicker.OnStringChangedListener {
            override fun onWheelScrolled(view: View?, offset: Int) {

            }

            override fun onWheelScrollStateChanged(view: View?, state: Int) {

            }

            override fun onWheelSelected(view: View?, position: Int) {
                // getOrNull ignores positions outside 0..23 instead of throwing.
                _hourList.getOrNull(position)?.let { hourData ->
                    if (!is24Hour) {
                        findViewWithTag<AppCompatTextView>(_hourTag)?.text =
                            if (hourData.hour <= 11) "AM" else "PM"
                    }
                    currentHour = hourData.hour
                    onSelectedTimeChangeListener?.onChange(currentHour, currentMinute)
                }
            }

            override fun onWheelLoopFinished(view: View?) {

            }
        })

        minuteView = StringPicker(context, attrs, defStyleAttr)
        minuteView.id = generateViewId()
        minuteView.setData(_minuteList)
        minuteView.setOnStringChangedListener(object : StringPicker.OnStringChangedListener {
            override fun onWheelScrolled(view: View?, offset: Int) {

            }

            override fun onWheelScrollStateChanged(view: View?, state: Int) {

            }

            override fun onWheelSelected(view: View?, position: Int) {
                // Turns the selected text back into a number, e.g. "05" becomes 5; an out-of-range
                // position gives null.
                currentMinute = _minuteList.getOrNull(position)?.toIntOrNull()
                onSelectedTimeChangeListener?.onChange(currentHour, currentMinute)
            }

            override fun onWheelLoopFinished(view: View?) {

            }
        })

        val layoutParamsHour =
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                endToStart = minuteView.id
                marginStart = _backgroundCorner.toInt()
            }
        addView(hourView, layoutParamsHour)

        val layoutParamsMinute =
            LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
                topToTop = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
                startToEnd = hourView.id
                marginEnd = _backgroundCorner.toInt()
            }
        addView(minuteView, layoutParamsMinute)

        if (!is24Hour) {
            //12小时制则显示上下午
            val hourTag = AppCompatTextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                setTextColor(Color.parseColor("#0A79C3"))
                val padding = ConvertUtils.dp2px(20F)
                setPadding(padding, padding, padding, padding)
                tag = _hourTag
            }

            // Constrained to all four edges of the hour wheel so it is centred on it; the 60dp
            // start margin pushes it toward the end.
            val layoutParamsHourTag = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                //布局居中
                topToTop = hourView.id
                bottomToBottom = hourView.id
                startToStart = hourView.id
                endToEnd = hourView.id
                marginStart = ConvertUtils.dp2px(60F)
            }
            addView(hourTag, layoutParamsHourTag)
        }
    }

    /**
     * Stores the values first, then finds the wheel positions by matching. An hour outside 0..23
     * or a minute outside 0..59 matches no entry, so that wheel is not moved, but the value is
     * still stored.
     */
    fun setSelectTime(hour: Int, minute: Int) {
        currentHour = hour
        currentMinute = minute
        _hourList.forEachIndexed { index, hourData ->
            if (hourData.hour == hour) {
                hourView.setDefaultPosition(index)
            }
        }
        // The minute list holds text, so the minute is formatted the same way before comparing,
        // e.g. 5 is matched against "05".
        val formatMinute = getFormatString(minute)
        _minuteList.forEachIndexed { index, minute ->
            if (minute == formatMinute) {
                minuteView.setDefaultPosition(index)
            }
        }
        if (!is24Hour) {
            //12小时制则显示上下午
            findViewWithTag<AppCompatTextView>(_hourTag)?.text =
                if (hour <= 11) "AM" else "PM"
        }
    }

    /**
     * 指定了此View的背景，需要重写onDraw方法
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The band spans the full width and is centred vertically; e.g. with a canvas 300px high
        // and a 120px band it runs from y=90 to y=210. ViewGroup draws children after onDraw, so
        // the band appears behind the wheels.
        canvas.drawRoundRect(
            0F, //矩形左上角坐标
            (canvas.height - _backgroundHeight) / 2F, //矩形左上角坐标
            canvas.width * 1F,  //矩形右下角坐标
            (canvas.height + _backgroundHeight) / 2F, //矩形右下角坐标
            _backgroundCorner, //圆角弧度size
            _backgroundCorner, //圆角弧度size
            _backgroundPaint
        )
    }

}
