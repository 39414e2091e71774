/*
 * Draws a two-segment horizontal bar gauge with a ringed marker whose half is picked by status. It
 * writes the des[0] value with a "kcal" suffix above the bar, two string-resource labels below it,
 * and a fixed wrapped description beneath those. All data arrives through the constructor and
 * never changes. onDraw recomputes every coordinate from the current width and height, so the
 * layout scales with whatever size the view is given.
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
import com.tormenix.bodyscale.manager.BmrManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

/**
 * Because des and status are required, the view must be built in code rather than inflated from
 * XML. des needs at least one element since onDraw reads des[0]. A status of 1 puts the marker on
 * the right half; any other value puts it on the left.
 */
class MainBmrView @JvmOverloads constructor(context: Context, val des: IntArray, val status: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint() //底色

    private val circlePaint = Paint() //圆
    private val secondPaint = Paint() //圆圈


    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG) //描述值
    private val twoText = context.getString(R.string.scale_target_standard)
    private val threeText = context.getString(R.string.scale_target_noStandard)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Half the bar thickness: the bar spans from mHeight above to mHeight below its center line.
     */
    private var mHeight = dip2px(context, 3.0f)
    /**
     * Lifts the bar, the marker and both text rows by this amount from the vertical middle.
     */
    private var mSpaceHeight =dip2px(context, 20.0f)

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true;
        circlePaint.isAntiAlias = true;
        circlePaint.style = Paint.Style.FILL;
        secondPaint.isAntiAlias = true;
        secondPaint.style = Paint.Style.STROKE;

        textPaint.color =  Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        desPaint.color =  Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //绘制底色
        startPaint.color = Color.parseColor("#F0C409")
        // The bar's center line is height/2 - mSpaceHeight. startPaint's color is set right before
        // each rect because one paint draws both halves, so the order of color-then-draw matters.
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            right / 2f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            right / 2f,
            height / 2f - mHeight - mSpaceHeight,
            (right).toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        //绘制圆圈
        var circleX = width / 2 - width / 4
        if (status == 1) {
            circleX = width / 2 + width / 4
        }
        val circleRadius = dip2px(context, 4f)
        val secondRadius = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            circleX.toFloat(),
            height / 2f - mSpaceHeight,
            circleRadius.toFloat(),
            circlePaint
        )

        secondPaint.strokeWidth = secondRadius.toFloat()
        // The ring color is recomputed on every draw from the same status that placed the marker.
        secondPaint.color = BmrManager.getBmrColor(status, context)
        // A stroke is centered on the radius, so the ring's inner edge lies at circleRadius + 1,
        // leaving a one-pixel gap around the white dot. For example, a 12 px dot with a 6 px
        // stroke gives radius 16, painting from 13 to 19.
        canvas.drawCircle(
            circleX.toFloat(),
            height / 2f - mSpaceHeight,
            (circleRadius + 1 + secondRadius / 2).toFloat(),
            secondPaint
        )

        //绘制文字
        var textWidth = textPaint.measureText(des[0].toString()+"kcal")
        val fontMetrics = textPaint.fontMetrics
        // descent is positive, so this baseline sits three descents above the middle; after the
        // mSpaceHeight shift the value lands just above the bar.
        var baseY = height / 2f - fontMetrics.descent * 3
        canvas.drawText(des[0].toString()+"kcal", right / 2f - textWidth / 2, baseY - mSpaceHeight, textPaint)

        baseY = height / 2f + fontMetrics.descent * 8
        var yWidth = textPaint.measureText(twoText)
        var nWidth = textPaint.measureText(threeText)
        // Each label is centered on a quarter point: threeText under the left half and twoText
        // under the right half.
        canvas.drawText(threeText, right / 4 - nWidth / 2, baseY - mSpaceHeight, textPaint)
        canvas.drawText(twoText, right / 2 + right / 4 - yWidth / 2, baseY - mSpaceHeight, textPaint)

        // The width is reduced by the same 15sp used for the translation below, so the wrapped
        // lines end at the canvas edge.
        val staticLayout = StaticLayout(
            "\u4eba\u4f53\u5728\u975e\u6d3b\u52a8\u72b6\u6001\u4e0b\u7ef4\u6301\u751f\u547d\u6240\u9700\u5fc5\u987b\u6d88\u8017\u7684\u80fd\u91cf\u3002",
            desPaint, canvas.width - DisplayUtil.sp2px(context, 15f), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        );
        canvas.save()
        // This baseY does not include the mSpaceHeight shift, so the description starts
        // mSpaceHeight + 30 px below the label baseline. save/restore keeps the translation from
        // carrying over to any later drawing.
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(), baseY + 30)
        staticLayout.draw(canvas)
        canvas.restore()

    }
}
