/*
 * Draws the seven weekday labels, Monday first, as one header row for the calendar. onMeasure sets
 * the height from the label font. onDraw splits the width into ratio units using
 * HealthIndexViewUtils.totalRatio, gives each day a 103-unit column and centers each label within
 * its column both horizontally and vertically.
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

class WomanHealthWeekView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val _textSize = ConvertUtils.sp2px(14f).toFloat()
    private val _textColor = Color.parseColor("#FF626C83")
    /**
     * The order sets the columns: index 0 is drawn leftmost, so this list must match the
     * calendar's day order.
     */
    private val weekInfoStrList = mutableListOf<String>().apply {
        add(context.getString(R.string.key_Mon1))
        add(context.getString(R.string.key_tuesday))
        add(context.getString(R.string.key_wednesday))
        add(context.getString(R.string.key_thursday))
        add(context.getString(R.string.key_Fri1))
        add(context.getString(R.string.key_saturday))
        add(context.getString(R.string.key_sunday))
    }
    private val _textPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = _textColor
            textSize = _textSize
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the font's full line height, the bottom minus the top of its metrics.
        setMeasuredDimension(
            widthMeasureSpec,
            (_textPaint.fontMetrics.bottom - _textPaint.fontMetrics.top).toInt()
                .coerceAtLeast(heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val unitSize = width / HealthIndexViewUtils.totalRatio
        var startX = 0.0f
        // Each day column spans 103 ratio units; the label is centered within its first 72 units
        repeat(7) { index ->
            weekInfoStrList.getOrNull(index)?.run {
                // x works out to startX plus 36 units minus half the text width. For index 2,
                // startX is 206 units, so the label is centered at 242 units. y places the
                // baseline so the text's vertical middle sits at height / 2.
                canvas.drawText(
                    this,
                    (72 * unitSize + startX + startX) / 2.0f - _textPaint.measureText(
                        this
                    ) / 2.0f,
                    (height / 2.0f) - (_textPaint.fontMetrics.bottom + _textPaint.fontMetrics.top) / 2.0f,
                    _textPaint
                )
            }
            startX += 103 * unitSize
        }
    }
}
