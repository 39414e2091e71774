/*
 * Draws a three-segment horizontal gauge for a water reading. It shows a bar split into equal
 * thirds and a white dot with a colored ring placed by status. When des is non-empty it also draws
 * the two percentage bounds and three status labels, and it always draws a wrapped explanatory
 * text below. Paints are configured once in init. onDraw derives every position from the current
 * width and height, with the bar, dot and labels all lifted by mSpaceHeight above the vertical
 * middle.
 */
package com.tormenix.bodyscale.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * status selects the segment for the dot: 0 is the first third, 1 the middle and 2 the last. des
 * is read as a lower and upper bound at indices 0 and 1. method is passed through to WaterManager
 * to pick the ring color.
 */
class MainMethodTwoWaterView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: IntArray? = null,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val middlePaint = Paint()
    private val endPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val threeText: String = context.getString(R.string.scale_target_low)
    private val fourText: String = context.getString(R.string.scale_target_qualified)
    private val fiveText: String = context.getString(R.string.scale_target_hight)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness in pixels: each segment spans from its vertical center minus mHeight
     * to center plus mHeight, so the bar is 6dp tall.
     */
    private var mHeight = 0
    /**
     * Upward shift applied to the bar, dot and range and status labels, so they sit above the
     * view's vertical middle.
     */
    private var mSpaceHeight = 0
    
    init {
        startPaint.color =  Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        middlePaint.color = Color.parseColor("#3ACC71")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true
        endPaint.color =  Color.parseColor("#338F3F")
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true
        mHeight = dip2px(context, 3F)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color =  Color.parseColor("#3ACC71")
        textPaint.color =Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10F).toFloat()
        mSpaceHeight = dip2px(context, 20F)
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13F).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // First third, from x 0 to width/3, vertically centered on height/2 - mSpaceHeight like
        // the other two segments and the dot.
        canvas.drawRect(
            0F,
            height.toFloat() / 2 - mHeight - mSpaceHeight,
            width / 3F,
            height.toFloat() / 2 + mHeight - mSpaceHeight,
            startPaint
        )
        canvas.drawRect(
            width / 3F,
            height.toFloat() / 2 - mHeight - mSpaceHeight,
            width.toFloat() - width / 3,
            height.toFloat() / 2 + mHeight - mSpaceHeight,
            middlePaint
        )
        canvas.drawRect(
            width / 3F * 2,
            height.toFloat() / 2 - mHeight - mSpaceHeight,
            width.toFloat(),
            height.toFloat() / 2 + mHeight - mSpaceHeight,
            endPaint
        )
        // Stays at width/2 when status is outside 0..2, or when status is 1 but des is null or
        // empty.
        var center: Int = width / 2
        if (status == 0) { //偏低
            // Middle of the first third, using integer division: for width 900 this is 300 - 150 =
            // 150.
            center = width / 3 - width / 3 / 2
        }
        if (status == 1) { //合格，按数值在区间内定位
            if (this.des?.isNotEmpty() == true
            ) {
                // The value is mapped linearly between des[0] and des[1]. With des [50, 60] and
                // value 55, the fraction is (55 - 50) / 10 = 0.5 before StringUtils.getHalfUpValue
                // is applied.
                val lowerValue = des[1] - des[0]
                val value =
                    StringUtils.getHalfUpValue((value - des[0]) / lowerValue)
                // A fraction of 0.5 at width 900 gives 300 + 0.5 * 300 = 450. A fraction outside
                // 0..1 puts the dot outside the middle third.
                center = (width / 3 + value * (width / 3)).toInt()
            }
        }
        if (status == 2) { //偏高
            // Middle of the last third: for width 900 this is 600 + 150 = 750.
            center = width / 3 * 2 + width / 3 / 2
        }
        val mViewHeight = getHeight()
        var innerWidth: Int = dip2px(getContext(), 4F)
        val outerWidth: Int = dip2px(getContext(), 2F)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3F
        // White filled disc of radius 4dp forms the dot's center.
        canvas.drawCircle(
            center.toFloat(),
            height.toFloat() / 2 - mSpaceHeight,
            innerWidth.toFloat(),
            circlePaint
        )
        secondPaint.strokeWidth = outerWidth.toFloat()
        secondPaint.color = WaterManager.getWaterColor(status, context, method)
        // The ring's radius is innerWidth + 1 + outerWidth/2, and the stroke is centered on that
        // radius. So the ring's inner edge lands 1px outside the white disc. If dip2px gives 12
        // and 6, the radius is 16 and the stroke covers 13 to 19.
        canvas.drawCircle(
            center.toFloat(),
            height.toFloat() / 2 - mSpaceHeight,
            (innerWidth + 1 + outerWidth / 2).toFloat(),
            secondPaint
        )
        val fontMetrics = textPaint.fontMetrics
        // Label rows are placed relative to the middle using multiples of the small text's
        // descent: range labels above the bar, status labels below it.
        val firstY = mViewHeight / 2F - fontMetrics.descent * 3
        val secondY = mViewHeight / 2F + fontMetrics.descent * 8
        if (this.des?.isNotEmpty() == true) {
            // Each bound is drawn with a percent sign, centered horizontally on the segment
            // boundary it marks: des[0] at width/3 and des[1] at two thirds.
            val beforeWidth = textPaint.measureText(des[0].toString() + "%")
            canvas.drawText(
                des[0].toString() + "%",
                width / 3F - beforeWidth / 2,
                firstY - mSpaceHeight,
                textPaint
            )
            canvas.drawText(
                des[1].toString() + "%",
                width / 3F * 2 - textPaint.measureText(des[1].toString() + "%") / 2,
                firstY - mSpaceHeight,
                textPaint
            )
            // The three status labels are centered in their thirds. x is computed with integer
            // width division, then the label's half width is subtracted.
            canvas.drawText(
                threeText,
                width / 3 / 2 - textPaint.measureText(threeText) / 2,
                secondY - mSpaceHeight,
                textPaint
            )
              canvas.drawText(
                  fourText,
                  width / 2 - textPaint.measureText(fourText) / 2,
                  secondY - mSpaceHeight,
                  textPaint
              )
            canvas.drawText(
                fiveText,
                width / 3 * 2 + (width / 3 / 2) - textPaint.measureText(fiveText) / 2,
                secondY - mSpaceHeight,
                textPaint
            )
        }

        // The explanation is laid out with StaticLayout so it wraps to the canvas width at left
        // alignment.
        val info: String = getContext().getString(R.string.AnalysisReportViewController_standand_water)
        val staticLayout = StaticLayout(
            info,
            desPaint,
            canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0f,
            false
        )
        canvas.save()
        // The layout's top is placed 10px below secondY without subtracting mSpaceHeight. It
        // therefore starts lower than the status label row, not just 10px below it.
        canvas.translate(3f, secondY + 10)
        staticLayout.draw(canvas)
        // restore undoes the translation, so later drawing on this canvas is not shifted.
        canvas.restore()


    }

}
