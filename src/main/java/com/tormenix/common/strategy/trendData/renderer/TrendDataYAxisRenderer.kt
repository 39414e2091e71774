/*
 * Computes the tick values for a chart's Y axis and draws its horizontal limit lines, each with an
 * optional pill-shaped label. computeAxisValues writes its results onto mAxis: mEntries,
 * mEntryCount, mCenteredEntries and mDecimals. renderLimitLines turns each limit value into a
 * pixel row through mTrans and the shared mRenderLimitLinesBuffer, then strokes the line across
 * the content area. A label is drawn only when the line has label text, a background bitmap and an
 * icon bitmap. It is laid out as the stretched background, the icon and then the text, placed
 * above or below the line.
 */
package com.tormenix.common.strategy.trendData.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import com.tormenix.common.chartlib.components.LimitLine
import com.tormenix.common.chartlib.components.YAxis
import com.tormenix.common.chartlib.renderer.YAxisRenderer
import com.tormenix.common.chartlib.utils.Transformer
import com.tormenix.common.chartlib.utils.Utils
import com.tormenix.common.chartlib.utils.ViewPortHandler
import kotlin.math.ceil
import kotlin.math.log10

/**
 * Passes its view port, axis and transformer straight to the base renderer and overrides only tick
 * computation and limit-line drawing.
 */
