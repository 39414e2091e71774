/*
 * Draws a duration given in minutes as a large hour number and a large minute number, each
 * followed by a smaller unit label. When no duration is set, it draws "- -" placeholders with both
 * units instead. Numbers use one paint with a custom font and units use another, and each piece is
 * placed right after the previous one by measuring text widths. setTotalCostTime stores the value
 * and requests a redraw. onMeasure sets the height to the value font's line height.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

class CostTimeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var _totalCostTime: Int? = null
    private val _valueSize = ConvertUtils.sp2px(24f).toFloat()
    private val _unitSize = ConvertUtils.sp2px(16f).toFloat()

    private val _valuePaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#333333")
            textSize = _valueSize
            typeface = ResourcesCompat.getFont(context, R.font.bebas_s)
        }
    }

    private val _valueTextBounds by lazy { Rect() }
    private var hourUnit = ""
    private var minUnit = ""

    private val _unitPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#666666")
            textSize = _unitSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    /**
     * The height spans the value font from top to bottom so that digits and descenders fit. The
     * width spec is passed through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            widthMeasureSpec,
            (_valuePaint.fontMetrics.bottom - _valuePaint.fontMetrics.top).toInt()
        )
    }

    // Splits a duration in minutes into hours and remaining minutes
    private fun costTimeToHourMinute(costTime: Int): Pair<Int, Int> {
        return Pair(costTime / 60, costTime % 60)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bounds of the digit 8 are used to center the digits vertically. For example, with a
        // height of 60 and a digit height of 24, the baseline is (60+24)/2 = 42.
        _valuePaint.getTextBounds("8", 0, 1, _valueTextBounds)
        val baseline = (height + _valueTextBounds.height()) / 2f
        // The unit labels are rebuilt from string resources on every draw and padded with a space
        // on each side.
        hourUnit = " " + context.getString(R.string.key_sleep_h) + " "
        val totalCostTime = _totalCostTime
        var startX = 0f
        if (totalCostTime != null) {
            val (hour, minute) = costTimeToHourMinute(totalCostTime)
            // The hour part is drawn only when it is nonzero. So 125 draws 2 h 5 m, while 45 draws
            // only 45 m, starting at x 0.
            if (hour > 0) {
                val hourText = hour.toString()
                canvas.drawText(hourText, 0f, baseline, _valuePaint)
                val hourUnitX = _valuePaint.measureText(hourText) + 0f
                canvas.drawText(hourUnit, hourUnitX, baseline, _unitPaint)
                startX = _unitPaint.measureText(hourUnit) + hourUnitX
            }
            val minuteText = minute.toString()
            minUnit = " " + context.getString(R.string.key_sleep_m) + " "
            canvas.drawText(minuteText, startX, baseline, _valuePaint)
            val minUnitX = startX + _valuePaint.measureText(minuteText)
            canvas.drawText(minUnit, minUnitX, baseline, _unitPaint)
        } else {
            canvas.drawText("- -", 0f, baseline, _valuePaint)
            val hourUnitX = _valuePaint.measureText("- -") + 0f
            canvas.drawText(hourUnit, hourUnitX, baseline, _unitPaint)
            val minuteX = hourUnitX + _unitPaint.measureText(hourUnit)
            canvas.drawText("- -", minuteX, baseline, _valuePaint)
            val minUnitX = minuteX + _valuePaint.measureText("- -")
            minUnit = " " + context.getString(R.string.key_sleep_m) + " "
            canvas.drawText(minUnit, minUnitX, baseline, _unitPaint)
        }
    }

    /**
     * postInvalidate lets this be called off the UI thread. Passing null switches the view to the
     * placeholder layout.
     */
    fun setTotalCostTime(costTime: Int?) {
        _totalCostTime = costTime
        postInvalidate()
    }
}
