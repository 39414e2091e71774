/*
 * Draws a three-segment bar with a marker on the segment picked by status, the two boundary values
 * from des above the bar and three labels below it. onDraw works only from constructor values and
 * the current size, and init sets paint styles, colours and sizes. startPaint and secondPaint are
 * recoloured inside each draw, so those calls must keep their order.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

/**
 * Special bio indicators Muscle Mass
 */
class MuscleMassView @JvmOverloads constructor(
    context: Context,
    val value: String,
    val des: FloatArray,
    val status: Int,
    val unit: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val threeText: String = context.getString(R.string.scale_target_Inadequate)
    private val fourText: String = context.getString(R.string.scale_target_qualified)
    private val fiveText: String = context.getString(R.string.scale_target_enough)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private var mHeight = 0
    private var mSpaceHeight = 0

    init {
        this.startPaint.style = Paint.Style.FILL //填充
        this.startPaint.isAntiAlias = true // 抗锯齿
        this.mHeight = dip2px(context, 3f)
        this.circlePaint.isAntiAlias = true
        this.circlePaint.style = Paint.Style.FILL
        this.secondPaint.isAntiAlias = true
        this.secondPaint.style = Paint.Style.STROKE
        this.secondPaint.color = Color.parseColor("#3ACC71")
        this.textPaint.color = Color.parseColor("#333333")
        this.textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        this.desPaint.color = Color.parseColor("#999DA8")
        this.desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        this.mSpaceHeight = dip2px(context, 20f)
    }

    /**
     * 不足-正常-超标
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each colour is set just before its rectangle, and the rectangles are drawn left to right
        // starting at 0, width/3 and width/3*2.
        this.startPaint.color = Color.parseColor("#34BDEA")
        canvas.drawRect(0f, this.height / 2f - this.mHeight, this.width / 3f, this.height / 2f + this.mHeight, this.startPaint)
        this.startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(this.width / 3f, this.height / 2f - this.mHeight, (this.width - this.width / 3).toFloat(), this.height / 2f + this.mHeight, this.startPaint)
        this.startPaint.color = Color.parseColor("#338F3F")
        canvas.drawRect(this.width / 3f * 2, this.height / 2f - this.mHeight, (this.width).toFloat(), this.height / 2f + this.mHeight, this.startPaint)

        // Status 0, 1 or 2 moves the marker to that third's centre in integer pixels; with width
        // 300, status 1 gives 100 + 50 = 150. Any other status leaves it at width/2.
        var circleLeft = this.width / 2
        if (this.status == 0) circleLeft = this.width / 3 - this.width / 3 / 2
        if (this.status == 1) circleLeft = this.width / 3 + this.width / 3 / 2
        if (this.status == 2) circleLeft = this.width / 3 * 2 + this.width / 3 / 2
        val cdx = dip2px(context, 4f)
        val cdr = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(circleLeft.toFloat(), this.height / 2f, cdx.toFloat(), circlePaint)
        this.secondPaint.strokeWidth = cdr.toFloat()
        // The ring colour comes from SinewManager.getSinewColor for the status and replaces the
        // green set in init.
        this.secondPaint.color = SinewManager.getSinewColor(this.status, context)
        canvas.drawCircle(circleLeft.toFloat(), this.height / 2f, (cdx + 1 + cdr / 2).toFloat(), this.secondPaint)

        // 角标 体重估计数据
        val value = textPaint.fontMetrics
        // Values sit three descents above the centre line and labels eight below it, both using
        // textPaint's metrics.
        val valueY = this.height / 2f - value.descent * 3
        // des needs at least two entries; fromHtml(...).toString() strips markup from the
        // formatted weight.
        val txt = Html.fromHtml(getRealWeightDisplay(unit, this.des[0])).toString()
        val txt1 = Html.fromHtml(getRealWeightDisplay(unit, this.des[1])).toString()
        // des[0] is centred on the boundary at width/3 and des[1] on the one at width/3*2.
        canvas.drawText(txt, this.width / 3f - textPaint.measureText(txt) / 2, valueY, textPaint)
        canvas.drawText(txt1, this.width / 3f * 2 - textPaint.measureText(txt1) / 2, valueY, textPaint)

        // 标签 不足-正常-超标
        val heightY = this.height / 2f + value.descent * 8
        // Labels share textPaint with the values; the middle one is centred on width/2 and the
        // outer ones on the integer centres of the first and last thirds.
        canvas.drawText(this.threeText, this.width / 3 / 2 - textPaint.measureText(this.threeText) / 2, heightY, textPaint)
        canvas.drawText(this.fourText, this.width / 2 - textPaint.measureText(this.fourText) / 2, heightY, textPaint)
        canvas.drawText(this.fiveText, this.width / 3 * 2 + this.width / 3 / 2 - textPaint.measureText(this.fiveText) / 2, heightY, textPaint)
    }
}
