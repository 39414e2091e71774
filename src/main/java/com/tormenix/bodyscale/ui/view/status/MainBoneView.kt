/*
 * Draws a three-segment bar gauge split into equal thirds, with a ringed marker centered in the
 * third chosen by status. Above the bar, two weight values from des are formatted for the given
 * unit and placed on the two boundaries between thirds. Three string-resource labels are centered
 * under the thirds, and a fixed wrapped description follows below. The ring color comes from
 * BoneManager with status and method on every draw. All positions are derived from width and
 * height at draw time.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.BoneManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

/**
 * des must hold at least two elements, because onDraw reads des[0] and des[1]; they label the
 * first and second boundaries. unit selects how getRealWeightDisplay formats each value. method is
 * passed only to BoneManager for the ring color.
 */
class MainBoneView @JvmOverloads constructor(context: Context, val value: String, val des: FloatArray, val status: Int, val unit: Int, val method: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint() //底色
    private val middlePaint = Paint() //底色
    private val endPaint = Paint() //底色

    private val circlePaint = Paint() //圆
    private val secondPaint = Paint() //圆圈


    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG) //描述值
    private val threeText = context.getString(R.string.scale_below_average)
    private val fourText = context.getString(R.string.scale_target_average)
    private val fiveText = context.getString(R.string.scale_above_average)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Half the bar thickness.
     */
    private var mHeight = dip2px(context, 3.0f)
    /**
     * Amount by which the bar, the marker and the text rows are lifted above the vertical middle.
     */
    private var mSpaceHeight =dip2px(context, 20.0f)

    init {

        startPaint.color = Color.parseColor("#F0C409")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true;

        middlePaint.color = Color.parseColor("#3ACC71")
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
        canvas.drawRect(0f, height / 2f - mHeight- mSpaceHeight, width / 3f, height / 2f + mHeight-mSpaceHeight, startPaint)
        canvas.drawRect(width / 3f, height / 2f - mHeight-mSpaceHeight, (width.toFloat() - width / 3), height / 2f + mHeight-mSpaceHeight, middlePaint)
        canvas.drawRect(width / 3f * 2, height / 2f - mHeight-mSpaceHeight, width.toFloat(), height / 2f + mHeight-mSpaceHeight, endPaint)

        //绘制圆圈
        var circleX = width / 2
        if (status==0){
            circleX = width / 3 - width /3/ 2
        }
        if (status==1){
            circleX = width / 3 + width /3/ 2
        }
        if (status==2){
            circleX = width / 3*2 + width /3/2
        }

        val circleRadius =  dip2px(context, 4f)
        val secondRadius =  dip2px(context, 2f)
        circlePaint.setARGB(255,255,255,255)
        // Has no effect on the dot, since circlePaint fills.
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(circleX.toFloat(), height / 2f - mSpaceHeight, circleRadius.toFloat(), circlePaint)

        secondPaint.strokeWidth = secondRadius.toFloat()
        // This overwrites the color set in init.
        secondPaint.color = BoneManager.getBoneColor(status, context,method)
        // The stroke is centered on the radius, so its inner edge is circleRadius + 1: a one-pixel
        // gap around the white dot.
        canvas.drawCircle(circleX.toFloat(), height / 2f - mSpaceHeight, (circleRadius + 1 + secondRadius / 2).toFloat(),
            secondPaint)

        //绘制文字
        val fontMetrics = textPaint.fontMetrics
        // The boundary values share this baseline, three descents above the middle and then lifted
        // by mSpaceHeight.
        var baseY = height / 2f - fontMetrics.descent * 3
        // Html.fromHtml turns the formatted string into styled text, and toString() below keeps
        // only its characters. drawText renders plain text only, so any markup styling is dropped.
        val value1 =  Html.fromHtml(getRealWeightDisplay(unit, des[0]))
        val value2 =  Html.fromHtml(getRealWeightDisplay(unit, des[1]))
        // Each value is centered on its boundary: the first at width/3 and the second at
        // 2*width/3.
        canvas.drawText(value1.toString(), width / 3f - textPaint.measureText(value1.toString()) / 2, baseY - mSpaceHeight, textPaint)
        canvas.drawText(value2.toString(), width / 3f * 2 - textPaint.measureText(value2.toString()) / 2, baseY - mSpaceHeight, textPaint)

        // The label row sits eight descents below the middle before the lift, so it falls under
        // the bar.
        baseY = height / 2f + fontMetrics.descent * 8
        var nWidth = textPaint.measureText(threeText)
        var mWidth = textPaint.measureText(fourText)
        var hWidth = textPaint.measureText(fiveText)
        // The labels are centered in the left, middle and right thirds. With width 300 the centers
        // are 50, 150 and 250, matching the marker positions for status 0, 1 and 2.
        canvas.drawText(threeText, width / 3/2 - nWidth / 2, baseY - mSpaceHeight, textPaint)
        canvas.drawText(fourText, (width / 2 - mWidth / 2), baseY - mSpaceHeight, textPaint)
        canvas.drawText(fiveText, (width / 3*2+width /3/2 -hWidth/2), baseY - mSpaceHeight, textPaint)

        // The layout width is the canvas width minus the 15sp horizontal offset applied below, so
        // lines wrap before the right edge.
        val staticLayout = StaticLayout(
                        "\u5355\u4f4d\u4f53\u79ef\u5185\uff0c\u9aa8\u7ec4\u7ec7\u3001\u9aa8\u77ff\u7269\u8d28(\u9499\u3001\u78f7\u7b49)\u548c\u9aa8\u57fa \u8d28(\u9aa8\u80f6\u539f\u3001\u86cb\u767d\u8d28\u3001\u65e0\u673a\u76d0\u7b49\u7b49)\u542b\u91cf\u3002",
                        desPaint, canvas.width - DisplayUtil.sp2px(context, 15f), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                    );
        canvas.save()
        // The description starts mSpaceHeight + 30 px below the label baseline. save/restore keeps
        // the translation local to this call.
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(), baseY + 30)
        staticLayout.draw(canvas)
        canvas.restore()

    }
}
