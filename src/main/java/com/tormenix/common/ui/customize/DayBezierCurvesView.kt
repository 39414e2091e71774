/*
 * Draws a smooth line chart for one day's values, with a gradient stroke over a gradient-filled
 * area beneath it. Colours come from styled attributes in init and fall back to the defaults
 * below. onSizeChanged builds both gradient shaders, since they span the view's current size.
 * setData replaces the values and posts a redraw, and onDraw rebuilds both paths from the values
 * on every pass. With fewer than two values, or a maximum of zero or less, it draws only a rounded
 * placeholder rectangle.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.common.R

/**
 * @description 贝塞尔曲线，日视图
 *
 */
class DayBezierCurvesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var _emptyColor = Color.parseColor("#EEF7FF")
    private var _lineStartColor = Color.parseColor("#14C7FF")
    private var _lineEndColor = Color.parseColor("#1052C7")
    private var _solidTopColor = Color.parseColor("#D3E9FF")
    private var _solidBottomColor = Color.parseColor("#14D3E9FF")
    /**
     * Corner radius of the placeholder rectangle, converted from dp to px once.
     */
    private val _emptyCorner = ConvertUtils.dp2px(8f).toFloat()
    /**
     * Stroke width of the curve, also used as the inset that keeps the stroke inside the view on
     * all four edges.
     */
    private val _lineWidth = ConvertUtils.dp2px(2f).toFloat()
    /**
     * Values plotted left to right, one per point; setData owns and replaces them.
     */
    private val _dayDataList = ArrayList<Float>()
    private val _linePath = Path()
    private val _solidPath = Path()

    private val _emptyPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private val _solidPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    private val _linePaint: Paint by lazy {
        Paint().apply {
            strokeWidth = _lineWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    /**
     * Each attribute present in the XML overrides its default colour, and attributes that are
     * absent keep the values above; the typed array must be recycled once read.
     */
    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.DayBezierCurvesView)) {
            for (i in 0 until indexCount) {
                val attr = getIndex(i)
                if (attr == R.styleable.DayBezierCurvesView_day_bezier_empty_color) {
                    _emptyColor = getColor(i, _emptyColor)
                } else if (attr == R.styleable.DayBezierCurvesView_day_bezier_line_start_color) {
                    _lineStartColor = getColor(i, _lineStartColor)
                } else if (attr == R.styleable.DayBezierCurvesView_day_bezier_line_end_color) {
                    _lineEndColor = getColor(i, _lineEndColor)
                } else if (attr == R.styleable.DayBezierCurvesView_day_bezier_solid_top_color) {
                    _solidTopColor = getColor(i, _solidTopColor)
                } else if (attr == R.styleable.DayBezierCurvesView_day_bezier_solid_bottom_color) {
                    _solidBottomColor = getColor(i, _solidBottomColor)
                }
            }
            recycle()
        }

        // Only the placeholder paint takes its colour here; the gradient colours are applied in
        // onSizeChanged.
        _emptyPaint.color = _emptyColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val centerWidth = w.toFloat() / 2.0f
        val centerHeight = h.toFloat() / 2.0f
        val endWidth = w.toFloat()
        val endHeight = h.toFloat()

        // Horizontal gradient along the curve, from the start colour at the left edge to the end
        // colour at the right; it is rebuilt whenever the width changes.
        _linePaint.shader = LinearGradient(
            0f, centerHeight,
            endWidth, centerHeight,
            _lineStartColor, _lineEndColor,
            Shader.TileMode.CLAMP
        )

        // Vertical gradient for the fill, from the top colour down to the bottom colour.
        _solidPaint.shader = LinearGradient(
            centerWidth, 0f,
            centerWidth, endHeight,
            _solidTopColor, _solidBottomColor,
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val endWidth = width.toFloat()
        val endHeight = height.toFloat()

        if (_dayDataList.size < 2) {
            canvas.drawRoundRect(
                0f, 0f, endWidth, endHeight, _emptyCorner, _emptyCorner, _emptyPaint
            )
            return
        }

        // A maximum of zero or less is treated as no data, so all-zero or negative input shows the
        // placeholder.
        val maxValue = _dayDataList.max()
        if (maxValue <= 0f) {
            canvas.drawRoundRect(
                0f, 0f, endWidth, endHeight, _emptyCorner, _emptyCorner, _emptyPaint
            )
            return
        }

        val minValue = _dayDataList.min()
        // Points span the width minus one stroke width; for example, a width of 100, a stroke of 2
        // and 3 values give a step of 49, so x = 1, 50 and 99.
        val step = (endWidth - _lineWidth) / (_dayDataList.size - 1).coerceAtLeast(1)
        _linePath.reset()
        _solidPath.reset()

        _dayDataList.forEachIndexed { index, d ->
            val begin = index + 1
            val beginWidth = index * step + _lineWidth / 2
            // The y value maps the minimum to the bottom inset (h - lineWidth/2) and the maximum
            // to the top inset (lineWidth/2); when all values are equal, the curve runs through
            // the vertical middle.
            val beginHeight = if (maxValue == minValue) {
                (endHeight - _lineWidth) * 0.5f + _lineWidth / 2
            } else {
                (1 - (d - minValue) / (maxValue - minValue)) * (endHeight - _lineWidth) + _lineWidth / 2
            }

            // The fill starts at the baseline under the first point and rises to it, so it can
            // later be closed back along the bottom.
            if (index == 0) {
                _linePath.moveTo(beginWidth, beginHeight)
                _solidPath.moveTo(beginWidth, endHeight - _lineWidth)
                _solidPath.lineTo(beginWidth, beginHeight)
            }

            _dayDataList.getOrNull(begin)?.also { next ->
                val nextWidth = begin * step + _lineWidth / 2
                val nextHeight = if (maxValue == minValue) {
                    (endHeight - _lineWidth) * 0.5f + _lineWidth / 2
                } else {
                    (1 - (next - minValue) / (maxValue - minValue)) * (endHeight - _lineWidth) + _lineWidth / 2
                }

                // Both control points sit at the horizontal midpoint, at the start and end
                // heights, so each segment leaves and reaches its points with a horizontal
                // tangent.
                val controlWidth = (nextWidth + beginWidth) / 2.0f
                _linePath.cubicTo(
                    controlWidth, beginHeight, controlWidth, nextHeight,  //控制点1和控制点2
                    nextWidth, nextHeight //结束点
                )
            } ?: _solidPath.apply {
                addPath(_linePath)
                lineTo(beginWidth, endHeight - _lineWidth)
                lineTo(_lineWidth, endHeight - _lineWidth)
                close()
            }
        }

        // The fill is drawn first so the curve stroke sits on top of it.
        canvas.drawPath(_solidPath, _solidPaint)
        canvas.drawPath(_linePath, _linePaint)
    }

    /**
     * Copies the values, so later changes to the caller's list have no effect, and calls
     * postInvalidate, which schedules the redraw without requiring the UI thread.
     */
    fun setData(newData: List<Float>) {
        _dayDataList.clear()
        _dayDataList.addAll(newData)
        postInvalidate()
    }
}
