/*
 * Draws a horizontal bar split into coloured segments, one per sleep stage in list order, each as
 * wide as its share of the total length. The wake-up and sleep time labels sit below the bar at
 * its left and right ends. setData stores the values and redraws.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 睡眠区间条：按时长比例依次画出每段睡眠状态的颜色，下方左右两端标出入睡与醒来时间
 */
class SleepTimeRangeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Each pair holds a sleep status and its length; only the proportions between the lengths
     * matter.
     */
    private var stages: List<Pair<SleepStatusType, Int>> = emptyList()
    private var startTime = ""
    private var endTime = ""

    private val stagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        // 12 is in sp, scaled so the labels follow the user's font size setting.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    /**
     * @param list 每段的状态与时长
     * @param startTime 入睡时间文字
     * @param endTime 醒来时间文字
     */
    fun setData(list: List<Pair<SleepStatusType, Int>>, startTime: String, endTime: String) {
        this.stages = list
        this.startTime = startTime
        this.endTime = endTime
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar takes the height left after reserving 1.5 text heights for the time labels below
        // it.
        val barHeight = height - textPaint.textSize * 1.5f
        val total = stages.sumOf { it.second }
        // With no stages or a zero total no bar is drawn, but the labels still are.
        if (total > 0) {
            var left = 0f
            stages.forEach { (type, length) ->
                val right = left + width * length.toFloat() / total
                stagePaint.color = SleepStatusType.getColorByType(type)
                canvas.drawRect(left, 0f, right, barHeight, stagePaint)
                left = right
            }
        }
        // Subtracting the descent keeps letters that hang below the baseline inside the view.
        val baseline = height - textPaint.descent()
        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(startTime, 0f, baseline, textPaint)
        // Right alignment puts the end of the wake time flush with the view's right edge.
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(endTime, width.toFloat(), baseline, textPaint)
    }
}
