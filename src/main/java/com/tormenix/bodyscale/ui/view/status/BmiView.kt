/*
 * Draws a horizontal BMI scale of four equal coloured bands (underweight, normal, overweight,
 * obesity) with a ringed marker at the measured value. The constructor stores value, the boundary
 * array des, status and method, and sets up the paints. onDraw splits the width into quarters and
 * places the marker according to status. It rings the marker in the BmiManager colour for that
 * status and method, then prints boundary numbers above the bar and category names below it. The
 * fields are read-only, so the drawing for a given view never changes.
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

class BmiView : View {

    val value: Float
    /**
     * des[0] and des[1] are always read in onDraw, des[2] is read when status is 2, and a third
     * boundary label is drawn only when the array has more than two entries.
     */
    val des: FloatArray
    val method: Int
    val status: Int //0 过轻 1正常 2超重 3肥胖
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val underWeightSt = context.getString(R.string.scale_target_underweight)
    private val normalSt = context.getString(R.string.normality)
    private val overWeightSt = context.getString(R.string.scale_target_overweight)
    private val obesitySt = context.getString(R.string.scale_target_obesity)

    /**
     * This is half the bar's thickness: the bands span height/2 ± mHeight, which makes the bar 6dp
     * tall.
     */
    private var mHeight = context.dip2px(3f)

    /**
     * The view can only be built from code, because there is no (Context, AttributeSet)
     * constructor for layout inflation to call.
     */
    constructor(context: Context, value: Float, des: FloatArray, status: Int, method: Int) : this(
        context,
        value,
        des,
        status,
        method,
        null
    )

    constructor(
        context: Context,
        value: Float,
        des: FloatArray,
        status: Int,
        method: Int,
        attrSet: AttributeSet?
    ) : this(context, value, des,status,method, attrSet, 0)

    constructor(
        context: Context,
        value: Float,
        des: FloatArray,
        status: Int,
        method: Int,
        arrtSet: AttributeSet?,
        defStyleInt: Int
    ) : super(context, arrtSet, defStyleInt) {
        this.value = value
        this.des = des
        this.status = status
        this.method = method
        startPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }


        circlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // This stroke paint draws the marker's outer ring, and onDraw replaces its green with the
        // status colour.
        secondPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.parseColor("#3ACC71")
        }

        textPaint.apply {
            color = Color.parseColor("#333333")
            textSize = DisplayUtil.sp2px(context, 10f)
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制指示器
        startPaint.color = Color.parseColor("#3474EA")
        // Bands are drawn in width/4 steps, centred vertically.
        canvas.drawRect(0f, height / 2f - mHeight, width / 4f, height / 2f + mHeight, startPaint)
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
                width / 4f,
                height / 2f - mHeight, (width / 4f) * 2f, height / 2f + mHeight, startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
                (width / 4f) * 2f, height / 2f - mHeight,
                (width / 4f) * 3f, height / 2f + mHeight, startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
                (width / 4f) * 3f, height / 2f - mHeight,
                (width / 4f) * 4f, height / 2f + mHeight, startPaint
        )


        // By default the marker sits at the centre of the whole bar, which is where any status
        // outside 0–3 leaves it.
        var jumpPoint = width / 2
        if (status == 0) {
            // An underweight marker is fixed at the middle of the first quarter; with width 400 it
            // sits at 50.
            jumpPoint = (width / 4) / 2
        }
        // For a normal status, the ratio (value − des[0]) / (des[1] − des[0]) is rounded by
        // getHalfUpValue and scaled into the second quarter. With width 400, a ratio of 0.5 gives
        // 100 + 50 = 150. A value outside the range puts the marker beyond the band.
        if (status == 1) {
            //计算占比
            var bili = StringUtils.getHalfUpValue(
                    (value - des[0]) / (des[1] - des[0])
            )
            jumpPoint = ((width / 4).toFloat() + (width / 4).toFloat() * bili).toInt()
        }

        // For an overweight status, the same method maps onto des[1]..des[2] in the third quarter;
        // with width 400, a ratio of 0.25 gives 200 + 25 = 225.
        if (status == 2) {
            //计算占比
            var bili = StringUtils.getHalfUpValue(
                    (value - des[1]) / (des[2] - des[1])
            )
            jumpPoint = ((width / 4).toFloat() * 2 + ((width / 4).toFloat()) * bili).toInt()
        }

        // An obesity marker is fixed at 3.5 quarters; with width 400 it sits at 350.
        if (status == 3) {
            jumpPoint = ((width / 4).toFloat() * 3 + (width / 4).toFloat() / 2).toInt()
        }

        // At density 2, pointRadius is 8px and pointRadius2 is 4px, so the ring radius is 8 + 1 +
        // 2 = 11 and its stroke covers 9–13px, just outside the white disc.
        val pointRadius = context.dip2px(4f)//指示器圆半径
        val pointRadius2 = context.dip2px(2f)//指示器外圈宽度

        // This is a white filled disc; with the FILL style, strokeWidth has no effect on it.
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(jumpPoint.toFloat(), height / 2f, pointRadius.toFloat(), circlePaint)

        secondPaint.strokeWidth = pointRadius2.toFloat()
        secondPaint.color = BmiManager.getBmiColor(status, context, method)
        canvas.drawCircle(
                jumpPoint.toFloat(),
                height / 2f,
                (pointRadius + 1 + pointRadius2 / 2).toFloat(),
                secondPaint
        )


        // Only des[0]'s text width is measured, and every boundary label is centred with it, so
        // longer des[1] or des[2] labels sit slightly off-centre.
        val desHeight = textPaint.measureText(des[0].toString())
        val fm = textPaint.fontMetrics

        // The boundary numbers' baseline is three font descents above the bar's centre line.
        var textHalfHeight = height / 2f - 3 * fm.descent

        // The boundary labels sit at the quarter boundaries, where one band meets the next.
        canvas.drawText(des[0].toString(), width / 4f - desHeight / 2f, textHalfHeight, textPaint)
        canvas.drawText(des[1].toString(), width / 4f * 2 - desHeight / 2f, textHalfHeight, textPaint)
        if (des.size > 2)
            canvas.drawText(
                    des[2].toString(),
                    width / 4f * 3 - desHeight / 2f,
                    textHalfHeight,
                    textPaint
            )


        // The category names' baseline is eight descents below the centre line.
        textHalfHeight = height / 2f + 8 * fm.descent
        // Each category name is centred in its quarter using integer division of width.
        canvas.drawText(
                underWeightSt,
                width / 4 / 2 - textPaint.measureText(underWeightSt) / 2,
                textHalfHeight,
                textPaint
        )
        // With width 401, width/4 is 100, so this label centres on 150 while its band spans
        // 100.25–200.5.
        canvas.drawText(
                normalSt,
                width / 4 + width / 4 / 2 - textPaint.measureText(normalSt) / 2,
                textHalfHeight,
                textPaint
        )
        canvas.drawText(
                overWeightSt,
                width / 4 * 2 + width / 4 / 2 - textPaint.measureText(overWeightSt) / 2,
                textHalfHeight,
                textPaint
        )
        canvas.drawText(
                obesitySt,
                width / 4 * 3 + width / 4 / 2 - textPaint.measureText(obesitySt) / 2,
                textHalfHeight,
                textPaint
        )
    }
}
