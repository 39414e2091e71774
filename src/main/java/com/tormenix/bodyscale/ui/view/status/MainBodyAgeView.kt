/*
 * Draws a two-segment bar gauge. The marker ring sits on the left or right half according to
 * status. The raw des[0] number is shown above the bar, two string-resource labels below it, and a
 * fixed wrapped description below those. Unlike the bar colors, which are fixed once in init, the
 * ring color is fetched on every draw from BodyAgeManager using status and method. Every
 * coordinate comes from the current width and height at draw time.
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

/**
 * The view is constructed in code with its data; des must have at least one element. Status 1
 * selects the right half, and every other value selects the left half. method is used only to
 * choose the ring color.
 */
class MainBodyAgeView @JvmOverloads constructor(context: Context, val des: IntArray, val status: Int,val method: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint() //底色
    private val middlePaint = Paint() //底色
    private val endPaint = Paint() //底色

    private val circlePaint = Paint() //圆
    private val secondPaint = Paint() //圆圈


    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG) //描述值
    private val threeText = context.getString(R.string.scale_target_standard)
    private val fourText = context.getString(R.string.scale_target_noStandard)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Half the bar thickness: the bar is 2 * mHeight tall, centered on its line.
     */
    private var mHeight = dip2px(context, 3.0f)
    /**
     * Vertical lift applied to the bar, the marker and both text rows, moving them above the
     * middle.
     */
    private var mSpaceHeight =dip2px(context, 20.0f)

    init {

        startPaint.color = Color.parseColor("#3ACC71")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true;

        middlePaint.color = Color.parseColor("#F0C409")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true;

        endPaint.color = Color.parseColor("#338F3F")
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true;

        circlePaint.isAntiAlias = true;
        circlePaint.style = Paint.Style.FILL;
        secondPaint.isAntiAlias = true;
        secondPaint.style = Paint.Style.STROKE;
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint.color =  Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        desPaint.color =  Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //绘制底色
        canvas.drawRect(0f, height / 2f - mHeight- mSpaceHeight, right / 2f, height / 2f + mHeight-mSpaceHeight, startPaint)
        canvas.drawRect(right / 2f, height / 2f - mHeight-mSpaceHeight, right.toFloat(), height / 2f + mHeight-mSpaceHeight, middlePaint)

        //绘制圆圈
        var circleX = width / 2- width /2/ 2
        if (status==1){
            circleX = width / 2+ width /2/ 2
        }
        val circleRadius =  dip2px(context, 4f)
        val secondRadius =  dip2px(context, 2f)
        circlePaint.setARGB(255,255,255,255)
        // This stroke width has no effect on the filled dot, because circlePaint uses FILL style.
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(circleX.toFloat(), height / 2f - mSpaceHeight, circleRadius.toFloat(), circlePaint)

        secondPaint.strokeWidth = secondRadius.toFloat()
        // The color set on secondPaint in init is replaced here on every draw.
        secondPaint.color = BodyAgeManager.getBodyAgeColor(status, context,method)
        // The ring radius places the stroke's inner edge one pixel outside the white dot. For
        // example, radius 12 and stroke 6 give 12 + 1 + 3 = 16.
        canvas.drawCircle(circleX.toFloat(), height / 2f - mSpaceHeight, (circleRadius + 1 + secondRadius / 2).toFloat(),
            secondPaint)

        //绘制文字
        var textWidth = textPaint.measureText(des[0].toString())
        val fontMetrics = textPaint.fontMetrics
        // A baseline three descents above the middle; after the mSpaceHeight lift it sits over the
        // bar.
        var baseY = height / 2f - fontMetrics.descent * 3
        canvas.drawText(des[0].toString(), right / 2f - textWidth / 2, baseY - mSpaceHeight, textPaint)

        // A baseline eight descents below the middle, putting the labels under the bar after the
        // same lift.
        baseY = height / 2f + fontMetrics.descent * 8
        var nWidth = textPaint.measureText(threeText)
        var mWidth = textPaint.measureText(fourText)
        // threeText is centered under the left half at the quarter point, and fourText under the
        // right half at the three-quarter point.
        canvas.drawText(threeText, right / 2/2 - nWidth / 2, baseY - mSpaceHeight, textPaint)
        canvas.drawText(fourText, (right / 2 + right /4-mWidth/2), baseY - mSpaceHeight, textPaint)

        // The description is laid out at the full canvas width and then shifted right by 15sp.
        val staticLayout = StaticLayout(
            "\u4f53\u5e74\u9f84\u662f\u8bc4\u4f30\u8eab\u4f53\u72b6\u6001\u7684\u6307\u6807\u3002",
            desPaint, canvas.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        );
        canvas.save()
        // The description's top starts 30 px plus mSpaceHeight below the label baseline.
        // save/restore confines the translation to this block.
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(), baseY + 30)
        staticLayout.draw(canvas)
        canvas.restore()

    }
}