class TrendDataYAxisRenderer(
        viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer
) : YAxisRenderer(viewPortHandler, yAxis, trans) {
    /**
     * Example: min 0, max 97, labelCount 5 gives a raw interval of 19.4. If rounding gives 20,
     * first is 0 and last is just above 80. The count loop then yields the 5 entries 0, 20, 40, 60
     * and 80, with 0 decimals.
     */
    override fun computeAxisValues(min: Float, max: Float) {
        var labelCount = mAxis.labelCount
        val range = Math.abs(max - min).toDouble()
        // A zero label count, an empty range or an infinite range leaves the axis with no entries
        // at all, rather than dividing by zero or looping forever.
        if (labelCount == 0 || range <= 0 || range.isInfinite()) {
            mAxis.mEntries = FloatArray(0)
            mAxis.mCenteredEntries = FloatArray(0)
            mAxis.mEntryCount = 0
            return
        }
        // The range is split evenly across the requested label count, then rounded to a readable
        // step, and raised to the granularity when that is larger.
        var rawInterval: Double = range / labelCount
        var interval = Utils.roundToNextSignificant(rawInterval)
        if (mAxis.isGranularityEnabled && interval < mAxis.granularity) {
            interval = mAxis.granularity.toDouble()
        }
        // The power of ten at or below the interval is found, and the interval's leading digit is
        // read against it. Example: an interval of 70 has magnitude 10 and digit 7, so the
        // interval becomes 100. When 10 × magnitude floors to 0 (magnitudes under 0.1), the
        // interval is kept.
        val intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10.0, Math.log10(interval).toInt().toDouble()))
        val intervalSigDigit = (interval / intervalMagnitude).toInt()
        if (intervalSigDigit > 5) {
            if (Math.floor(10 * intervalMagnitude) != 0.0) {
                interval = Math.floor(10 * intervalMagnitude)
            }
        }
        var centeringEnabled = mAxis.isCenterAxisLabelsEnabled
        // With centering, one extra slot is counted, because the first tick is moved one interval
        // below the range.
        var n = if (centeringEnabled) 1 else 0
        if (mAxis.isForceLabelsEnabled) {
            // Forced labels ignore the rounded interval and place exactly labelCount evenly spaced
            // values from min to max.
            val step = range.toFloat() / (labelCount - 1).toFloat()
            interval = step.toDouble()
            mAxis.mEntryCount = labelCount
            // An existing array that is large enough is reused, so slots past labelCount may keep
            // old values; mEntryCount marks how many are valid.
            if (mAxis.mEntries.size < labelCount) {
                // Ensure stops contains at least numStops elements.
                mAxis.mEntries = FloatArray(labelCount)
            }
            var v = min
            for (i in 0 until labelCount) {
                mAxis.mEntries[i] = v
                v += step
            }
            n = labelCount
        } else {
            // no forced count
            var first = if (interval == 0.0) 0.0 else Math.ceil(min / interval) * interval
            if (centeringEnabled) {
                first -= interval
            }
            // The last tick is the largest multiple of the interval at or below max, nudged up one
            // ulp so the float loop below does not miss it through rounding.
            val last = if (interval == 0.0) 0.0 else Utils.nextUp(Math.floor(max / interval) * interval)
            var f: Double
            // Ticks are counted by stepping from first to last; the entries are filled afterwards
            // by repeating the same stepping.
            if (interval != 0.0 && last != first) {
                f = first
                while (f <= last) {
                    ++n
                    f += interval
                }
            } else if (last == first && n == 0) {
                n = 1
            }
            // Ensure stops contains at least numStops elements.
            mAxis.mEntryCount = n
            mAxis.mEntries = FloatArray(n)
            f = first
            var i = 0
            while (i < n) {
                if (f == 0.0) { // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0
                }
                mAxis.mEntries[i] = f.toFloat()
                f += interval
                i++
            }
        }
        // set decimals
        if (interval < 1) {
            // Example: an interval of 0.25 gives -log10 ≈ 0.60, so 1 decimal; 0.05 gives ≈ 1.30,
            // so 2 decimals.
            mAxis.mDecimals = ceil(-log10(interval)).toInt()
        } else {
            mAxis.mDecimals = 0
        }
        // Centered labels sit half an interval above each tick, so that they fall between grid
        // lines.
        if (mAxis.isCenterAxisLabelsEnabled) {
            if (mAxis.mCenteredEntries.size < n) {
                mAxis.mCenteredEntries = FloatArray(n)
            }
            val offset = interval.toFloat() / 2f
            for (i in 0 until n) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset
            }
        }
    }

    /**
     * Each enabled line gets its own canvas save and clip, which is restored before moving to the
     * next line on every path. A null canvas only skips the drawing calls.
     */
    override fun renderLimitLines(c: Canvas?) {
        val limitLines = mYAxis.limitLines ?: return
        if (limitLines.isEmpty()) {
            return
        }
        // pts[0] is a dummy x value and pts[1] is the limit value. Because the buffer is shared,
        // mRenderLimitLinesBuffer[1] later holds the converted pixel y.
        var pts = mRenderLimitLinesBuffer
        pts[0] = 0f
        pts[1] = 1f
        val mRenderLimitLines = this.mRenderLimitLines
        mRenderLimitLines.reset()
        for (i in limitLines.indices) {
            val yAxisLine = limitLines[i]
            if (!yAxisLine.isEnabled) {
                continue
            }
            val clipRestoreCount = if (c == null) null else c.save()
            mLimitLineClippingRect.set(mViewPortHandler.contentRect)
            // A negative inset grows the clip vertically by the line width, so a line lying on the
            // top or bottom edge is not cut off.
            mLimitLineClippingRect.inset(0f, -yAxisLine.lineWidth)
            c?.clipRect(mLimitLineClippingRect)
            // The paint is reset to stroke settings for each line, because drawing the previous
            // label left it in text settings.
            mLimitLinePaint.style = Paint.Style.STROKE
            mLimitLinePaint.color = yAxisLine.lineColor
            mLimitLinePaint.strokeWidth = yAxisLine.lineWidth
            mLimitLinePaint.pathEffect = yAxisLine.dashPathEffect
            pts[1] = yAxisLine.limit
            // The array is converted in place from chart values to pixels, so pts[1] becomes the
            // screen y of the limit.
            mTrans.pointValuesToPixel(pts)
            mRenderLimitLines.moveTo(mViewPortHandler.contentLeft(), pts[1])
            mRenderLimitLines.lineTo(mViewPortHandler.contentRight(), pts[1])
            c?.drawPath(mRenderLimitLines, mLimitLinePaint)
            // The path is cleared after each draw so the next line does not redraw earlier
            // segments.
            mRenderLimitLines.reset()
            val label = yAxisLine.label
            if (label == null || label.isEmpty()) {
                clipRestoreCount?.let { c?.restoreToCount(clipRestoreCount) }
                continue
            }
            val paint = mLimitLinePaint
            paint.style = yAxisLine.textStyle
            paint.pathEffect = null
            paint.color = yAxisLine.textColor
            paint.typeface = yAxisLine.typeface
            paint.strokeWidth = 0.5f
            paint.textSize = yAxisLine.textSize
            val labelSize = Utils.calcTextHeightAndWidth(mLimitLinePaint, label)
            val xOffset = yAxisLine.xOffset
            // The label is pushed away from the line by half the stroke width plus the line's own
            // yOffset, so it clears the stroke.
            val yOffset = yAxisLine.lineWidth / 2f + yAxisLine.yOffset
            val space = Utils.convertDpToPixel(yAxisLine.space)
            // A fixed 7 dp margin that widens the background past the icon and text at both ends.
            val bitmapOffset = Utils.convertDpToPixel(7f)
            // A new Paint is made for each line, so one line's tint never affects another line's
            // bitmaps.
            val bitmapPaint = Paint()
            val bitmapRect: RectF
            // Without both bitmaps no label is drawn, and only the line remains.
            if (yAxisLine.bitmapBg == null || yAxisLine.bitmap == null) {
                clipRestoreCount?.let { c?.restoreToCount(clipRestoreCount) }
                continue
            }
            when (yAxisLine.labelPosition) {
                LimitLine.LimitLabelPosition.LEFT_TOP -> {
                    mLimitLinePaint.textAlign = Paint.Align.LEFT
                    val bitmapBg = yAxisLine.bitmapBg ?: return
                    val bitmap = yAxisLine.bitmap ?: return
                    val left = mViewPortHandler.contentLeft() + xOffset
                    // The background's bottom edge sits yOffset above the line's pixel row.
                    val top = mRenderLimitLinesBuffer[1] - (bitmapBg.height + yOffset)
                    // Width is the icon, the label text width and a gap on either side of the
                    // icon, plus the end margin.
                    val right = left + space + bitmap.width + space + labelSize.second.toFloat() + bitmapOffset
                    val bottom = top + bitmapBg.height
                    bitmapRect = RectF(left - bitmapOffset, top, right, bottom)
                    c?.drawBitmap(bitmapBg, null, bitmapRect, bitmapPaint)

                    val bitmapLeft = left
                    // The icon is centered vertically inside the background by splitting the spare
                    // height equally.
                    val bitmapTop = top + (bitmapBg.height - bitmap.height) / 2
                    // A nonzero filter color tints the icon with SRC_ATOP. The background is drawn
                    // before the filter is set, so it is never tinted.
                    if (!yAxisLine.getBitmapColorFilter().equals(0)) {
                        // 设置bitmap颜色
                        bitmapPaint.setColorFilter(PorterDuffColorFilter(yAxisLine.getBitmapColorFilter(), PorterDuff.Mode.SRC_ATOP))
                    }
                    c?.drawBitmap(bitmap, bitmapLeft, bitmapTop, bitmapPaint)

                    val textX = left + space + bitmap.width
                    val fontMetrics: Paint.FontMetrics = mLimitLinePaint.getFontMetrics()
                    // 绘制文字底部的baseline实现垂直for 居中对齐 (bitmapBg.height - textH) / 2
                    val textH: Float = (fontMetrics.bottom - fontMetrics.top)
                    // The background's bottom edge, minus half the spare height, minus
                    // fontMetrics.bottom gives the baseline. Example: a 40 px background and 20 px
                    // text put the text's bottom 10 px above the background's bottom.
                    val textY: Float = (mRenderLimitLinesBuffer[1] - yOffset - (bitmapBg.height - textH) / 2 - fontMetrics.bottom)
                    c?.drawText(label, textX, textY, mLimitLinePaint)

                }

                LimitLine.LimitLabelPosition.LEFT_BOTTOM -> {
                    mLimitLinePaint.textAlign = Paint.Align.LEFT
                    val bitmapBg = yAxisLine.bitmapBg ?: return
                    val bitmap = yAxisLine.bitmap ?: return
                    val left = mViewPortHandler.contentLeft() + xOffset
                    // Below the line, the background's top edge sits yOffset beneath the line's
                    // pixel row.
                    val top = mRenderLimitLinesBuffer[1] + yOffset
                    val right = left + space + bitmap.width + space + labelSize.second.toFloat() + bitmapOffset
                    val bottom = top + bitmapBg.height
                    bitmapRect = RectF(left - bitmapOffset, top, right, bottom)
                    c?.drawBitmap(bitmapBg, null, bitmapRect, bitmapPaint)

                    val bitmapLeft = left
                    val bitmapTop = top + (bitmapBg.height - bitmap.height) / 2
                    if (!yAxisLine.getBitmapColorFilter().equals(0)) {
                        // 设置bitmap颜色
                        bitmapPaint.setColorFilter(PorterDuffColorFilter(yAxisLine.getBitmapColorFilter(), PorterDuff.Mode.SRC_ATOP))
                    }
                    c?.drawBitmap(bitmap, bitmapLeft, bitmapTop, bitmapPaint)

                    val textX = left + space + bitmap.width
                    val fontMetrics: Paint.FontMetrics = mLimitLinePaint.getFontMetrics()
                    // 绘制文字底部的baseline实现垂直for 居中对齐 (bitmapBg.height - textH) / 2
                    val textH: Float = (fontMetrics.bottom - fontMetrics.top)
                    // The same centering as above, measured from this background's bottom edge,
                    // which is the line's row plus yOffset plus the background height.
                    val textY: Float = (mRenderLimitLinesBuffer[1] + yOffset + bitmapBg.height - (bitmapBg.height - textH) / 2 - fontMetrics.bottom)
                    c?.drawText(label, textX, textY, mLimitLinePaint)

                }

                LimitLine.LimitLabelPosition.RIGHT_TOP -> {
                    mLimitLinePaint.textAlign = Paint.Align.LEFT
                    val bitmapBg = yAxisLine.bitmapBg ?: return
                    val bitmap = yAxisLine.bitmap ?: return
                    // Measured back from the right edge of the content area, this is the icon's
                    // left edge, leaving room for the icon, the gaps and the text.
                    val right = mViewPortHandler.contentRight() - xOffset - space - bitmap.width - space - labelSize.second.toFloat()
                    val left = right - bitmapOffset
                    val top = mRenderLimitLinesBuffer[1] - (bitmapBg.height + yOffset)
                    val bottom = top + bitmapBg.height
                    // The background runs from the margin left of the icon to the margin past the
                    // right inset.
                    val rightBg = mViewPortHandler.contentRight() - xOffset + bitmapOffset
                    val bitmapRect = RectF(left, top, rightBg, bottom)
                    c?.drawBitmap(bitmapBg, null, bitmapRect, bitmapPaint)

                    val bitmapLeft = right
                    val bitmapTop = top + (bitmapBg.height - bitmap.height) / 2
                    if (!yAxisLine.getBitmapColorFilter().equals(0)) {
                        // 设置bitmap颜色
                        bitmapPaint.setColorFilter(PorterDuffColorFilter(yAxisLine.getBitmapColorFilter(), PorterDuff.Mode.SRC_ATOP))
                    }
                    c?.drawBitmap(bitmap, bitmapLeft, bitmapTop, bitmapPaint)

                    // The text starts after the icon and one gap, so it ends a gap short of the
                    // right inset.
                    val textX = bitmapLeft + space + bitmap.width
                    val fontMetrics: Paint.FontMetrics = mLimitLinePaint.getFontMetrics()
                    // 绘制文字底部的baseline实现垂直for 居中对齐 (bitmapBg.height - textH) / 2
                    val textH = (fontMetrics.bottom - fontMetrics.top)
                    val textY = mRenderLimitLinesBuffer[1] - yOffset - (bitmapBg.height - textH) / 2 - fontMetrics.bottom
                    c?.drawText(label, textX, textY, mLimitLinePaint)

                }

                LimitLine.LimitLabelPosition.RIGHT_BOTTOM -> {
                    mLimitLinePaint.textAlign = Paint.Align.LEFT
                    val bitmapBg = yAxisLine.bitmapBg ?: return
                    val bitmap = yAxisLine.bitmap ?: return
                    val right = mViewPortHandler.contentRight() - xOffset - space - bitmap.width - space - labelSize.second.toFloat()
                    val left = right - bitmapOffset
                    val top = mRenderLimitLinesBuffer[1] + yOffset
                    val bottom = top + bitmapBg.height
                    val rightBg = mViewPortHandler.contentRight() - xOffset + bitmapOffset
                    val bitmapRect = RectF(left, top, rightBg, bottom)
                    c?.drawBitmap(bitmapBg, null, bitmapRect, bitmapPaint)

                    val bitmapLeft = right
                    val bitmapTop = top + (bitmapBg.height - bitmap.height) / 2
                    if (!yAxisLine.getBitmapColorFilter().equals(0)) {
                        // 设置bitmap颜色
                        bitmapPaint.setColorFilter(PorterDuffColorFilter(yAxisLine.getBitmapColorFilter(), PorterDuff.Mode.SRC_ATOP))
                    }
                    c?.drawBitmap(bitmap, bitmapLeft, bitmapTop, bitmapPaint)

                    val textX = bitmapLeft + space + bitmap.width
                    val fontMetrics: Paint.FontMetrics = mLimitLinePaint.getFontMetrics()
                    // 绘制文字底部的baseline实现垂直for 居中对齐 (bitmapBg.height - textH) / 2
                    val textH: Float = (fontMetrics.bottom - fontMetrics.top)
                    val textY: Float = (mRenderLimitLinesBuffer[1] + yOffset + bitmapBg.height - (bitmapBg.height - textH) / 2 - fontMetrics.bottom)
                    c?.drawText(label, textX, textY, mLimitLinePaint)

                }

                else -> {}
            }
            // Restores the clip saved for this line, so the next line starts from the unclipped
            // canvas.
            clipRestoreCount?.let { c?.restoreToCount(clipRestoreCount) }
        }
    }
}
