/*
 * Draws a three-segment range scale: a coloured bar centred on the view's vertical middle, a dot
 * whose place depends on status, two boundary values above the bar, and category names below it.
 * For the middle status, the dot's place also depends on where value falls between des[0] and
 * des[1]. onDraw computes everything from the current size on each draw. The ring colour comes
 * from BmiManager using status and method.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * status 0 puts the dot in the first segment, 1 places it proportionally inside the middle
 * segment, 2 puts it in the last segment, and any other value centres it; value is read only when
 * status is 1.
 */
class MethodTwoBmiView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: FloatArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 绘制起始指标条
    private val startPaint = Paint()

    // 最后指示点
    private val circlePaint = Paint()

    // 指示点周边圆
    private val secondPaint = Paint()

    // 文字画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val underWeightSt = context.getString(R.string.scale_target_low)
    private val normalSt = context.getString(R.string.scale_target_qualified)
    private val overWeightSt = context.getString(R.string.scale_target_hight)

    // 色条高度
    private var mHeight = 0

    init {
        // 绘制起始指标条
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        //高度
        mHeight = dip2px(context, 3f)

        // 最后指示点
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        // 指示点周边圆
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        // This colour is overwritten by BmiManager's status colour on every draw.
        secondPaint.color = Color.parseColor("#3ACC71")

        // 文字画笔
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        startPaint.color = Color.parseColor("#34BDEA")

        // There are three equal segments. The local right below shadows the view's right, so later
        // lines use this.width.
        val widthSpace = width / 3f
        val left = 0f
        // No upward offset is applied here, so the bar spans mHeight above and below the exact
        // vertical middle.
        val top = height / 2f - mHeight
        val right = widthSpace
        val bottom = height / 2f + mHeight
        canvas.drawRect(left, top, right, bottom, startPaint)

        startPaint.color = Color.parseColor("#3ACC71")
        val left1 = right
        val right1 = 2 * widthSpace
        canvas.drawRect(left1, top, right1, bottom, startPaint)

        startPaint.color = Color.parseColor("#F0C409")
        val left2 = right1
        val right2 = 3 * widthSpace
        canvas.drawRect(left2, top, right2, bottom, startPaint)

        var circleX = width / 2
        // 状态为偏低
        if (status == 0)
            // width / 3 - width / 3 / 2 is the first segment's midpoint; for width 900 that is 300
            // - 150 = 150.
            circleX = width / 3 - width / 3 / 2

        // 状态为标准
        if (status == 1) {
            // scale is how far value lies from des[0] towards des[1]; with des 18.5 and 24 and
            // value 21.25 it is 0.5, and for width 900 a half of 0.5 gives 300 + 150 = 450. If
            // des[0] equals des[1], this float division yields infinity or NaN, and a value
            // outside the range moves the dot beyond the middle segment.
            val height = des[1] - des[0]
            val scale = (value - des[0]) / height
            val half = StringUtils.getHalfUpValue(scale)
            circleX = (width / 3 + width / 3 * half).toInt()
        }

        // 状态为过重
        if (status == 2)
            // The ifs are not chained, but a given status can match only one of them.
            circleX = width / 3 * 2 + width / 3 / 2

        // The block-local height has gone out of scope here, so this reads the view's height and
        // the dot lands on the bar's centre line.
        val circleY = height / 2f
        val circleRadius = dip2px(context, 4f)
        val width = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(circleX.toFloat(), circleY, circleRadius.toFloat(), circlePaint)
        secondPaint.strokeWidth = width.toFloat()
        secondPaint.color = BmiManager.getBmiColor(status, context, method)
        // The radius adds 1 plus half the stroke, so the ring's inner edge clears the white dot by
        // one pixel.
        canvas.drawCircle(circleX.toFloat(), circleY, (circleRadius + 1 + width / 2).toFloat(), secondPaint)

        // 绘制数值文字
        val valueWidth = textPaint.measureText(des[0].toString())
        val mFontMetrics: Paint.FontMetrics = textPaint.fontMetrics

        // Only des[0] and des[1] are drawn, at the two inner boundaries, so des needs at least two
        // entries. Each is offset by half its own width.
        val valHeight1 = height / 2f - 3 * mFontMetrics.descent
        canvas.drawText(des[0].toString(), widthSpace - valueWidth / 2, valHeight1, textPaint)

        canvas.drawText(des[1].toString(), 2 * widthSpace - textPaint.measureText(des[1].toString()) / 2, valHeight1, textPaint)

        // 绘制下方文字
        val status1Width = textPaint.measureText(underWeightSt)

        // Eight descents below the middle puts the category names under the bar, each centred on
        // its segment's midpoint.
        val valHeight2 = height / 2f + 8 * mFontMetrics.descent
        canvas.drawText(underWeightSt, this.width / 3 / 2 - status1Width / 2, valHeight2, textPaint)

        val status2Width = textPaint.measureText(normalSt)
        canvas.drawText(normalSt, this.width / 3 + this.width / 3 / 2 - status2Width / 2, valHeight2, textPaint)
        val status3Width = textPaint.measureText(overWeightSt)
        canvas.drawText(overWeightSt, this.width / 3 * 2 + this.width / 3 / 2 - status3Width / 2, valHeight2, textPaint)
    }
}
