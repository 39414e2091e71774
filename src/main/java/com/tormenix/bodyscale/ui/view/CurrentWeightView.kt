/*
 * Draws a weight-range bar. setCurrentInfo stores the segment labels and colors, the boundary
 * values, the index of the segment holding the weight, the weight and a unit, then requests a
 * redraw. onDraw uses the text height from onMeasure to lay out three rows: boundary values on
 * top, colored segments as a thin bar, and wrapped labels below. A ring marks the weight's
 * position inside its segment.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.tormenix.common.utils.getRealWeightDisplay

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Des : 当前体重提示view
 */
class CurrentWeightView : View {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    )

    private val startPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * Half the bar's thickness; the bar spans this far above and below its center line.
     */
    private val mHalfRulerHeight = AutoSizeUtils.dp2px(context, 3F)
    private val mCircleRadius = AutoSizeUtils.dp2px(context, 6F)
    private val mTextSize = AutoSizeUtils.sp2px(context, 10F).toFloat()
    private val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = mTextSize
        typeface = Typeface.DEFAULT
    }
    /**
     * Set in onMeasure and read by onDraw, so it stays 0 until the first measure pass.
     */
    private var textHeight = 0F

    private var status = 0
    private var unit = 0
    private val infoList = mutableListOf<ItemInfo>()//每一段的文案和颜色
    private var value = 10F //体重

    /**
     * 存放段数值的坐标
     */
    private val des = mutableListOf<Float>()

    /**
     * Replaces all display state; a null des removes the top labels and the marker, which needs at
     * least two boundaries.
     */
    fun setCurrentInfo(
        infoArray: Array<ItemInfo>,
        status: Int,
        value: Float,
        unit: Int,
        des: FloatArray?
    ) {
        this.infoList.clear()
        this.infoList.addAll(infoArray)
        this.status = status
        this.value = value
        this.unit = unit
        this.des.clear()
        des?.let {
            this.des.addAll(it.toList())
        }
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        textHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
        // Three text rows plus six half-bar heights; the width spec is passed through unchanged.
        var height = (textHeight * 3).toInt() + mHalfRulerHeight * 2 * 3
        setMeasuredDimension(widthMeasureSpec, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //获取每一个段占的宽度
        if (infoList.isEmpty()) return

        // One radius is reserved on each side so an end marker fits; e.g. width 300, radius 12 and
        // 4 segments give 69 px each.
        val itemWidth = (width - mCircleRadius * 2).toFloat() / infoList.size

        var fontSum = (0 - textPaint.fontMetrics.bottom) - textPaint.fontMetrics.top
        var fontHeight = fontSum / 2
        val fontInfoHeight = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top

        val itemHeight = fontInfoHeight + mHalfRulerHeight * 2
        des.forEachIndexed { index, fl ->
            //文字
            val des = getRealDes(fl)
            // Centers boundary index on the joint between segment index and index + 1.
            val x = itemWidth * (index + 1) - textPaint.measureText(des) / 2 + mCircleRadius
            val y = textHeight - fontHeight
            canvas.drawText(des, x, y, textPaint)
        }

        var cirY = -1F
        var cirX = -1F
        // The bar's center line sits one text row plus one bar thickness from the top.
        val bottomLineY = itemHeight
        infoList.forEachIndexed { index, info ->
            cirY = bottomLineY

            val x1 = mCircleRadius + index * itemWidth
            val y1 = bottomLineY - mHalfRulerHeight
            val x2 = x1 + itemWidth
            val y2 = bottomLineY + mHalfRulerHeight
            startPaint.color = info.color
            canvas.drawRect(x1, y1, x2, y2, startPaint)

            val leftCondition = 0
            val rightCondition = infoList.size - 1

            if (index == leftCondition) {
                if (status == leftCondition && des.size > 1) {

                    // The first segment has no lower boundary, so it borrows the next span and
                    // ends at des[0]; e.g. des [50, 60] gives start 40 and interval 10, and weight
                    // 45 puts the marker halfway.
                    val pro = getRatio(value, des[0] * 2 - des[1], des[1] - des[0])
                    cirX = x1 + itemWidth * pro
                    circlePaint.color = info.color
                }
            } else if (index == rightCondition) {
                if (status == index && des.size > 1 && des.size <= rightCondition) {

                    val pro = getRatio(
                        value,
                        des[rightCondition - 1],
                        des[rightCondition - 1] - des[rightCondition - 2]
                    )
                    cirX = x1 + itemWidth * pro
                    circlePaint.color = info.color
                }
            } else {
                if (status == index && des.size > 1 && des.size > index) {

                    // A middle segment runs from boundary index - 1 to boundary index.
                    val pro = getRatio(value, des[index - 1], des[index] - des[index - 1])
                    cirX = x1 + itemWidth * pro
                    circlePaint.color = info.color
                }
            }


            //文字
            val staticLayout = StaticLayout.Builder.obtain(
                info.info, 0,
                info.info.length, textPaint, itemWidth.toInt()
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setMaxLines(2).build()
            canvas.save()
            // Labels wrap to the segment width, centered, at most two lines, one half-bar below
            // the bar.
            canvas.translate(x1, bottomLineY + mHalfRulerHeight * 2)
            staticLayout.draw(canvas)
            canvas.restore()
        }

        // cirX stays -1 when no segment matched status; the white disc at five sixths of the
        // radius leaves a colored ring.
        if (cirX > 0) {
            canvas.drawCircle(cirX, cirY, mCircleRadius.toFloat(), circlePaint)
            circlePaint.color = Color.WHITE
            canvas.drawCircle(
                cirX,
                cirY,
                mCircleRadius.toFloat() - mCircleRadius / 6F,
                circlePaint
            )
        }
    }

    private fun getRealDes(value:Float): String {
        // Formats the value for the unit and renders any HTML markup to plain text.
        return Html.fromHtml(getRealWeightDisplay(unit, value)).toString()
    }

    /**
     * 计算比例
     */
    private fun getRatio(
        currentValue: Float,
        startValue: Float,
        intervalValue: Float
    ): Float {
        // Clamps to 0..1; e.g. 55 with start 50 and interval 10 gives 0.5.
        return if (intervalValue <= 0 || currentValue < startValue) 0F
        else {
            if (currentValue > startValue + intervalValue) 1F
            else (currentValue - startValue) / intervalValue
        }
    }


}
