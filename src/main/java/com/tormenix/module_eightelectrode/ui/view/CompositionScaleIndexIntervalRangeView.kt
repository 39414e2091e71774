/*
 * Draws a horizontal bar split into equal coloured segments, with boundary labels above the joins,
 * optional descriptions below each segment, and a ring marker inside the current state's segment.
 * setCurrentInfo stores the colours, descriptions, data and outer range, and copies the boundaries
 * from data.rangeModel. It then asks for a new measure and a redraw. onMeasure sizes the height
 * from the text line height and showDes, and onDraw reads all of that stored state. Until
 * setCurrentInfo succeeds with a non-empty colour list, data stays null and onDraw draws nothing.
 */
package com.tormenix.module_eightelectrode.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompositionScaleIndexData
import com.tormenix.module_eightelectrode.ui.manager.BodyComparisonManager

/**
 * The range bar of one report index: one coloured segment per state, the boundary values
 * (data.rangeModel) between them, the state descriptions under them when showDes, and a dot for
 * the value in the segment of data.statePosition. The outer segments reach to the strategy's range.
 */
class CompositionScaleIndexIntervalRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Half the bar thickness; also used as the corner radius, so every segment has fully rounded
     * ends.
     */
    private val halfRulerHeight = SizeUtils.dp2px(3f).toFloat()
    /**
     * The coloured outer disc is 6.5dp and the white inner disc is 4.5dp, which leaves a 2dp
     * coloured ring.
     */
    private val circleRadius = SizeUtils.dp2px(6.5f).toFloat()
    private val innerCircleRadius = SizeUtils.dp2px(4.5f).toFloat()
    /**
     * Vertical gap between the label row and the bar, and between the bar and the description row.
     */
    private val elementInterval = SizeUtils.dp2px(12f).toFloat()
    /**
     * Inset on both sides; the segments share whatever width remains between the two insets.
     */
    private val marginLeftAndRight = SizeUtils.dp2px(15f).toFloat()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = SizeUtils.sp2px(11f).toFloat()
        color = ContextCompat.getColor(context, R.color.color_999999)
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private var colorList: List<Int> = emptyList()
    private var desList: List<String> = emptyList()
    private var bounds: List<Float> = emptyList()
    private var data: CompositionScaleIndexData? = null
    /**
     * Fallback limits for the marker: first is the start of segment 0 and second is the end of the
     * last segment, used where no boundary exists.
     */
    private var range = Pair(0f, 0f)
    private var showDes = true

    /**
     * An empty colour list is ignored and the previous state is kept. A null textColor leaves the
     * current text colour unchanged.
     */
    fun setCurrentInfo(colorList: List<Int>, desList: List<String>, data: CompositionScaleIndexData, range: Pair<Float, Float>, showDes: Boolean, textColor: Int? = null) {
        if (colorList.isEmpty()) return
        this.colorList = colorList
        this.desList = desList
        this.data = data
        this.range = range
        this.showDes = showDes
        // If rangeModel is not a FloatArray, there are no boundaries: no labels are drawn and the
        // marker falls back to range for both edges.
        bounds = (data.rangeModel as? FloatArray)?.toList() ?: emptyList()
        textColor?.let { textPaint.color = it }
        // A layout pass is needed because showDes changes the measured height, not just the
        // drawing.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val lineHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
        // Height is the label row, the gap and the full bar, plus a second gap and a description
        // row only when showDes is set. The width is always taken as the spec size, whatever the
        // mode.
        val height = lineHeight + elementInterval + halfRulerHeight * 2 + if (showDes) elementInterval + lineHeight else 0f
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val indexData = data ?: return
        if (colorList.isEmpty()) return
        // Each segment gets an equal share; for example, 300 px left after both insets with 3
        // colours gives 100 px per segment.
        val segmentWidth = (width - 2 * marginLeftAndRight) / colorList.size
        val lineHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
        // Y position of the bar's centre line, just below the label row and the gap.
        val rulerY = lineHeight + elementInterval + halfRulerHeight
        // Boundary labels sit on the joins between segments.
        bounds.take(colorList.size - 1).forEachIndexed { i, bound ->
            val label = with(BodyComparisonManager) { indexData.variousType.getCalIndexDisplay(context, bound, indexData.weightUnit, indexData.moduleType) }
            // Both parts of the label are joined by a space; trim drops that space when either
            // part is empty.
            val text = "${label.first} ${label.second}".trim()
            // Centres the text on the join at segment index i+1. A baseline of -fontMetrics.top
            // puts the text's top edge at y 0.
            canvas.drawText(text, marginLeftAndRight + (i + 1) * segmentWidth - textPaint.measureText(text) / 2, -textPaint.fontMetrics.top, textPaint)
        }
        colorList.forEachIndexed { index, color ->
            paint.color = color
            val left = marginLeftAndRight + index * segmentWidth
            // Each segment is drawn as its own rounded rectangle, so the rounding also shows at
            // the inner joins.
            canvas.drawRoundRect(RectF(left, rulerY - halfRulerHeight, left + segmentWidth, rulerY + halfRulerHeight), halfRulerHeight, halfRulerHeight, paint)
            if (showDes) {
                // A missing description falls back to an empty string instead of failing.
                val des = desList.getOrNull(index) ?: ""
                canvas.drawText(des, left + (segmentWidth - textPaint.measureText(des)) / 2, rulerY + halfRulerHeight + elementInterval - textPaint.fontMetrics.top, textPaint)
            }
        }
        val state = indexData.statePosition
        // A state outside the colour indices draws no marker.
        if (state !in colorList.indices) return
        // Segment start is the boundary before it, or range.first for state 0. For example, with
        // bounds [18.5, 24] and state 1, start is 18.5.
        val start = bounds.getOrNull(state - 1) ?: range.first
        // Segment end is the boundary at the state index, or range.second for the last state. With
        // bounds [18.5, 24], state 1 ends at 24 and state 2 ends at range.second.
        val end = bounds.getOrNull(state) ?: range.second
        // Clamping keeps out-of-segment values on the segment's edge; a segment with no width puts
        // the marker in its middle. For example, value 21.25 in 18.5 to 24 gives ratio 0.5.
        val ratio = if (end > start) ((indexData.value - start) / (end - start)).coerceIn(0f, 1f) else 0.5f
        // With state 1 and ratio 0.5, x lands 1.5 segment widths right of the left inset.
        val x = marginLeftAndRight + (state + ratio) * segmentWidth
        paint.color = colorList[state]
        canvas.drawCircle(x, rulerY, circleRadius, paint)
        paint.color = Color.WHITE
        // The white disc over the coloured one leaves only a ring in the segment's colour.
        canvas.drawCircle(x, rulerY, innerCircleRadius, paint)
    }
}
