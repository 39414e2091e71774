/*
 * Draws a BMI gauge of three equal coloured thirds with a ringed marker whose zone comes from
 * status and, in the middle third, from where value lies between des[0] and des[1]. init prepares
 * the paints and spacing once, and onDraw recomputes every position from the current width and
 * height. The bar, marker and bound labels are lifted by mSpaceHeight, the category names sit
 * below the bar, and a wrapped paragraph closes the view.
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
) :
    View(context, attrs, defStyleAttr) {

    private val startPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val underWeightSt: String = context.getString(R.string.scale_target_low)
    private val normalSt: String = context.getString(R.string.scale_target_qualified)
    private val overWeightSt: String = context.getString(R.string.scale_target_hight)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness: each segment spans mHeight above and below its centre line.
     */
    private var mHeight = 0
    /**
     * Lifts the bar, marker and category labels 20dp above the view's vertical centre; the closing
     * paragraph does not use it.
     */
    private var mSpaceHeight = 0

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(getContext(), 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        mSpaceHeight = dip2px(getContext(), 20f)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The one fill paint is recoloured before each segment, so each colour must be set just
        // before its drawRect.
        startPaint.color = Color.parseColor("#34BDEA")
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 3f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 3f,
            height / 2f - mHeight - mSpaceHeight,
            width / 3f * 2,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 3f * 2,
            height / 2f - mHeight - mSpaceHeight,
            width / 3f * 3,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        // status 0: below range, 1: within range, 2: above range
        var valueLeft = width / 2
        // Integer division gives the centre of the first third, for example 300 / 3 / 2 = 50 for
        // width 300.
        if (status == 0) {
            valueLeft = width / 3 / 2
        }
        if (status == 1) {
            // The marker moves across the middle third by value's fraction of the way from des[0]
            // to des[1]. With width 300, bounds 18.5 and 24, and value 21.25, the helper's ratio
            // of 0.5 gives 100 + 100 * 0.5 = 150.
            valueLeft = (width / 3 + (width / 3 * (StringUtils.getHalfUpValue((value - des[0]) / (des[1] - des[0]))))).toInt()
        }
        if (status == 2) {
            // Centre of the last third, 200 + 50 = 250 for width 300. Any other status keeps the
            // view centre.
            valueLeft = width / 3 * 2 + width / 3 / 2
        }
        val circleRadius: Int = dip2px(context, 4f)
        val secondCircleRadius: Int = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            valueLeft.toFloat(),
            height / 2f - mSpaceHeight,
            circleRadius.toFloat(),
            circlePaint
        )
        // Because the ring radius adds one pixel plus half the stroke width, the stroke's inner
        // edge clears the white disc by one pixel. At density 2, that is 8 + 1 + 2 = 11, covering
        // 9 to 13.
        secondPaint.strokeWidth = secondCircleRadius.toFloat()
        secondPaint.color = BmiManager.getBmiColor(status, context, method)
        canvas.drawCircle(
            valueLeft.toFloat(),
            height / 2f - mSpaceHeight,
            (circleRadius + 1 + secondCircleRadius / 2).toFloat(),
            secondPaint
        )

        //此处绘制文字
        val text1W: Float = textPaint.measureText(des[0].toString())
        // The font descent is the vertical unit: bound labels sit three descents above the bar
        // centre and category names eight descents below.
        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        // Bound labels are centred on the segment borders at a third and two thirds of width.
        canvas.drawText(
            des[0].toString(),
            width / 3f - text1W / 2,
            height / 2f - fontMetrics.descent * 3 - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            des[1].toString(),
            width / 3f * 2 - textPaint.measureText(des[1].toString()) / 2,
            height / 2f - fontMetrics.descent * 3 - mSpaceHeight,
            textPaint
        )

        val text2W: Float = textPaint.measureText(underWeightSt)
        val text3W: Float = textPaint.measureText(normalSt)
        val text4W: Float = textPaint.measureText(overWeightSt)
        val pointY: Float = height / 2f + fontMetrics.descent * 8
        // Each name is centred in its third by adding half the leftover width to that third's left
        // edge.
        canvas.drawText(
            underWeightSt,
            (width / 3 - text2W) / 2,
            pointY - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            normalSt,
            (width / 3 + (width / 3 - text3W) / 2),
            pointY - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            overWeightSt,
            ((width / 3 * 2) + (width / 3 - text4W) / 2),
            pointY - mSpaceHeight,
            textPaint
        )

        val string = context.getString(R.string.AnalysisReportViewController_standand_bmi)
        // The paragraph wraps to the full canvas width at a 3px inset. save and restore keep the
        // translation out of later drawing.
        val staticLayout =
            StaticLayout(string, desPaint, canvas.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        canvas.save()
        canvas.translate(3f, pointY + 10)
        staticLayout.draw(canvas)
        canvas.restore()
    }

}
