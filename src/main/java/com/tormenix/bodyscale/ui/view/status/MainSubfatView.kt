/*
 * Draws a three-band gauge, blue, green and yellow thirds of the width, and marks one reading with
 * a white dot ringed in the colour SubFatManager returns for status. The two bounds from des are
 * printed at the band joins, with captions under each band and a wrapped description below. The
 * constructor stores the inputs and sets up the paints. onDraw recomputes every position from the
 * current width and height, lifting the whole gauge by mSpaceHeight above the vertical centre.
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
import com.tormenix.bodyscale.manager.SubFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

//皮下脂肪
class MainSubfatView : View {

    /**
     * These fields are set only in the constructor. des needs at least two entries, because the
     * bound labels read des[0] and des[1] on every draw.
     */
    val value: Float
    val des: FloatArray
    val status: Int
    /**
     * Half the bar thickness, so each bar is 6 dp tall around its centre line.
     */
    private var mHeight = dip2px(context, 3f)
    /**
     * Upward shift applied to the bars, the marker and both rows of text.
     */
    private var mSpaceHeight = dip2px(context, 20f)

    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val threeText = context.getString(R.string.scale_target_low)
    private val fourText = context.getString(R.string.scale_target_qualified)
    private val fiveText = context.getString(R.string.scale_target_hight)

    /**
     * value, des and status have no defaults, so there is no constructor that layout inflation
     * could call, and the view must be created in code.
     */
    @JvmOverloads
    constructor(
        context: Context,
        value: Float,
        des: FloatArray,
        status: Int,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.value = value
        this.status = status
        this.des = des

        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true  //抗锯齿

        circlePaint.isAntiAlias = true  //抗锯齿
        circlePaint.style = Paint.Style.FILL

        secondPaint.isAntiAlias = true  //抗锯齿
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //先绘制背景框
        //蓝色
        startPaint.color = Color.parseColor("#34BDEA")
        // Each bar reuses startPaint, so setting its colour just before each drawRect is what
        // gives each band its own colour.
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 3f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        //绿色
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 3f,
            height / 2f - mHeight - mSpaceHeight,
            width - (width / 3).toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        //黄色
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 3f * 2,
            height / 2f - mHeight - mSpaceHeight,
            width.toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        //绘制白色圆珠
        var startCircleX = width / 2
        // Centre of the blue third: width 300 gives 100 - 50 = 50. A status outside 0 to 2 leaves
        // the marker at width / 2.
        if (status == 0) startCircleX = width / 3 - (width / 3) / 2
        if (status == 1)
            // Linear position within the green third. For des = [10.0, 20.0] and value 12.5 the
            // ratio is 0.25, so width 300 gives 100 + 100 * 0.25 = 125 before toInt.
            startCircleX = (width / 3 + width / 3 * StringUtils.getHalfUpValue((value - des[0]) /
                    (des[1] - des[0]))).toInt()
        if (status == 2)
            // Centre of the yellow third: 200 + 50 = 250 for width 300.
            startCircleX = width / 3 * 2 + width / 3 / 2

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f

        val sp4 = dip2px(context, 4f)
        val sp2 = dip2px(context, 2f)
        canvas.drawCircle(
            startCircleX.toFloat(),
            height / 2f - mSpaceHeight,
            sp4.toFloat(),
            circlePaint
        )

        secondPaint.strokeWidth = sp2.toFloat()
        // The ring takes the status colour, overriding the constructor's green before anything is
        // drawn.
        secondPaint.color = SubFatManager.getSubfatColor(status, context)

        // The stroke straddles the radius. Adding 1 + sp2 / 2 to sp4 leaves a 1-pixel gap between
        // the dot and the ring's inner edge: sp4 = 8 and sp2 = 4 give radius 11 and a ring from 9
        // to 13.
        canvas.drawCircle(
            startCircleX.toFloat(),
            height / 2f - mSpaceHeight,
            (sp4 + 1 + sp2 / 2).toFloat(),
            secondPaint
        )

        //中间 数值
        var minStr = "${des[0]}%"
        // des is a FloatArray, so the labels show a decimal, such as 10.0%.
        var midStr = "${des[1]}%"
        // Each label and caption is centred by its own width.
        var midFontWidth = textPaint.measureText(minStr)
        var midFontMetrics = textPaint.fontMetrics
        var midFontHeight = midFontMetrics.descent
        // Baseline three descents above centre, so the bound values print above the bar once
        // mSpaceHeight is also subtracted.
        var startY = height / 2f - midFontHeight * 3
        // 画最小值
        canvas.drawText(minStr, width / 3f - midFontWidth / 2, startY - mSpaceHeight, textPaint)
        //画右侧最大值
        canvas.drawText(midStr, width / 3f * 2 - textPaint.measureText(midStr) / 2, startY - mSpaceHeight, textPaint)


        //画下方文字说明
        var bottomY = height / 2f + midFontHeight * 8
        // Captions are centred under each third, at width / 6, width / 2 and 5 * width / 6, eight
        // descents below centre.
        canvas.drawText(
            threeText,
            (width / 3 / 2 - textPaint.measureText(threeText) / 2),
            bottomY - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            fourText,
            (width / 2 - textPaint.measureText(fourText) / 2),
            bottomY - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            fiveText,
            (width / 3 * 2 + width / 3 / 2 - textPaint.measureText(fiveText) / 2),
            bottomY - mSpaceHeight,
            textPaint
        )

        canvas.drawText("", DisplayUtil.sp2px(context, 15f).toFloat(), bottomY + 30, desPaint)
        //画描述
        val desLayout: StaticLayout = StaticLayout(
            "\u662f\u8d2e\u5b58\u76ae\u4e0b\u8102\u80aa\u7ec4\u7ec7\u3002", desPaint,
            canvas.width,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )
        // The layout is built on each draw and wraps at canvas.width. The canvas state is saved so
        // the translation is undone afterwards.
        canvas.save()
        // StaticLayout draws at its origin, so the canvas moves 15 sp in and 30 pixels below
        // bottomY first.
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(), bottomY + 30)
        desLayout.draw(canvas)
        canvas.restore()

    }
}
