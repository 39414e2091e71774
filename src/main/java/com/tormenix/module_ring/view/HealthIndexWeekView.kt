/*
 * Draws the seven weekday labels, Monday to Sunday, in one row. It uses the same width ratios as
 * the calendar cells, so each label sits over its day column. The width is split into
 * HealthIndexViewUtils.totalRatio units (690), with 72 units per column and 31 for each gap.
 * Labels are grey, 14sp, medium sans-serif.
 */
package com.tormenix.module_ring.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.R
import kotlin.math.max

/**
 * 周 title 容器 同月份机制对应
 */
class HealthIndexWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val _textSize = ConvertUtils.sp2px(14f).toFloat()
    private val _textColor = Color.parseColor("#FF999999")


    private val weekInfoStrList =
        mutableListOf<String>(
            context.getString(R.string.key_Mon1),
            context.getString(R.string.key_tuesday),
            context.getString(R.string.key_wednesday),
            context.getString(R.string.key_thursday),
            context.getString(R.string.key_Fri1),
            context.getString(R.string.key_saturday),
            context.getString(R.string.key_sunday))


    private val _textPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = this@HealthIndexWeekView._textColor
            textSize = this@HealthIndexWeekView._textSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, max((_textPaint.fontMetrics.bottom - _textPaint.fontMetrics.top).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val f = width.toFloat() / HealthIndexViewUtils.totalRatio
        var targetStart = 0f
        for (index in 0 until 7) {
            weekInfoStrList.getOrNull(index)?.let {

                // This baseline centres the glyph box vertically: half the height minus the
                // midpoint of the font's top and bottom metrics.
                val startY = height / 2f - (_textPaint.fontMetrics.bottom + _textPaint.fontMetrics.top) / 2f
                // x is the middle of the current 72-unit slot (targetStart + 36 units) minus half
                // the text width. In a 690px view each unit is 1px, so Monday is centred at 36 and
                // Tuesday at 139.
                canvas.drawText(it, (HealthIndexViewUtils.ContentRatio * f + targetStart + targetStart) / 2f - _textPaint.measureText(it) / 2f, startY, _textPaint)
            }
            // Advances by one column plus one gap, 103 units, to the next label.
            targetStart += (HealthIndexViewUtils.SpaceRatio + HealthIndexViewUtils.ContentRatio) * f
        }
    }
}
