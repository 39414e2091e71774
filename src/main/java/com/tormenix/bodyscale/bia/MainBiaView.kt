/*
 * Draws a horizontal range bar in stacked rows: boundary values on top, coloured segments with a
 * ring cursor placed by biaValue, segment names under the bar, then a wrapped description. onDraw
 * calls the four draw helpers in that fixed order. They share mPaddingTop as a running y cursor,
 * and each helper only adds to it, so changing the call order moves rows onto each other.
 * onMeasure adds up padding, bar heights and the wrapped label and description heights to size the
 * view to its content.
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
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.FontUnit
import com.tormenix.module.utils.NumberFormatUtils
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 绘制范围及游标
 * colors 范围颜色
 * rangeDes 标记范围折线
 * status 状态
 * size range折线数
 */

class MainBiaView @JvmOverloads constructor(
    context: Context,
    val biaViewBean: BiaViewBean,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fill paint for the segments; drawRangeRect sets its colour again for each segment before
     * drawing.
     */
    private val startPaint = Paint()
    private val circlePaint = Paint()
    /**
     * Stroke paint for the cursor's outer ring; its width and colour are set on every draw from
     * inRadius and the active segment.
     */
    private val secondPaint = Paint()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Bar thickness of 6dp; also used as the gap between the bar and the text rows.
     */
    private var mHeight: Int
    private var mSpaceHeight: Int
    private val mContext: Context
    /**
     * Running y position shared by the draw helpers; onDraw resets it to 20dp because the helpers
     * only ever add to it.
     */
    private var mPaddingTop = 0f
    private var mPaddingBottom = 0f

    init {
        mContext = context
        val typeFace = FontUnit.getTypeFace(context, 0)
        startPaint.color = Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 6f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        secondPaint.typeface = typeFace

        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        textPaint.typeface = typeFace

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        desPaint.typeface = typeFace
        mSpaceHeight = dip2px(context, 20f)
        mPaddingTop = ConvertUtils.dp2px(20f).toFloat()
        mPaddingBottom = ConvertUtils.dp2px(20f).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mPaddingTop = ConvertUtils.dp2px(20f).toFloat()
        val lineWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Fixed part of the height: both 20dp paddings, one text line, three bar heights and a
        // 10dp gap.
        val height =
            mPaddingTop + mPaddingBottom + (textPaint.descent() - textPaint.ascent()) + mHeight * 3 + ConvertUtils.dp2px(
                10f
            )
        val fontMetrics = textPaint.fontMetrics
        var totalMaxHeight = fontMetrics.descent - fontMetrics.ascent
        // Adds the height of the tallest wrapped segment name; a name narrower than one cell keeps
        // the one-line default. For example, lineWidth 1000 with 4 names gives 250px cells, and a
        // 300px name is wrapped at 250px minus 6dp.
        if (biaViewBean.rangeTexts?.size != 0) {
            biaViewBean.rangeTexts?.forEachIndexed { index, element ->
                if (textPaint.measureText(mContext.getString(element)) > lineWidth / biaViewBean.rangeTexts.count()) {
                    totalMaxHeight = totalMaxHeight.coerceAtLeast(
                        StaticLayout(
                            mContext.getString(element),
                            textPaint,
                            (lineWidth / biaViewBean.rangeTexts.count() - ConvertUtils.dp2px(6f)).coerceAtLeast(
                                0
                            ),
                            Layout.Alignment.ALIGN_NORMAL,
                            1.0f,
                            0.0f,
                            false
                        ).height.toFloat()
                    )


                }
            }
        }
        // The description wraps at measuredWidth minus 60dp (super.onMeasure has already set
        // measuredWidth), and its full height is added to the total.
        val binding = StaticLayout(
            mContext.getString(biaViewBean.descriptionText),
            desPaint,
            (measuredWidth - ConvertUtils.dp2px(60f)).coerceAtLeast(0),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        totalMaxHeight += binding.height
        setMeasuredDimension(lineWidth, (height + totalMaxHeight).toInt());
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The calls below run in top-to-bottom row order, and each one starts from the cursor left
        // by the previous one.
        mPaddingTop = ConvertUtils.dp2px(20f).toFloat()
        drawRangeText(canvas, biaViewBean.rangeDes, biaViewBean.size)
        drawRangeRect(canvas, biaViewBean.colors, biaViewBean.status)
        drawRangeDesText(canvas, biaViewBean.rangeTexts, biaViewBean.size)
        drawDescriptionText(canvas, biaViewBean.descriptionText)
    }

    private fun drawDescriptionText(canvas: Canvas, descriptionText: Int) {
        // Leaves a 10dp gap under the segment names, then wraps the description inside 15dp side
        // margins.
        mPaddingTop += ConvertUtils.dp2px(10f)
        val paddingStart = ConvertUtils.dp2px(15f)
        val buildLayout = StaticLayout(
            mContext.getString(descriptionText),
            desPaint,
            (canvas.width - paddingStart * 2).coerceAtLeast(0),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        canvas.save()
        canvas.translate(paddingStart.toFloat(), mPaddingTop)
        buildLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * Draws one segment name per cell, where a cell is width/size pixels (integer division). Short
     * names are centred on a shared baseline and long ones are wrapped. The cursor then moves past
     * the tallest name.
     */
    private fun drawRangeDesText(canvas: Canvas, rangeTexts: Array<Int>, size: Int) {
        val fontMetrics = textPaint.fontMetrics
        // Moves to this row's baseline: one text line plus an mHeight gap below the bar.
        mPaddingTop += fontMetrics.descent - fontMetrics.ascent + mHeight
        var totalMaxHeight = fontMetrics.descent - fontMetrics.ascent
        if (rangeTexts.isNotEmpty()) {
            for (element in 0 until rangeTexts.count()) {
                val text = rangeTexts[element]
                val rangeText = mContext.getString(text)
                // For example, width 1000 and size 4 give 250px cells, so a name measuring 300px
                // is wrapped at 250px minus 6dp.
                if (textPaint.measureText(rangeText) > width / size)/*文字过长折行*/ {
                    val longTextLayout = StaticLayout(
                        rangeText,
                        textPaint,
                        (width / size - ConvertUtils.dp2px(6f)).coerceAtLeast(0),
                        Layout.Alignment.ALIGN_CENTER,
                        1.0f,
                        0.0f,
                        false
                    )
                    totalMaxHeight = totalMaxHeight.coerceAtLeast(longTextLayout.height.toFloat())
                    canvas.save()
                    // StaticLayout draws from its top edge. The block is therefore moved 3dp into
                    // its cell and raised by half a line plus mHeight above the baseline used for
                    // short names.
                    canvas.translate(
                        (width / size * element).toFloat() + ConvertUtils.dp2px(3f),
                        mPaddingTop - (fontMetrics.descent - fontMetrics.ascent) / 2 - mHeight
                    )
                    longTextLayout.draw(canvas)
                    canvas.restore()
                } else {
                    canvas.drawText(
                        rangeText,
                        width / size * element.toFloat() + (width / size - textPaint.measureText(
                            rangeText
                        )) / 2,
                        mPaddingTop,
                        textPaint
                    )
                }

            }
        }
        // Moves past the tallest name so the description clears any wrapped lines; with no names
        // the cursor still moves one line.
        mPaddingTop += totalMaxHeight

    }

    /**
     * Paints colors.size equal segments, each mHeight tall. Then a white disc and a ring tinted
     * colors[status] are drawn at the x where biaValue falls. Cells are width/size wide, and
     * drawRangeText puts boundary k at cell*(k+1), so segment status runs from cell*status to
     * cell*(status+1).
     */
    private fun drawRangeRect(canvas: Canvas, colors: Array<Int>, status: Int) {
        mPaddingTop += mHeight

        // 绘制各范围色块
        for (element in 0 until colors.count()) {
            startPaint.color = ContextCompat.getColor(
                mContext, colors[element]
            )
            canvas.drawRect(
                width.toFloat() / colors.size * element,
                mPaddingTop,
                width.toFloat() / colors.size * (element + 1),
                mPaddingTop + mHeight, startPaint
            )
        }
        val radius = dip2px(context, 4f)
        val inRadius = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.setStrokeWidth(3f)
        var space = 0f
        // Status 0 lies below the first boundary and status >= rangeDes.count() above the last.
        // These open-ended segments have no value width, so a scale is taken from the boundaries.
        if (status == 0 || status >= biaViewBean.rangeDes.count()) { //最小值或最大值
            if (biaViewBean.rangeDes.size == 1) {
                // With a single boundary, the offset from it is scaled by the boundary value
                // itself. For example, rangeDes [20], value 15, width 1000 and size 2 give -5/20,
                // which HALF_UP rounds to -0.3; times 500 that is -150, so space = 500 - 150 =
                // 350.
                val organicName =
                    biaViewBean.biaValue - biaViewBean.rangeDes[0]
                val space1: Float = (width / biaViewBean.size).toFloat()
                val b1 = BigDecimal(organicName.toString())
                val b2 = BigDecimal(biaViewBean.rangeDes[0].toString())
                val b1s =
                    b1.divide(b2, 1, BigDecimal.ROUND_HALF_UP)
                        .multiply(BigDecimal(width / biaViewBean.size))
                space = space1 + b1s.toFloat()
                //修正超出edge
                if ((space - (radius + 1 + inRadius / 2)) < 0) {
                    space = (radius + 1 + inRadius / 2).toFloat()
                } else if ((space + (radius + 1 + inRadius / 2)) > width) {
                    space = (width - (radius + 1 + inRadius / 2)).toFloat()
                }
            } else {
                if (status == 0) {
                    // Average value width of the inner segments: the span from the first to the
                    // last boundary divided by size - 2 (or by 1 when size <= 2), rounded to one
                    // decimal.
                    val total =
                        biaViewBean.rangeDes[biaViewBean.rangeDes.count() - 1] - biaViewBean.rangeDes[0]
                    val step = if (biaViewBean.size > 2) biaViewBean.size - 2 else 1
                    val first = (BigDecimal(total.toString())).divide(
                        BigDecimal(step),
                        1,
                        BigDecimal.ROUND_HALF_UP
                    ).toFloat()
                    val b3 =
                        BigDecimal((biaViewBean.biaValue - biaViewBean.rangeDes[0]).toString())
                    var b4 = BigDecimal(first.toString())

                    // A value below rangeDes[0] gives a negative offset from the first boundary.
                    // For example, rangeDes [10,20,30], size 4 and width 1000 give step 2 and
                    // first 10.0; value 5 then gives -0.5 * 250 = -125, so space = 125, but never
                    // less than radius + inRadius.
                    val b3s =
                        b3.divide(b4, 1, BigDecimal.ROUND_HALF_UP)
                            .multiply(BigDecimal(width / biaViewBean.size)).toFloat()
                    space = max(
                        width / biaViewBean.size + b3s,
                        (radius + inRadius).toFloat()
                    )//size 个格子
                } else {
                    val total =
                        biaViewBean.rangeDes[biaViewBean.rangeDes.count() - 1] - biaViewBean.rangeDes[0]
                    val step = if (biaViewBean.size > 2) biaViewBean.size - 2 else 1
                    val first = (BigDecimal(total.toString())).divide(
                        BigDecimal(step),
                        1,
                        BigDecimal.ROUND_HALF_UP
                    ).toFloat()
                    // Distance above the last boundary, added after cell*status. When status
                    // equals rangeDes.count(), cell*status is the last boundary's x. The result is
                    // capped at width minus (radius + inRadius).
                    val b3 = BigDecimal(abs(biaViewBean.biaValue - biaViewBean.rangeDes[biaViewBean.rangeDes.count() - 1]).toString())
                    var b4 = BigDecimal(first.toString())

                    val b3s =
                        b3.divide(b4, 1, BigDecimal.ROUND_HALF_UP)
                            .multiply(BigDecimal(width / biaViewBean.size)).toFloat()
                    space = min((width / biaViewBean.size * status + b3s),(width-(radius + inRadius)).toFloat()) //size 个格子
                }

            }


        } else {
            // Inner segment: the fraction of the way from rangeDes[status-1] to rangeDes[status],
            // rounded to one decimal, times the cell width. For example, rangeDes [10,20,30],
            // value 25, status 2 and 250px cells give 5/10 = 0.5, so space = 500 + 125 = 625. A
            // zero divisor makes BigDecimal.divide throw ArithmeticException.
            val organicName =
                biaViewBean.rangeDes[status] - biaViewBean.rangeDes[status - 1]
            val subtractValue =
                abs(biaViewBean.biaValue - biaViewBean.rangeDes[status - 1])
            val b1 = BigDecimal(subtractValue.toString())
            val b2 = BigDecimal(organicName.toString())
            val b1s =
                b1.divide(b2, 1, BigDecimal.ROUND_HALF_UP)
                    .multiply(BigDecimal(width / biaViewBean.size))
            space = (width / biaViewBean.size * status + b1s.toFloat())//size 个格子

        }
        // White disc of 4dp radius, centred vertically on the bar.
        canvas.drawCircle(
            space,
            mPaddingTop + mHeight / 2, radius.toFloat(), circlePaint
        )//绘制内圆

        // The ring's radius is radius + 1 + inRadius/2 and its stroke is inRadius, so its inner
        // edge sits 1px outside the disc. colors[status] must be a valid index.
        secondPaint.strokeWidth = inRadius.toFloat()
        secondPaint.color = ContextCompat.getColor(
            mContext, colors[status]
        )
        canvas.drawCircle(
            space,
            mPaddingTop + mHeight / 2, (radius + 1 + inRadius / 2).toFloat(), secondPaint
        )//绘制外环

    }

    /**
     * Draws the boundary values above the bar, each centred on x = cell*(index+1) with cell =
     * width/size; width 1000 and size 4 give 250, 500 and 750. Only indices below both size and
     * des.count() are drawn.
     */
    private fun drawRangeText(canvas: Canvas, des: IntArray?, size: Int) {
        val fontMetrics = textPaint.fontMetrics
        mPaddingTop += fontMetrics.descent - fontMetrics.ascent
        if (des?.isNotEmpty()!! && size > 0) {
            var startSpace = 0f
            for (element in 0 until size) {
                if (des.count() > element) {
                    // Each label takes one of three forms: the value plus unit; a weight string
                    // built for weightUnit and turned into plain text by Html.fromHtml and
                    // toString; or the plain integer format.
                    if (biaViewBean.unit != null) {
                        startSpace =
                            width / size * (element + 1) - textPaint.measureText("" + des[element] + biaViewBean.unit) / 2
                        canvas.drawText(
                            NumberFormatUtils.getIntegerDecimalFormat().format(BigDecimal(des[element].toString())) + biaViewBean.unit,
                            startSpace,
                            mPaddingTop,
                            textPaint
                        )
                    } else if (biaViewBean.weightUnit != null) {
                        var weight = Html.fromHtml(
                            getRealWeightDisplay(
                                biaViewBean.weightUnit ?: 1,
                                des[element].toFloat()
                            )
                        )
                        startSpace =
                            width / size * (element + 1) - textPaint.measureText(weight.toString()) / 2
                        canvas.drawText(weight.toString(), startSpace, mPaddingTop, textPaint)
                    } else {
                        startSpace =
                            width / size * (element + 1) - textPaint.measureText(des[element].toString()) / 2
                        canvas.drawText(
                            NumberFormatUtils.getIntegerDecimalFormat().format(BigDecimal(des[element].toString())),
                            startSpace,
                            mPaddingTop,
                            textPaint
                        )
                    }
                }

            }

        }
    }
}
