/*
 * Draws a legend of coloured dots with text labels, two entries per row, placed alternately in the
 * left and right columns. setNewInfoData replaces the stored entries and asks for a new layout and
 * redraw. onMeasure derives the height from the entry count, and onDraw walks the same list,
 * placing entry i in row i / 2 and in the column given by i % 2. Both passes use the same font
 * metrics, so measured rows line up with drawn rows.
 */
package com.tormenix.common.ui.customize.coordinate_charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.ui.customize.coordinate_charts.data.ICoordinateChartsInfo

/**
 * 折线图信息显示view
 */
class CoordinateChartsInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * _marginHorizontal is the left column's inset from the left edge; _marginLeft is the right
     * column's offset from the view's centre.
     */
    private val _marginHorizontal = ConvertUtils.dp2px(44f).toFloat()
    private val _marginLeft = ConvertUtils.dp2px(27f).toFloat()
    private val _textMargin = ConvertUtils.dp2px(4f).toFloat()
    private val _infoSpacing = ConvertUtils.dp2px(16f).toFloat()
    private val _pointRadius = ConvertUtils.dp2px(6f).toFloat()

    private val coordinateChartsInfoList = mutableListOf<ICoordinateChartsInfo>()

    private val _infoTextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = Color.parseColor("#333333")
            textSize = ConvertUtils.sp2px(14f).toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val _pointPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Line height from the font's top to its bottom; each row is this tall.
     */
    private fun getTextHeight(): Float {
        return _infoTextPaint.fontMetrics.bottom - _infoTextPaint.fontMetrics.top
    }

    /**
     * Midpoint of top and bottom relative to the baseline; subtracting it from a row's centre y
     * gives the baseline that centres the text on that y.
     */
    private fun getTextOffset(): Float {
        return (_infoTextPaint.fontMetrics.bottom + _infoTextPaint.fontMetrics.top) / 2f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Rows are the entry count divided by two, rounded up, so 5 entries give 3 rows.
        val row = if (coordinateChartsInfoList.size % 2 == 0) {
            coordinateChartsInfoList.size / 2
        } else {
            coordinateChartsInfoList.size / 2 + 1
        }
        LogUtils.v(row.coerceAtLeast(1))
        // Height is the rows of text plus one spacing between each pair of rows, with at least one
        // row even when the list is empty; 3 rows give 3 text heights plus 32 dp.
        setMeasuredDimension(
            widthMeasureSpec,
            (getTextHeight() * row.coerceAtLeast(1) + _infoSpacing * (row.coerceAtLeast(1) - 1)).toInt()
        )
    }

    fun setNewInfoData(infoList: List<ICoordinateChartsInfo>?) {
        coordinateChartsInfoList.clear()
        // A null list leaves the legend empty; entries are copied in, so later changes to the
        // passed list do not reach this view.
        infoList?.also { coordinateChartsInfoList.addAll(it) }
        // requestLayout is needed because the row count, and with it the height, may change.
        requestLayout()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val infoTextHeight = getTextHeight()
        val centerX = width / 2f
        // Each entry's centre y is row index / 2 offset by whole rows and spacings; index 3 is row
        // 1, at one spacing plus one and a half text heights.
        coordinateChartsInfoList.forEachIndexed { index, info ->
            val y = index / 2 * _infoSpacing + index / 2 * infoTextHeight +
                    infoTextHeight / 2f
            _pointPaint.color = info.selectedColor
            // Even indices go to the left column, odd ones to the right; in both, the dot spans
            // two point radii and the label starts _textMargin after it, centred on y.
            if (index % 2 == 0) {
                // 左列
                // 画点
                canvas.drawOval(
                    _marginHorizontal,
                    y - _pointRadius,
                    _marginHorizontal + _pointRadius * 2,
                    y + _pointRadius,
                    _pointPaint
                )
                // 画文字
                canvas.drawText(
                    context.getString(info.resId),
                    _marginHorizontal + _pointRadius * 2 + _textMargin,
                    y - getTextOffset(),
                    _infoTextPaint
                )
            } else {
                // 右列
                // 画点
                canvas.drawOval(
                    _marginLeft + centerX,
                    y - _pointRadius,
                    _marginLeft + centerX + _pointRadius * 2,
                    y + _pointRadius,
                    _pointPaint
                )
                // 画文字
                canvas.drawText(
                    context.getString(info.resId),
                    _marginLeft + centerX + _pointRadius * 2 + _textMargin,
                    y - getTextOffset(),
                    _infoTextPaint
                )
            }
        }
    }
}
