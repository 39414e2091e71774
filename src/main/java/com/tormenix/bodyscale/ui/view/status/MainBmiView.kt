/*
 * Draws a four-segment bar raised mSpaceHeight above the view's centre. A ring marker sits on it;
 * its position depends on status and, in the two middle segments, on where value falls between the
 * des bounds. The three des bounds are drawn above the bar, four captions below it, and a wrapped
 * description under the captions. Each onDraw recomputes all positions from width and height.
 * startPaint is recoloured before every segment, and the ring colour comes from
 * BmiManager.getBmiColor. des needs at least three entries, because every pass reads des[0]
 * through des[2].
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

class MainBmiView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: FloatArray,
    val status: Int,
    val method:Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private var mHeight: Int = 0
    /**
     * Upward offset in pixels, converted from 20 dp in init. It is applied to the bar, marker,
     * bound labels and captions.
     */
    private var mSpaceHeight: Int = 0

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)


    private val underWeightSt = context.getString(R.string.scale_target_underweight)
    private val normalSt = context.getString(R.string.scale_target_qualified)
    private val overWeightSt = context.getString(R.string.scale_target_overweight)
    private val obesitySt = context.getString(R.string.scale_target_obesity)

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()

        mSpaceHeight = dip2px(context, 20f)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // All four segments share startPaint, so its colour must be set immediately before each
        // drawRect.
        startPaint.color = Color.parseColor("#3474EA")
        canvas.drawRect(
            0f, height / 2f - mHeight - mSpaceHeight,
            width / 4f, height / 2f + mHeight - mSpaceHeight, startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 4f, height / 2f - mHeight - mSpaceHeight,
            2 * (width / 4f), height / 2f + mHeight - mSpaceHeight, startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            2 * (width / 4f), height / 2f - mHeight - mSpaceHeight,
            3 * (width / 4f), height / 2f + mHeight - mSpaceHeight, startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            3 * (width / 4f), height / 2f - mHeight - mSpaceHeight,
            4 * (width / 4f), height / 2f + mHeight - mSpaceHeight, startPaint
        )

        // Any status other than 0 to 3 keeps the marker at the view's midpoint.
        var pos = width / 2

        if (status == 0){
            pos = width / 4 / 2 * 1
        }
        if (status == 1){
            // In the second segment the marker is interpolated. The ratio (value - des[0]) /
            // (des[1] - des[0]) goes through getHalfUpValue, is multiplied by a quarter width, and
            // one quarter width is added. With width 400, bounds 18.5 and 24 and value 21.25 the
            // ratio is 0.5, so if getHalfUpValue keeps 0.5 the marker lands at 150. Equal bounds
            // make mLen zero, and the float division then yields Infinity or NaN.
            val mLen = des[1] - des[0]
            val mCurLen = value - des[0]
            pos = (StringUtils.getHalfUpValue(mCurLen / mLen) * (width / 4) + width / 4).toInt()
        }
        if (status == 2){
            // The same interpolation for the third segment, measured from des[1] to des[2] and
            // offset by two quarters.
            val mLen = des[2] - des[1]
            val mCurLen = value - des[1]
            pos = (StringUtils.getHalfUpValue(mCurLen / mLen) * (width / 4) + width / 4 * 2).toInt()
        }
        // Fixed centre of the last quarter, 350 on a 400 px view; status 0 likewise takes the
        // first quarter's centre, 50.
        if (status == 3){
            pos =  width / 4 * 3 + width / 4 / 2
        }

        val mInRadius = dip2px(context, 4f)
        val mOutRadius = dip2px(context, 2f)
        //pos 是圆心的位置
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f

        // The disc and then the ring are drawn on the raised centre line, height / 2 -
        // mSpaceHeight, so the marker sits on the bar.
        canvas.drawCircle(
            pos.toFloat(),
            height / 2f - mSpaceHeight,
            mInRadius.toFloat(),
            circlePaint
        )

        secondPaint.strokeWidth = mOutRadius.toFloat()
        secondPaint.color = BmiManager.getBmiColor(status,context,method)
        canvas.drawCircle(
            pos.toFloat(),
            height / 2f - mSpaceHeight,
            (mInRadius + 1 + mOutRadius / 2).toFloat(),
            secondPaint
        )

        val textWidth = textPaint.measureText(des[0].toString())
        val fontMetrics = textPaint.fontMetrics
        val desTextHeight = height / 2f - 3 * fontMetrics.descent
        // Float.toString formats the bounds, so 24f prints as 24.0 and 18.5f as 18.5.
        val s1 = des[0].toString()
        val s2 = des[1].toString()
        val s3 = des[2].toString()
        canvas.drawText(s1, width / 4f - textWidth / 2, desTextHeight - mSpaceHeight, textPaint)
        canvas.drawText(
            s2,
            2 * (width / 4f) - textWidth / 2,
            desTextHeight - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            s3,
            3 * (width / 4f) - textWidth / 2,
            desTextHeight - mSpaceHeight,
            textPaint
        )

        // Caption baseline, eight descents of the 10 sp textPaint below centre, before the
        // mSpaceHeight lift is subtracted at each draw.
        val threeDesTextHeight = height / 2f + 8 * fontMetrics.descent


        val underWeightWidth = textPaint.measureText(underWeightSt)
        // Each caption is centred in its quarter at width / 4 * n + width / 8, computed with
        // integer division.
        canvas.drawText(underWeightSt, width / 4 / 2 - underWeightWidth / 2, threeDesTextHeight-mSpaceHeight, textPaint)
        val normalWidth = textPaint.measureText(normalSt)
        canvas.drawText(normalSt, width / 4  + width / 4 / 2 - normalWidth / 2, threeDesTextHeight-mSpaceHeight, textPaint)
        val overWidth = textPaint.measureText(overWeightSt)
        canvas.drawText(overWeightSt, width / 4 * 2  + width / 4 / 2 - overWidth / 2, threeDesTextHeight-mSpaceHeight, textPaint)
        val obesityWidth = textPaint.measureText(obesitySt)
        canvas.drawText(obesitySt, width / 4 * 3  + width / 4 / 2 - obesityWidth / 2, threeDesTextHeight-mSpaceHeight, textPaint)

        val desText = "身体质量指数。"
        // The description wraps at the full canvas width, and its StaticLayout is rebuilt on every
        // draw.
        val mStaticLayout =
            StaticLayout(desText, desPaint, canvas.width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
        // save and restore bracket the translate so that only the layout is shifted: 15 sp from
        // the left, with its top at threeDesTextHeight + 30. That value does not include the
        // mSpaceHeight lift used for the captions.
        canvas.save()
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(), threeDesTextHeight + 30)
        mStaticLayout.draw(canvas)
        canvas.restore()



    }
}
