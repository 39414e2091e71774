/*
 * Draws a body-fat goal scale: a thin bar through the view's vertical center split into four equal
 * colored quarters, a ring marker over the quarter chosen by status, threshold percentages above
 * the three inner boundaries and four category labels below. Callers pass the status and
 * thresholds through setTopText, which stores them in fields and invalidates. onDraw then reads
 * those fields. On each pass it works out every position again from the current width and height,
 * so the scale follows whatever size layout gives it.
 */
package com.tormenix.bodyscale.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.FontUnit

class MethodTwoBodyFatGoalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * All four bar segments share startPaint, so onDraw sets its color just before each rectangle.
     */
    private val startPaint: Paint
    /**
     * secondPaint strokes the marker's outer ring; onDraw replaces its color on every pass with
     * the color for the current status.
     */
    private val secondPaint: Paint
    private val circlePaint: Paint
    private val textPaint: Paint

    /**
     * The four bottom labels, one per quarter from left to right, are read once when the view is
     * constructed.
     */
    private val thinSt:String = context.getString(R.string.key_low)
    private val robustSt:String = context.getString(R.string.key_standard_weight)
    private val healthSt:String = context.getString(R.string.key_high)
    private val acceptableSt:String = context.getString(R.string.key_weight_severelyhigh)

    /**
     * These are the thresholds shown above the bar. onDraw reads indices 0 to 2, so a non-null
     * array needs at least three entries, and null skips the top row entirely.
     */
    private var des:IntArray? = null
    /**
     * Values 0 to 3 pick the marker's quarter from left to right; any other value leaves the
     * marker at onDraw's default, the middle of quarter 1.
     */
    private var status:Int = 0
    private var value:Float = 10F

    /**
     * 色条高度的一半
     */
    private var mHeight: Int = dip2px(context, 3f)

    init {
        startPaint = Paint()
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        secondPaint = Paint()
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#86C8BC")

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        textPaint.typeface = FontUnit.getTypeFace(context,0)
    }

    /**
     * Stores the new status and thresholds, then calls invalidate so the next onDraw draws with
     * them.
     */
    fun setTopText(status:Int,value:Float,des:IntArray?){
        this.status=status
        this.value=value
        this.des=des
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each segment is a quarter of the width wide and 2*mHeight tall, centered on height/2;
        // the last right edge is width/4*4, so the bar spans the full width.
        startPaint.color = Color.parseColor("#0457EE")
        canvas.drawRect(0f, height / 2f - mHeight, width / 4f,
                height / 2f + mHeight, startPaint)

        startPaint.color = Color.parseColor("#009F8F")
        canvas.drawRect(width / 4f , height / 2f - mHeight, (width / 4f)*2,
                height / 2f + mHeight, startPaint)

        startPaint.color = Color.parseColor("#ABE3DB")
        canvas.drawRect((width / 4f)*2 , height / 2f - mHeight, (width / 4f)*3,
                height / 2f + mHeight, startPaint)

        startPaint.color = Color.parseColor("#D62B2B")
        canvas.drawRect((width / 4f)*3 , height / 2f - mHeight, width / 4f * 4,
                height / 2f + mHeight, startPaint)

        // 根据状态计算圆点的横坐标
        var pointX:Int = (width / 4) + (width / 4) / 2
        // The math is integer: with width 400 and status 2, pointX = 400/4*2 + (400/4)/2 = 250,
        // the middle of the third quarter.
        if(status == 0){
            pointX = (width / 4) / 2
        }else if(status == 1){
            pointX = (width / 4) + (width / 4) / 2
        }else if(status == 2){
            pointX = width / 4 * 2 + (width / 4) / 2
        }else if(status == 3){
            pointX = width / 4 * 3 + (width / 4) / 2
        }

        // innerMargin is the white dot's radius and ringWidth the ring's stroke, both converted
        // from dp to pixels.
        val innerMargin = dip2px(context,4f)
        val ringWidth = dip2px(context,2f)

        //画白圈
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(pointX.toFloat(), height / 2f, innerMargin.toFloat(), circlePaint)

        //画状态色外圈
        secondPaint.strokeWidth = ringWidth.toFloat()
        secondPaint.color = BodyFatManager.getBodyFatColor(status,context,2)
        // A stroke is centered on its radius, so with innerMargin 12 and ringWidth 6 the radius is
        // 12+1+3 = 16 and the ring's inner edge is at 13px, just outside the white dot.
        canvas.drawCircle(pointX.toFloat(), height / 2f,(innerMargin+1+(ringWidth/2)).toFloat(), secondPaint)

        val fontMetrics = textPaint.fontMetrics
        des?.let {
            //顶部刻度
            val textWidth = textPaint.measureText(it[0].toString() + "%")
            // The top row sits three font descents above the center line and the bottom row eight
            // below it, so both rows move with the text size.
            val textY = (height / 2f) - fontMetrics.descent * 3
            // Every threshold is shifted left by half the width measured for it[0]: at width 400
            // with a 20px label, the first one starts at 100 - 10 = 90.
            canvas.drawText(it[0].toString() + "%",(width/4f) - textWidth / 2F, textY, textPaint)
            canvas.drawText(it[1].toString() + "%", width / 4f * 2 - textWidth / 2F, textY, textPaint)
            canvas.drawText(it[2].toString() + "%", width / 4f * 3 - textWidth / 2F, textY, textPaint)
        }

        //底部文字
        val textY2 = (height / 2f) + fontMetrics.descent * 8
        // Widths are measured on every draw, so the label positions follow the current strings and
        // text size.
        val thinWidth = textPaint.measureText(thinSt)
        val robustWidth = textPaint.measureText(robustSt)
        val healthWidth = textPaint.measureText(healthSt)
        val acceptableWidth = textPaint.measureText(acceptableSt)
        // A label at least width/5 wide starts at x=0 so it cannot extend past the left edge.
        if(thinWidth >= width / 5){
            canvas.drawText(thinSt, 0F, textY2, textPaint)
        }else{
            canvas.drawText(thinSt, width / 5 / 2 - thinWidth / 2F, textY2, textPaint)
        }
        // The middle labels use integer division: width 400 gives 100 + 50 - robustWidth/2, which
        // centers the label in the second quarter.
        canvas.drawText(robustSt, width / 4 +width / 4 / 2 - robustWidth / 2F, textY2, textPaint)
        canvas.drawText(healthSt, width / 4 * 2+width / 4 / 2 - healthWidth / 2F, textY2, textPaint)
        // Within 5px of width/5, the last label is moved 6px left to keep it off the right edge.
        if(acceptableWidth+5 >= width / 5){
            // For example, width 400 and a 76px label give 76+5 >= 80, so x = 320 + 40 - 38 - 6 =
            // 316.
            canvas.drawText(acceptableSt,width / 5 * 4+width / 5 / 2 - acceptableWidth / 2F-6, textY2, textPaint)
        }else{
            canvas.drawText(acceptableSt,width / 5 * 4+width / 5 / 2 - acceptableWidth / 2F, textY2, textPaint)
        }
    }

}
