/*
 * Draws a bar split into three equal coloured thirds and places a ring marker chosen by status. It
 * labels the two boundaries with des[0] and des[1], names each third with a string resource and
 * adds a fixed description below. Only status 1 reads value: its marker is interpolated across the
 * middle third between des[0] and des[1]. onDraw recomputes every position from the current size
 * on each pass, and the ring colour comes from BmiManager using status and method.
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
import com.tormenix.bodyscale.manager.BmiManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

class MainMethodTwoBmiView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: FloatArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var startPaint = Paint()
    private var circlePaint = Paint()
    private var secondPaint = Paint()
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val underWeightSt = context.getString(R.string.scale_target_low)
    private val normalSt = context.getString(R.string.scale_target_qualified)
    private val overWeightSt = context.getString(R.string.scale_target_hight)
    private var desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var mHeight = dip2px(context, 3f)
    private var mSpaceHeight = dip2px(context, 20f)

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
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

        // startPaint is recoloured before each rectangle, so all three segments share one Paint.
        // Its colour is not set in init.
        startPaint.color = Color.parseColor("#34BDEA")
        canvas.drawRect(
            0f, height / 2f - mHeight - mSpaceHeight,
            width / 3f, height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 3f, height / 2f - mHeight - mSpaceHeight,
            (width / 3f) * 2, height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            (width / 3f) * 2, height / 2f - mHeight - mSpaceHeight,
            (width / 3f) * 3, height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        // 标记点位置
        var finalPosText = width / 2
        //BMI
        if (status == 0) {
            // This is integer division: for width 301, width / 3 / 2 is 50, the centre of the
            // first third. Any status other than 0, 1 or 2 leaves the marker at width / 2.
            finalPosText = width / 3 / 2
        }
        if (status == 1) {
            // The ratio is where value sits between des[0] and des[1]. For example, des = [18.5,
            // 24.0] and value 21.25 give 2.75 / 5.5 = 0.5, which is then passed through
            // getHalfUpValue.
            var sultValue = StringUtils.getHalfUpValue((value - des[0]) / (des[1] - des[0]))
            // With width 300 and a ratio of 0.5 this gives 100 + 100 × 0.5 = 150. A ratio outside
            // 0..1 puts the marker outside the middle third.
            finalPosText = (width / 3 + (width / 3) * sultValue).toInt()
        }
        if (status == 2) {
            // For width 300 this is 200 + 50 = 250, the centre of the last third.
            finalPosText = width / 3 * 2 + (width / 3) / 2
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
        // The ring colour is replaced on every draw, so the colour set in init is always
        // overridden here.
        secondPaint.color = BmiManager.getBmiColor(status, context, method)
        canvas.drawCircle(
            finalPosText.toFloat(),
            height / 2f - mSpaceHeight,
            (mCircleRadius + 1 + mSpaceRadius / 2).toFloat(),
            secondPaint
        )

        //第一个数字
        var textBody = des[0].toString()
        var textBody1 = des[1].toString()
        var mDecentText = textPaint.measureText(textBody)
        var fontMetrics = textPaint.fontMetrics

        // descent is positive, so the boundary labels' baseline sits three descents above the
        // middle and is then raised by mSpaceHeight like the bar.
        var finalPosTextTop = height / 2f - fontMetrics.descent * 3
        canvas.drawText(textBody, width / 3f - mDecentText / 2, finalPosTextTop - mSpaceHeight, textPaint)
        // Both boundary labels are shifted left by half the measured width of des[0]'s text.
        canvas.drawText(
            textBody1,
            (width / 3f) * 2 - mDecentText / 2,
            finalPosTextTop - mSpaceHeight,
            textPaint
        )

        //第二个文字
        var rectTopY = height / 2f + fontMetrics.descent * 8

        // The category names share a baseline eight descents below the middle, raised by
        // mSpaceHeight. Each name is centred in its third by subtracting half its measured width
        // from that third's centre.
        var measureText = textPaint.measureText(underWeightSt)
        canvas.drawText(
            underWeightSt,
            (width / 3) / 2 - measureText / 2, rectTopY - mSpaceHeight, textPaint
        )

        measureText = textPaint.measureText(normalSt)
        canvas.drawText(
            normalSt,
            (width /3 + width/3 /2) - measureText / 2, rectTopY - mSpaceHeight, textPaint
        )

        measureText = textPaint.measureText(overWeightSt)
        canvas.drawText(
            overWeightSt,
            (width / 3) * 2 + (width / 3) / 2 - measureText / 2, rectTopY - mSpaceHeight, textPaint
        )


        //描述文字
        val st = "身体质量指数。"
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
        // The translate puts the description's top 30 px plus mSpaceHeight below the category
        // baseline, because that baseline subtracts mSpaceHeight and this offset does not. restore
        // then clears the shift.
        text.draw(canvas)
        canvas.restore()
    }

}
