/*
 * Draws a horizontal measurement scale from the FloatBiaViewBean passed in: boundary values on
 * top, a bar of coloured segments, a ring cursor placed where the measured value falls, a row of
 * status labels, and a wrapped description. onDraw calls four draw steps in a fixed order, and
 * they share mPaddingTop as a running vertical cursor. Each step adds its own gap or height to it
 * before drawing, so the next step starts below the previous one. onMeasure adds up similar
 * heights to size the view, and column width is mostly the view width divided by the bean's size,
 * using integer division.
 */
package com.tormenix.bodyscale.bia

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.FontUnit

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * All text, colours, boundaries and the cursor value come from biaViewBean, which is read again on
 * every measure and draw pass.
 */
class MainFloatBiaView @JvmOverloads constructor(
    context: Context,
    val biaViewBean: FloatBiaViewBean,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint: Paint
    private val circlePaint: Paint
    private val secondPaint: Paint
    /**
     * Running y position for the draw steps; they only ever add to it, so onDraw and onMeasure
     * must reset it before use.
     */
    private var mPaddingTop = 0f
    private var mPaddingBottom = 0f
    /**
     * Thickness of the colour bar in pixels (6dp), also reused as the unit for the gaps around the
     * bar.
     */
    private var mHeight = 0
    /**
     * Uses 10sp dark grey for boundary values and status labels.
     */
    private val textPaint: TextPaint
    /**
     * Uses 13sp lighter grey for the description and for measuring label height in getMaxHeight.
     */
    private val desPaint: TextPaint
    private val mSpaceHeight: Int
    private val mContext: Context
    private val decimalFormat: DecimalFormat

    init {
        // The pattern keeps at most two fraction digits and drops a zero fraction, so 24.0 prints
        // as "24"; forcing '.' keeps "18.5" instead of "18,5" in comma-decimal locales.
        decimalFormat = DecimalFormat(".##")
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = symbols
        this.mContext = context
        val typeFace = FontUnit.getTypeFace(context, 0)
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        startPaint = Paint()
        circlePaint = Paint()
        secondPaint = Paint()
        // This colour is overwritten per segment in drawRangeRect before any rect is drawn.
        startPaint.color = Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = com.tormenix.common.screenshot.utils.dip2px(context, 6f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        // Paints the ring around the cursor; drawRangeRect replaces this colour with the status
        // segment's colour.
        secondPaint.color = Color.parseColor("#3ACC71")
        secondPaint.typeface = typeFace
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        textPaint.typeface = typeFace
        desPaint.color = Color.parseColor("#999999")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        desPaint.typeface = typeFace
        mSpaceHeight = com.tormenix.common.screenshot.utils.dip2px(context, 10f)
        mPaddingTop = ConvertUtils.dp2px(10f).toFloat()
        mPaddingBottom = ConvertUtils.dp2px(10f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without this reset, each redraw, and the 20dp left by onMeasure, would push every row
        // further down.
        mPaddingTop = ConvertUtils.dp2px(10f).toFloat()
        //画区间数值
        drawRangeText(canvas, biaViewBean.rangeDes, biaViewBean.size)
        //画涂色
        drawRangeRect(canvas, biaViewBean.colors, biaViewBean.status)
        //画测试状态文字
        drawRangeDesText(canvas, biaViewBean.rangeTexts, biaViewBean.size)
        //画描述文字
        drawDescriptionText(canvas, biaViewBean.descriptionText)
    }

    /**
     * descriptionText is a string resource id; the text sits 10dp below the labels, inset 15dp on
     * both sides, and coerceAtLeast(0) keeps the wrap width valid on a canvas narrower than 30dp.
     */
    private fun drawDescriptionText(canvas: Canvas, descriptionText: Int) {
        val desStrings = mContext.getString(descriptionText)
        mPaddingTop += ConvertUtils.dp2px(10f).toFloat()
        val rectHeight = ConvertUtils.dp2px(15f)
        val staticLayout = StaticLayout(
            desStrings,
            desPaint,
            (canvas.width - rectHeight * 2).coerceAtLeast(0),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        canvas.save()
        canvas.translate(rectHeight.toFloat(), mPaddingTop)
        staticLayout.draw(canvas)
        canvas.restore()
    }

    private fun drawRangeDesText(canvas: Canvas, rangeDes: Array<Int>, size: Int) {
        // The bar occupies mHeight from its top, so adding 3 * mHeight leaves a gap of 2 * mHeight
        // under the bar.
        mPaddingTop += (mHeight * 3).toFloat()
        var maxHeight = 0f
        if (rangeDes.size != 0) {
            for (index in rangeDes.indices) {
                val string = mContext.getString(rangeDes[index])
                // Each label gets its own centred column, e.g. width 300 and size 3 puts label 1
                // in x 100 to 200.
                val leftStartX = index * (width / size).toFloat()
                val staticLayout = StaticLayout(
                    string,
                    textPaint,
                    width / size,
                    Layout.Alignment.ALIGN_CENTER,
                    1.0f,
                    0.0f,
                    false
                )
                maxHeight = max(maxHeight, staticLayout.height.toFloat())
                canvas.save()
                canvas.translate(leftStartX, mPaddingTop)
                staticLayout.draw(canvas)
                canvas.restore()
            }
        }
        // Advancing by the tallest label lets the description clear the longest wrapped label.
        mPaddingTop += maxHeight
    }

    /**
     * bigWeightBiaIndex selects the cursor case and the ring colour, so it must be a valid index
     * into biaColors.
     */
    private fun drawRangeRect(
        canvas: Canvas,
        biaColors: Array<Int>,
        bigWeightBiaIndex: Int
    ) {
        // The bar top sits one mHeight below the baseline of the boundary values.
        mPaddingTop += mHeight.toFloat() //绘制周围的间隔
        //绘制矩形
        for (position in biaColors.indices) {
            startPaint.color = ContextCompat.getColor(mContext, biaColors[position])
            // Float division makes the segments meet exactly at the right edge even when width is
            // not a multiple of the count.
            canvas.drawRect(width.toFloat() / biaColors.size * position,
                mPaddingTop,
                width.toFloat() / biaColors.size * (position + 1),
                mPaddingTop + mHeight,
                startPaint
            )
        }


        //绘制游标
        val radius = dip2px(context, 4f)
        val span = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        var circleX = 0f

        // Inner case: rangeDes[i-1] and rangeDes[i] are drawn at the edges of column i, so the
        // fraction is rounded to tenths; e.g. [18.5, 24, 28], size 4, width 400, index 1, value
        // 21.25 gives 2.75 / 5.5 = 0.5 and x = 100 + 50 = 150.
        if (bigWeightBiaIndex != 0 && bigWeightBiaIndex < biaViewBean.rangeDes.size) {
            val between = biaViewBean.rangeDes[bigWeightBiaIndex] -
                    biaViewBean.rangeDes[bigWeightBiaIndex - 1]
            val originDiff = abs(biaViewBean.biaValue - biaViewBean.rangeDes[bigWeightBiaIndex - 1])
            // Going through the decimal string gives BigDecimal the short form such as 5.5 rather
            // than the exact binary expansion of the float.
            val p1 = originDiff.toBigDecimal()
            val p2 = between.toString().toBigDecimal()
            val m = p1.divide(p2, 1, BigDecimal.ROUND_HALF_UP)
            val toFloat = m.multiply(BigDecimal(width / biaViewBean.size)).toFloat()
            circleX =
                (width / biaViewBean.size * bigWeightBiaIndex).toFloat() + toFloat //默认从小的开始
        } else if (biaViewBean.rangeDes.size == 1) {
            // Single boundary case: the offset is relative to the boundary itself; e.g. boundary
            // 20, value 25, width 400, size 2 gives 5 / 20 = 0.25, rounded HALF_UP to 0.3, so x =
            // 200 + 60 = 260, then clamped inside the view edges.
            val between = biaViewBean.biaValue - biaViewBean.rangeDes[0]
            val originDiff = (width / biaViewBean.size).toFloat()
            val p1 = between.toString().toBigDecimal()
            val p2 = biaViewBean.rangeDes[0].toString().toBigDecimal()
            val m = p1.divide(p2, 1, BigDecimal.ROUND_HALF_UP)
            val toFloat = m.multiply(BigDecimal(width / biaViewBean.size)).toFloat()
            circleX = originDiff + toFloat
            if (circleX - (radius + 1 + span) < 0) {
                circleX = (radius + 1 + span).toFloat()
            } else if (circleX + (radius + 1 + span) > width) {
                circleX = width - (radius + 1 + span).toFloat()
            }
        } else {
            // Below the first boundary the offset is negative; e.g. [18.5, 24], size 3, width 300,
            // value 15.75: diff 5.5, ratio -0.5, x = 100 - 50 = 50, but never below radius + span.
            if (bigWeightBiaIndex == 0) { //低标准数据
                val between = biaViewBean.rangeDes[biaViewBean.rangeDes.size - 1] -
                        biaViewBean.rangeDes[0]
                val rangeBetween =
                    if (biaViewBean.size > 2) biaViewBean.size - 2 else 1
                // Average value per inner column, rounded to one decimal, which becomes the scale
                // for columns outside the boundaries.
                val diff =
                    between.toString().toBigDecimal().divide(BigDecimal(rangeBetween), 1,
                        BigDecimal.ROUND_HALF_UP).toFloat() //平均每段数值

                val originDiff = biaViewBean.biaValue - biaViewBean.rangeDes[0]
                val p1 = originDiff.toString().toBigDecimal()
                val p2 = diff.toString().toBigDecimal()
                val value = p1.divide(p2, 1, BigDecimal.ROUND_HALF_UP)
                val toFloat = value.multiply(BigDecimal(width / biaViewBean.size)).toFloat()
                circleX = maxOf(toFloat + (width / biaViewBean.size).toFloat(),
                    (radius + span).toFloat()
                ) //默认从小的开始
            } else {//高标准数据
                val between = biaViewBean.rangeDes[biaViewBean.rangeDes.size - 1] -
                        biaViewBean.rangeDes[0]
                val rangeBetween =
                    if (biaViewBean.size > 2) biaViewBean.size - 2 else 1
                val diff = BigDecimal(between.toString()).divide(BigDecimal(rangeBetween), 1,
                    BigDecimal.ROUND_HALF_UP).toFloat() //平均每段数值

                // Above the last boundary: e.g. [18.5, 24], size 3, width 300, index 2, value
                // 26.75: 2.75 / 5.5 = 0.5, x = 200 + 50 = 250, capped at width minus radius +
                // span.
                val originDiff =
                    abs(biaViewBean.biaValue - biaViewBean.rangeDes[biaViewBean.rangeDes.size - 1])
                val p1 = BigDecimal(originDiff.toString())
                val p2 = BigDecimal(diff.toString())
                val value = p1.divide(p2, 1, BigDecimal.ROUND_HALF_UP)
                val toFloat = value.multiply(BigDecimal(width / biaViewBean.size)).toFloat()
                circleX = (width / biaViewBean.size * bigWeightBiaIndex).toFloat() + toFloat //默认从小的开始
                circleX =
                    min(circleX, (width - (radius + span)).toFloat());
            }
        }
        // mHeight / 2 is integer division, so the cursor centre is rounded down to a whole pixel
        // below the bar top.
        canvas.drawCircle(circleX,
            mPaddingTop + mHeight / 2, radius.toFloat(), circlePaint)
        secondPaint.strokeWidth = span.toFloat()
        secondPaint.color = ContextCompat.getColor(mContext, biaColors[bigWeightBiaIndex])
        // The ring has radius + 1 + span / 2 with stroke span, so its inner edge sits one pixel
        // outside the white disc of radius radius.
        canvas.drawCircle(circleX, mPaddingTop + mHeight / 2,
            (radius + 1 + span / 2).toFloat(), secondPaint
        )
    }

    /**
     * Each value is centred on the right edge of its column, the border between columns position
     * and position + 1, with its baseline at mPaddingTop after one text line height is added.
     */
    private fun drawRangeText(canvas: Canvas, rangeDes: FloatArray, size: Int) {
        val fontMetrics = textPaint.fontMetrics
        mPaddingTop += (fontMetrics.descent - fontMetrics.ascent)

        if (rangeDes.isNotEmpty() && size > 0) {
            for (position in 0 until size) {
                // Only the first size values are drawn, and only those that exist in rangeDes.
                if (rangeDes.size > position) {
                    LogUtils.d(mPaddingTop)
                    // unit takes precedence over weightUnit; with neither, the bare formatted
                    // number is drawn.
                    if (biaViewBean.unit != null) {
                        val fl =
                            (width / size * (position + 1)).toFloat() - textPaint.measureText(decimalFormat.format(BigDecimal(rangeDes[position].toString())) + biaViewBean.unit) / 2
                        canvas.drawText(decimalFormat.format(
                            BigDecimal(rangeDes[position].toString())
                        ) + biaViewBean.unit, fl, mPaddingTop, textPaint)
                    } else if (biaViewBean.weightUnit != null) {
                        LogUtils.d(rangeDes[position])
                        // The weight text is built by getRealWeightDisplay, parsed as HTML and
                        // flattened to plain text, so markup is dropped and only its text is
                        // measured and drawn.
                        val text = Html.fromHtml(
                            getRealWeightDisplay(
                                (biaViewBean.weightUnit ?: 1),
                                rangeDes[position]
                            )
                        )
                        val fl =
                            (width / size * (position + 1)).toFloat() - textPaint.measureText(
                                text.toString()
                            ) / 2
                        canvas.drawText(text.toString(), fl, mPaddingTop, textPaint)
                    } else {
                        val fl =
                            (width / size * (position + 1)).toFloat() - textPaint.measureText(decimalFormat.format(BigDecimal(rangeDes[position].toString()))) / 2
                        canvas.drawText(decimalFormat.format(
                            BigDecimal(rangeDes[position].toString())
                        ), fl, mPaddingTop, textPaint)
                    }
                }
            }
        }
    }

    /**
     * Returns the tallest status label laid out with desPaint, left-aligned in a column of
     * measureWidth / size; returns 0 when there are no labels.
     */
    private fun getMaxHeight(measureWidth: Int): Float {
        var h = 0f
        if (biaViewBean.rangeTexts.isNotEmpty()) {
            for (it in biaViewBean.rangeTexts) {
                val string = mContext.getString(it)
                LogUtils.d(string + "  : " + measureWidth / biaViewBean.size)
                val staticLayout = StaticLayout(string, desPaint,
                    measureWidth / biaViewBean.size, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
                h = max(h, staticLayout.height.toFloat())
            }
        }
        return h
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This value only feeds the height sum below; onDraw resets it to 10dp.
        mPaddingTop = ConvertUtils.dp2px(20f).toFloat()
        // The spec size is used as the width regardless of the measure mode.
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // measuredWidth here is the value super.onMeasure just set; the description is wrapped
        // 60dp narrower than when drawn.
        val staticLayoutHeight = StaticLayout(
            mContext.getString(biaViewBean.descriptionText),
            desPaint,
            (measuredWidth - ConvertUtils.dp2px(60f)).coerceAtLeast(0),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        ).height
        // The height is 20dp top + 10dp bottom + tallest label + 3 bar heights + 10dp gap +
        // description height, truncated to whole pixels.
        val height =
            (mPaddingTop + mPaddingBottom + getMaxHeight(width) + (mHeight * 3) + ConvertUtils.dp2px(10f) + staticLayoutHeight).toInt()
        setMeasuredDimension(width, height)
    }
}
