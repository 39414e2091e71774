/*
 * Draws a horizontal three-band gauge for one reading: blue, green and yellow bars each a third of
 * the view width, a white dot with a coloured ring marking the reading, the two bound percentages
 * from des at the band joins, a caption under each band and a wrapped description below. The
 * constructor fixes value, des and status and sets up the paints. onDraw reads these together with
 * the current view size on every pass, so the drawing scales to whatever size the parent gives.
 * Every y position is measured from height / 2 and then lifted by mSpaceHeight.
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
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

// 骨骼肌
class MainSkeletalMuscleView : View {

    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness: each bar spans height / 2 ± mHeight, so 3 dp gives a 6 dp bar.
     */
    private var mHeight = dip2px(this.context, 3f)
    /**
     * Subtracted from every bar, marker and label y, so the gauge sits above the vertical centre
     * and leaves room for the description below.
     */
    private var mSpaceHeight = dip2px(this.context, 20f)

    private val threeText = context.getString(R.string.scale_target_low)
    private val fourText = context.getString(R.string.scale_target_qualified)
    private val fiveText = context.getString(R.string.scale_target_hight)

    /**
     * Set once in the constructor and never reassigned. des must hold at least two entries,
     * because onDraw always reads des[0] and des[1] for the labels.
     */
    val value: Float
    val status: Int
    val des: IntArray

    /**
     * Every form of this constructor needs value, des and status. No (Context, AttributeSet) form
     * exists, so the view can only be built in code, not inflated from layout XML.
     */
    @JvmOverloads
    constructor(
        context: Context,
        value: Float,
        des: IntArray,
        status: Int,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.value = value
        this.status = status
        this.des = des

        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        circlePaint.isAntiAlias = true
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
        // startPaint is shared by all three bars, so its colour has to be set again before each
        // drawRect.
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
        // status 0 centres the marker in the blue third: with width 300 that is 100 - 50 = 50. Any
        // status other than 0, 1 or 2 keeps the width / 2 default.
        if (status == 0) startCircleX = width / 3 - (width / 3) / 2
        // status 1 places the marker in proportion inside the green third. For des = [30, 40] and
        // value 35 the ratio is 0.5, so width 300 gives 100 + 100 * 0.5 = 150, which is then
        // truncated to Int.
        if (status == 1) startCircleX =
            (width / 3 + width / 3 * StringUtils.getHalfUpValue((value - des[0]) / (des[1] - des[0]))).toInt()
        // status 2 centres the marker in the yellow third: 200 + 50 = 250 for width 300.
        if (status == 2) startCircleX = width / 3 * 2 + width / 3 / 2

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f

        val sp4 = dip2px(this.context, 4f)
        val sp2 = dip2px(this.context, 2f)

        canvas.drawCircle(
            startCircleX.toFloat(),
            height / 2f - mSpaceHeight,
            sp4.toFloat(),
            circlePaint
        )

        secondPaint.strokeWidth = sp2.toFloat()
        // The ring colour is looked up from status on each draw and replaces the green set in the
        // constructor.
        secondPaint.color = MuscleManager.getMuscleColor(status, context)

        // A stroke is centred on its radius, so sp4 + 1 + sp2 / 2 puts the ring's inner edge 1
        // pixel outside the dot. For example, sp4 = 8 and sp2 = 4 give radius 11, with the ring
        // covering 9 to 13.
        canvas.drawCircle(
            startCircleX.toFloat(),
            height / 2f - mSpaceHeight,
            (sp4 + 1 + (sp2 / 2)).toFloat(),
            secondPaint
        )

        //中间 数值
        val minStr = "${des[0]}%"
        // des holds Ints, so the labels print without decimals, such as 30%.
        val midStr = "${des[1]}%"
        // Each bound label and caption is shifted left by half of its own width.
        val midFontWidth = textPaint.measureText(minStr)
        val midFontMetrics = textPaint.fontMetrics
        val midFontHeight = midFontMetrics.descent
        // The bound numbers sit three font descents above the centre line, then move up by
        // mSpaceHeight like the bar, so they stay above it.
        val startY = height / 2f - midFontHeight * 3
        // 画最小值
        canvas.drawText(
            minStr,
            width / 3f - midFontWidth / 2,
            startY - mSpaceHeight,
            textPaint
        )
        //画右侧最大值
        canvas.drawText(
            midStr,
            width / 3f * 2 - textPaint.measureText(midStr) / 2,
            startY - mSpaceHeight,
            textPaint
        )


        //画下方文字说明
        val bottomY = height / 2f + midFontHeight * 8
        // Captions sit eight descents below centre. They are centred at width / 6, width / 2 and 5
        // * width / 6, with the integer divisions done before the float half-width is subtracted.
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

        //画描述
        val desLayout: StaticLayout = StaticLayout(
            "\u4eba\u4f53\u6709\u591a\u4e2a\u808c\u8089\u7ec4\u6210\u3002",
            desPaint,
            canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        // The StaticLayout is rebuilt on every draw and wraps at canvas.width. save and restore
        // keep the translation below from affecting later drawing on this canvas.
        canvas.save()
        // A layout draws from its own origin, so the canvas is shifted to a 15 sp left inset and
        // 30 pixels below bottomY.
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(), bottomY + 30)
        desLayout.draw(canvas)
        canvas.restore()


    }
}
