/*
 * Draws a line chart whose stroke has a horizontal gradient, with a vertically shaded area beneath
 * it and a ringed dot for the selected point. getRangeList splits the horizontal extent into one
 * slot per value, each with a center x. drawContent maps each SingleReportPoint's mainValue to a y
 * between the min and max of yAxis, builds stroke and fill paths through those centers, and copies
 * the selected point's dot bounds into selectedRectF. drawSelect then paints that dot, so it
 * depends on drawContent having run first with the same selection. Both gradients are cached in
 * fields and rebuilt only when their bounds move.
 */
package com.tormenix.common.ui.customize.coordinate_charts.draw_config

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.ui.customize.DayWeekMonthTabType
import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData
import com.tormenix.common.ui.customize.coordinate_charts.data.ReportPointRange
import com.tormenix.common.ui.customize.coordinate_charts.data.SingleReportPoint
import kotlin.math.abs

/**
 * The first two colors are the ends of the horizontal stroke gradient, and the last two are the
 * top and bottom of the vertical fill gradient.
 */
abstract class LineChartDraw(
    private val lineStartColor: Int,
    private val lineEndColor: Int,
    private val shadeStartColor: Int,
    private val shadeEndColor: Int
) : IUserDataReportDraw() {

    /**
     * Each cached shader keeps the bounds it was built with, so drawContent can tell when it has
     * to build a new one.
     */
    private var lineShader: Shader? = null
    private var lineShaderLeft: Float = Float.NaN
    private var lineShaderRight: Float = Float.NaN
    private var solidShader: Shader? = null
    private var solidShaderTop: Float = Float.NaN
    private var solidShaderBottom: Float = Float.NaN

    /**
     * Sizes are converted from dp to pixels once, when the object is constructed.
     */
    private val _lineWidth: Float = ConvertUtils.dp2px(2f).toFloat()
    private val _lineMargin: Float = ConvertUtils.dp2px(4f).toFloat()
    private val _selectRadius: Float = ConvertUtils.dp2px(3.5f).toFloat()

    /**
     * Both paths are reused across calls and are reset when the first point is drawn.
     */
    private val _linePath = Path()

    private val _solidPath = Path()

    private val _solidPaint by lazy {
        Paint().apply {
            strokeWidth = _lineWidth
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Gives the dot a white interior; the gradient stroke of _linePaint is drawn over it as an
     * outline.
     */
    private val _selectPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }
    }

    private val _linePaint by lazy {
        Paint().apply {
            strokeWidth = _lineWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    override fun getRangeList(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        timeType: DayWeekMonthTabType,
        values: List<IReportPointData>
    ): List<ReportPointRange> {
        val list = mutableListOf<ReportPointRange>()
        // With fewer than two values no slots are made, which also avoids dividing by zero at
        // values.size - 1.
        if (values.size <= 1) {
            return list
        }
        if (timeType != DayWeekMonthTabType.Week) {
            // The first and last centers are inset by the margin plus half the line width, so
            // round caps are not clipped. For example, a width of 300, a margin of 4, a line width
            // of 2 and 4 values give an offset of 290 / 3 ≈ 96.67, so the centers sit at left + 5,
            // 101.67, 198.33 and 295. Slot edges fall halfway between centers, and the outer slots
            // stretch to left and right.
            val offset = (abs(right - left) - 2 * _lineMargin - _lineWidth) / (values.size - 1f)
            values.forEachIndexed { i, data ->
                val centerX = left + _lineMargin + _lineWidth / 2 + i * offset
                val range = ReportPointRange(
                    if (i == 0) left else centerX - offset / 2,
                    top,
                    if (i == values.size - 1) right else centerX + offset / 2,
                    bottom,
                    centerX,
                    data
                )
                list.add(range)
            }
        } else {
            // Week: the width is split evenly, one slot per value
            val offset = abs(right - left) / values.size
            values.forEachIndexed { i, data ->
                val startX = left + i * offset
                val endX = startX + offset
                val centerX = (startX + endX) / 2f
                val range = ReportPointRange(startX, top, endX, bottom, centerX, data)
                list.add(range)
            }
        }
        return list
    }

    override fun drawContent(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        yAxis: List<Float>,
        timeType: DayWeekMonthTabType,
        rangeList: List<ReportPointRange>,
        values: List<IReportPointData>,
        selectRange: ReportPointRange?
    ) {
        // yAxis must not be empty, since max() and min() throw on an empty list. A flat or
        // inverted range returns early, which also keeps sub above zero for the divisions below.
        val max = yAxis.max()
        val min = yAxis.min()
        if (max <= min) {
            return
        }
        if (values.size <= 1) {
            return
        }

        // centerY sets the height of the horizontal stroke gradient, and centerX sets the position
        // of the vertical fill gradient.
        val centerY = (top + bottom) / 2
        val centerX = (left + right) / 2
        // The gradient is rebuilt only when the left or right bound changes.
        if (lineShader == null || left != lineShaderLeft || right != lineShaderRight) {
            lineShaderLeft = left
            lineShaderRight = right
            lineShader = LinearGradient(
                left + _lineWidth,
                centerY,
                right - _lineWidth,
                centerY,
                lineStartColor,
                lineEndColor,
                Shader.TileMode.CLAMP
            )
            _linePaint.shader = lineShader
        }

        // A value v maps to minY + (max - v) / sub * (maxY - minY). For example, with yAxis
        // 0..100, top 0, bottom 204 and a line width of 2, minY is 2 and maxY is 202, so v = 75
        // gives 52. Values above max are pinned to minY, while nothing caps values below min.
        val sub = max - min
        val minY = top + _lineWidth
        val maxY = bottom - _lineWidth
        // The fill gradient starts at the highest point's y, so the shade fades from the peak down
        // to the bottom. It is rebuilt only when the peak's y or the bottom changes.
        values.filterNotNull().maxByOrNull { it.mainValue }?.let { maxData ->
            val middleY =
                minY + ((max - maxData.mainValue).coerceAtLeast(0f) / sub) * (maxY - minY)
            if (solidShader == null || middleY != solidShaderTop || bottom != solidShaderBottom) {
                solidShaderTop = middleY
                solidShaderBottom = bottom
                solidShader = LinearGradient(
                    centerX,
                    middleY,
                    centerX,
                    bottom,
                    shadeStartColor,
                    shadeEndColor,
                    Shader.TileMode.CLAMP
                )
                _solidPaint.shader = solidShader
            }
        }
        // Null entries are gaps in the data, and if every entry is null nothing is drawn.
        val firstIndex = values.indexOfFirst { it != null }
        if (firstIndex == -1) {
            return
        }
        val lastIndex = values.indexOfLast { it != null }
        // A single non-null point cannot form a path, so it is drawn as a bar from the point down
        // to the bottom, topped by a ringed dot. While a selection exists, this branch only
        // updates selectedRectF.
        if (firstIndex == lastIndex) {
            values[firstIndex]?.let { data ->
                rangeList.getOrNull(firstIndex)?.let { range ->
                    val centerX = range.centerX
                    if (data is SingleReportPoint) {
                        val middleY =
                            minY + ((max - data.mainValue).coerceAtLeast(0f) / sub) * (maxY - minY)
                        if (selectRange != null) {
                            // A point counts as selected when its center x falls inside the
                            // selected range; otherwise selectedRectF keeps its previous bounds.
                            if (centerX in selectRange.left..selectRange.right) {
                                selectedRectF.apply {
                                    this.left = centerX - _selectRadius
                                    this.top = middleY - _selectRadius
                                    this.right = centerX + _selectRadius
                                    this.bottom = middleY + _selectRadius
                                }
                            }
                        } else {
                            canvas.drawRect(
                                centerX - _lineWidth / 2 - _selectRadius,
                                middleY,
                                centerX + _lineWidth / 2 + _selectRadius,
                                bottom,
                                _solidPaint
                            )
                            val rectF = RectF(
                                centerX - _selectRadius,
                                middleY - _selectRadius,
                                centerX + _selectRadius,
                                middleY + _selectRadius
                            )
                            canvas.drawOval(rectF, _selectPaint)
                            canvas.drawOval(rectF, _linePaint)
                        }
                    }
                }
            }
        } else {
            // Nulls and entries that are not SingleReportPoint are skipped, so the path joins the
            // neighboring drawable points directly.
            values.forEachIndexed { i, data ->
                rangeList.getOrNull(i)?.let { range ->
                    val centerX = range.centerX
                    if (data != null && data is SingleReportPoint) {
                        val middleY =
                            minY + ((max - data.mainValue).coerceAtLeast(0f) / sub) * (maxY - minY)
                        if (selectRange != null) {
                            if (centerX in selectRange.left..selectRange.right) {
                                selectedRectF.apply {
                                    this.left = centerX - _selectRadius
                                    this.top = middleY - _selectRadius
                                    this.right = centerX + _selectRadius
                                    this.bottom = middleY + _selectRadius
                                }
                            }
                        }
                        // The fill starts half a line width left of the first center, at the
                        // bottom, so the shade lines up with the outer edge of the stroke.
                        if (i == firstIndex) {
                            _linePath.reset()
                            _solidPath.reset()
                            _linePath.moveTo(centerX, middleY)
                            _solidPath.moveTo(centerX - _lineWidth / 2, bottom)
                            _solidPath.lineTo(centerX - _lineWidth / 2, middleY)
                        } else {
                            // At the last point the fill drops back to the bottom and closes. The
                            // fill is painted before the stroke so that the line stays on top.
                            if (i == lastIndex) {
                                _linePath.lineTo(centerX, middleY)
                                _solidPath.lineTo(centerX + _lineWidth / 2, middleY)
                                _solidPath.lineTo(centerX + _lineWidth / 2, bottom)
                                _solidPath.close()
                                canvas.drawPath(_solidPath, _solidPaint)
                                canvas.drawPath(_linePath, _linePaint)
                            } else {
                                _linePath.lineTo(centerX, middleY)
                                _solidPath.lineTo(centerX, middleY)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Paints nothing when there is no selection; otherwise it draws selectedRectF as left by the
     * last drawContent call, a white fill followed by a gradient outline.
     */
    override fun drawSelect(canvas: Canvas, selectRange: ReportPointRange?) {
        selectRange?.let {
            canvas.drawOval(selectedRectF, _selectPaint)
            canvas.drawOval(selectedRectF, _linePaint)
        }
    }
}
