/*
 * Draws a full-width bar with a ring marker placed at the ratio of fatWeight to weight, then a
 * wrapped fixed description beneath it. There is no (Context, AttributeSet) constructor, so the
 * view has to be built in code. onDraw works out every position from the current size on each pass
 * and reuses the paints set up in init.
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
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

class MainIbmView @JvmOverloads constructor(
    context: Context,
    val des: IntArray,
    val fatWeight: Float,
    val weight: Float,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var startPaint = Paint()
    private var circlePaint = Paint()
    private var secondPaint = Paint()
    private var desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var mHeight = dip2px(context, 3f)
    private var mSpaceHeight = dip2px(context, 20f)

    init {
        startPaint.color = Color.parseColor("#3ACC71")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        desPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 求百分比
        var percent: Float = StringUtils.myPercent(fatWeight * 100, weight * 100)
        // The bar is 2 × mHeight thick and centred mSpaceHeight above the vertical middle, and the
        // marker circles below share that centreline.
        canvas.drawRect(
            0f, height / 2f - mHeight - mSpaceHeight,
            right.toFloat(), height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        //Finish点
        var finalFloat = width * percent
        var mCircleRadius = dip2px(context, 4f)
        var mSpaceRadius = dip2px(context, 2f)

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        // Marker x is width × percent, so a percent of 0.25 on a 400 px wide view gives x = 100.
        // The white fill is drawn first so that the ring drawn next sits on top of it.
        canvas.drawCircle(finalFloat, height / 2f - mSpaceHeight, mCircleRadius.toFloat(), circlePaint)
        secondPaint.strokeWidth = mSpaceRadius.toFloat()
        // The stroke is centred on its radius. At density 2 the fill radius is 8 px and the ring
        // radius is 8 + 1 + 2 = 11 px, so its 4 px stroke spans 9 to 13 px and leaves a 1 px gap
        // around the fill.
        canvas.drawCircle(finalFloat, height / 2f - mSpaceHeight, (mCircleRadius + 1 + mSpaceRadius / 2).toFloat(),
            secondPaint)
        val st = "除脂肪以外身体其它成分的重量肌肉是其中的主要部分。"
        // The wrap width is the canvas width minus the same 15sp that the text is shifted right
        // below.
        val text: StaticLayout = StaticLayout(
            st,
            desPaint,
            canvas.width - DisplayUtil.sp2px(context, 15f),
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
            height / 2f + 30 + 30
        )
        text.draw(canvas)
        // restore undoes the translate, which placed the text's top-left corner 15sp from the left
        // and 60 px below the vertical middle, so later drawing on this canvas is not shifted.
        canvas.restore()
    }
}
