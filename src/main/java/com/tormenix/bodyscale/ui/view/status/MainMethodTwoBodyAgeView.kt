/*
 * Draws a bar split into two equal halves and puts a ring marker in the centre of the left half,
 * or of the right half when status is 1. It labels the split with des[0], names each half with a
 * string resource and adds a fixed description below. Only des[0] is read from des. The ring
 * colour comes from BodyAgeManager using status and method, and all positions are recomputed from
 * the current size on every draw.
 */
package com.tormenix.bodyscale.ui.view.status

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
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

class MainMethodTwoBodyAgeView @JvmOverloads constructor(
    context: Context,
    val des: IntArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var startPaint = Paint()
    private var middlePaint = Paint()
    private var endPaint = Paint()
    private var circlePaint = Paint()
    private var secondPaint = Paint()
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val threeText = context.getString(R.string.scale_target_standard)
    private val fourText = context.getString(R.string.scale_target_noStandard)
    private var desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var mHeight = dip2px(context, 3f)
    private var mSpaceHeight = dip2px(context, 20f)

    init {
        startPaint.color = Color.parseColor("#3ACC71")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        middlePaint.color = Color.parseColor("#F0C409")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true
        endPaint.color = Color.parseColor("#338F3F")
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint!!.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both halves are 2 × mHeight thick and centred mSpaceHeight above the middle, the same
        // band the marker sits on.
        canvas.drawRect(
            0f, height / 2f - mHeight - mSpaceHeight,
            width / 2f, height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        canvas.drawRect(
            width / 2f, height / 2f - mHeight - mSpaceHeight,
            width.toFloat(), height / 2f + mHeight - mSpaceHeight,
            middlePaint
        )

        //标准体年龄
        var finalPosText = width / 2 - (width / 2) / 2
        //非标准体年龄
        if (status == 1) {
            // This is integer maths: for width 301, width / 2 is 150 and its half is 75, so the
            // marker moves from x = 75 to x = 225. Every status other than 1 keeps it on the left.
            finalPosText = width / 2 + (width / 2) / 2
        }

        var mCircleRadius = dip2px(context, 4f)
        var mSpaceRadius = dip2px(context, 2f)

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            finalPosText.toFloat(),
            height / 2f - mSpaceHeight,
            mCircleRadius.toFloat(),
            circlePaint
        )
        secondPaint.strokeWidth = mSpaceRadius.toFloat()
        // The ring colour is set here on each draw, so the colour from init never shows.
        secondPaint.color = BodyAgeManager.getBodyAgeColor(status, context,method)
        // At density 2 the 8 px white fill is ringed by a 4 px stroke of radius 8 + 1 + 2 = 11 px,
        // which spans 9 to 13 px.
        canvas.drawCircle(
            finalPosText.toFloat(),
            height / 2f - mSpaceHeight,
            (mCircleRadius + 1 + mSpaceRadius / 2).toFloat(),
            secondPaint
        )

        //第一个数字
        var textBody = des[0].toString()
        var mDecentText = textPaint.measureText(textBody)
        var fontMetrics = textPaint.fontMetrics

        // descent is positive, so subtracting three of them raises the baseline above the middle
        // before mSpaceHeight lifts it further.
        var finalPosTextTop = height / 2f - fontMetrics.descent * 3
        // des[0] is centered on the split at width / 2, three descents above the bar.
        canvas.drawText(textBody, width / 2f - mDecentText / 2, finalPosTextTop - mSpaceHeight, textPaint)

        //第二个文字
        var rectTopY = height / 2f + fontMetrics.descent * 8

        // Each half's name is centred by subtracting half its measured width from that half's
        // centre, at width / 4 and width / 2 + width / 4. The baseline is eight descents below the
        // middle, raised by mSpaceHeight.
        canvas.drawText(
            threeText,
            (width / 2) / 2 - textPaint.measureText(threeText) / 2, rectTopY - mSpaceHeight, textPaint
        )

        canvas.drawText(
            fourText,
            (width / 2 + width / 4) - textPaint.measureText(fourText) / 2, rectTopY - mSpaceHeight, textPaint
        )


        //描述文字
        val st = "体年龄是评估身体状态的指标。"
        val text: StaticLayout = StaticLayout(
            st,
            desPaint,
            canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1F,
            0F,
            false
        )
        //移动画布
        canvas.save()
        //设置描述文字 x y轴坐标
        canvas.translate(
            DisplayUtil.sp2px(context, 15f).toFloat(),
            rectTopY + 30
        )
        // The text is drawn with its top-left corner 15sp in from the left and 30 px below
        // rectTopY, and restore then clears the translate for later drawing.
        text.draw(canvas)
        canvas.restore()
    }

}
