/*
 * Draws a fixed two-line week strip: seven weekday labels on top and seven day numbers from a
 * built-in list below. Each column is centred at a position derived from the view width and
 * HealthIndexViewUtils.totalRatio. setCurPeriodType picks the colouring. Under Period.Maker,
 * column 4 is dark and bold, the first four dates use the date colour and the last two are grey;
 * under any other type every date is grey. onMeasure caches the two line heights that onDraw uses
 * for its baselines, so drawing relies on a measure pass having run first.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.R
import com.tormenix.module_ring.view.HealthIndexViewUtils
import kotlin.math.max

class PeriodWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val _textSize: Float = ConvertUtils.sp2px(12.0f).toFloat()
    private val _dateTextSize: Float = ConvertUtils.sp2px(14.0f).toFloat()
    private val _interval: Float = ConvertUtils.sp2px(10.0f).toFloat()
    private val _textColor: Int = Color.parseColor("#FF626C83")
    private val _dateTextColor: Int = Color.parseColor("#FF0F172A")
    private val _shallowTextColor: Int = Color.parseColor("#FF999999")
    private val _darkTextColor: Int = Color.parseColor("#FF000000")

    /**
     * Seven labels drawn left to right in list order. A missing entry is skipped through getOrNull
     * in onDraw.
     */
    private val weekInfoStrList = mutableListOf<String>().apply {
        add(context.getString(R.string.key_Mon1)) // 星期一
        add(context.getString(R.string.key_tuesday))
        add(context.getString(R.string.key_wednesday))
        add(context.getString(R.string.key_thursday))
        add(context.getString(R.string.key_Fri1))
        add(context.getString(R.string.key_saturday))
        add(context.getString(R.string.key_sunday))
    }

    /**
     * 模拟数据
     */
    private val weekInfoDataList = listOf<String>(
        "24","25","26","27","28","29","30"
    )

    private var textHeight: Float = 0f
    private var dateTextHeight: Float = 0f
    /**
     * Both paints are shared by all columns and changed per column in onDraw. Every column
     * therefore sets colour and typeface before it draws, rather than relying on what the previous
     * column left.
     */
    private val _textPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = _textColor
            textSize = _textSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    private val _dateTextPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = _dateTextColor
            textSize = _dateTextSize
        }
    }

    /**
     * 当前选中的日期类型
     */
    private var curPeriodType = Period.PreDiction

    /**
     * postInvalidate queues a redraw, so the new colouring appears on the next frame, and it can
     * be called off the main thread.
     */
    fun setCurPeriodType(period: Period) {
        curPeriodType = period
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each line's height is taken from its paint's font metrics and stored for the baselines
        // in onDraw. h stacks the label line, the gap and the date line.
        textHeight = _textPaint.fontMetrics.bottom - _textPaint.fontMetrics.top
        dateTextHeight = _dateTextPaint.fontMetrics.bottom - _dateTextPaint.fontMetrics.top
        val h = (textHeight + _interval + dateTextHeight).toInt()
        val finalHeight = max(h, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, finalHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = this.width
        // One grid unit. The 72 and 103 below are counted in these units.
        val perGridWidth = w.toFloat() / HealthIndexViewUtils.totalRatio

        // 星期
        val defaultLeftBias = 72f
        val aCalendarDayViewWidth = 103f

        var ter = 0.0f
        // Baseline that centres the label line in a box textHeight tall: half the box minus the
        // midpoint of top and bottom. For example, top -14 and bottom 4 give a height of 18 and a
        // baseline of 9 + 5 = 14.
        val cY: Float = textHeight / 2f - (_textPaint.fontMetrics.bottom + _textPaint.fontMetrics.top) / 2f
        for (i in 0..6) {
            val text = weekInfoStrList.getOrNull(i)
            if (text != null) {
                // Simplifies to perGridWidth * 36 + ter minus half the text width, so column i is
                // centred at perGridWidth * (36 + 103 * i). With a 2-pixel unit, column 1 is
                // centred at 278 px.
                val cX = (perGridWidth * defaultLeftBias + ter + ter) / 2f - _textPaint.measureText(text)/2
                // Only column 4 under Period.Maker is dark and bold. Every other column resets to
                // the normal colour and medium face, which undoes that change on the shared paint.
                val cur_color = if (curPeriodType == Period.Maker&&i==4) _darkTextColor else _textColor
                _textPaint.color = cur_color
                _textPaint.typeface = if (curPeriodType == Period.Maker&&i==4) Typeface.create(Typeface.DEFAULT, Typeface.BOLD) else Typeface.create("sans-serif-medium", Typeface.NORMAL)
                canvas.drawText(text, cX, cY, _textPaint)
            }
            ter += perGridWidth * aCalendarDayViewWidth
        }

        // 日期
        val dateCy: Float = textHeight + _interval + (dateTextHeight / 2f - (_dateTextPaint.fontMetrics.bottom + _dateTextPaint.fontMetrics.top) / 2F)
        // The date baseline dateCy sits below the label line and the gap, centred in a box
        // dateTextHeight tall in the same way as cY.
        var datterr = 0.0f
        for (i in 0..6) {
            val text = weekInfoDataList.getOrNull(i)
            if (text != null) {
                val cX = (perGridWidth * defaultLeftBias + datterr + datterr) / 2f - _dateTextPaint.measureText(text)/2
                // Under Period.Maker, columns 0 to 3 use the date colour, 4 is black and bold, and
                // 5 and 6 are grey. Any other type greys every date and uses the default face.
                if (curPeriodType == Period.Maker) {
                    val cur_color =
                        if (i in 0..3) _dateTextColor else if (i == 4) _darkTextColor else if (i in 5..6) _shallowTextColor else _dateTextColor
                    _dateTextPaint.color = cur_color

                    _dateTextPaint.typeface =
                        if (i == 4) Typeface.create(Typeface.DEFAULT, Typeface.BOLD) else Typeface.DEFAULT

                } else {
                    _dateTextPaint.color = _shallowTextColor

                    _dateTextPaint.typeface =
                        Typeface.DEFAULT
                }

                canvas.drawText(text, cX, dateCy, _dateTextPaint)
            }
            // Uses the same 103-unit step as the label row, so each date sits under its weekday.
            datterr += perGridWidth * aCalendarDayViewWidth


        }
    }
}
