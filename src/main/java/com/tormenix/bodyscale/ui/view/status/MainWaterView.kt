/*
 * Draws a three-band horizontal gauge with coloured segments at thirds of the width, a white dot
 * with a coloured ring as the marker, percentage limits from des above the boundaries, three
 * category labels below, and a wrapped description paragraph. For status 0 and 2 the marker sits
 * at the centre of the outer band. For status 1 it is placed proportionally inside the middle band
 * according to where value falls between des[0] and des[1]. The ring colour comes from
 * WaterManager.getWaterColor, and everything is laid out in onDraw from width and height.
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
import com.tormenix.bodyscale.manager.WaterManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

class MainWaterView @JvmOverloads
    /**
     * value is read only when status is 1; des[0] and des[1] are the middle band's limits, and
     * method only reaches WaterManager.
     */
    constructor (context: Context, val value:Float, val des:IntArray, val status:Int, val method:Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val middlePaint = Paint()
    private val endPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val threeText = context.getString(R.string.scale_target_low)
    private val fourText = context.getString(R.string.normality)
    private val fiveText = context.getString(R.string.scale_target_hight)
    private val desPaint = TextPaint( Paint.ANTI_ALIAS_FLAG)
    private var mHeight: Int = 0
    private var mSpaceHeight: Int = 0

    init {
        startPaint.color = Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        middlePaint.color = Color.parseColor("#3ACC71")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true

        endPaint.color = Color.parseColor("#F0C409")
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true

        mHeight = context.dip2px(3f)


        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context,10f).toFloat()

        desPaint.color= Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context,13f).toFloat()

        mSpaceHeight = context.dip2px(20f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bands run from 0 to w/3, w/3 to w−w/3 (using integer w/3), and 2w/3 to w; each paint
        // keeps the colour set in init.
        canvas?.drawRect(0f, -mSpaceHeight -mHeight.toFloat() + height / 2f, width.toFloat() /3, +mHeight.toFloat() + height / 2f - mSpaceHeight, startPaint)
        canvas?.drawRect(width.toFloat()/3, -mSpaceHeight -mHeight.toFloat() + height / 2f, width.toFloat() - width/3, +mHeight.toFloat() + height / 2f - mSpaceHeight, middlePaint)
        canvas?.drawRect(width.toFloat()/3*2, -mSpaceHeight -mHeight.toFloat() + height / 2f, width.toFloat(), +mHeight.toFloat() + height / 2f - mSpaceHeight, endPaint)

        // Any status other than 0, 1 or 2 leaves the marker at width/2.
        var offsetX: Int = width / 2

        if (status==0){
            // Centre of the first band; with width 300 this is 100 − 50 = 50.
            offsetX = width/3-width/3/2
        }
        if (status==1){
            // The fraction is (56−50)/(65−50) = 0.4 for des [50,65] and value 56, before
            // getHalfUpValue; with width 300 this gives offsetX ≈ 100 + 100·0.4 = 140. Nothing
            // here clamps the fraction, and equal limits give a float divide by zero (infinity or
            // NaN) rather than an exception.
            val halfUpValue = StringUtils.getHalfUpValue((value-des[0])/(des[1]-des[0]))
            offsetX = ((width/3)+(width/3)*halfUpValue ).toInt()
        }
        if (status==2){
            offsetX = width/3*2+width/3/2
        }

        // Same ring geometry as the disc: the ring's inner edge sits at outRadius+1.
        val outRadius: Int = context.dip2px(4f)
        val inRadius: Int = context.dip2px(2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas?.drawCircle(offsetX.toFloat(), height / 2f - mSpaceHeight, outRadius.toFloat(), circlePaint)

        secondPaint.strokeWidth = inRadius.toFloat()
        secondPaint.color = WaterManager.getWaterColor(status,context,method)
        canvas?.drawCircle(offsetX.toFloat(), height / 2f- mSpaceHeight, (outRadius + 1 + inRadius / 2).toFloat(), secondPaint)

        // des needs at least two entries. Each percentage label is centred on the 1/3 or 2/3
        // boundary by its own width.
        val setpw = textPaint.measureText("${des[0]}%")
        // Descent is positive, so the percentage baseline is three descents above centre and the
        // label baseline eight below.
        val setpwb = textPaint.getFontMetrics()
        val startY = (height/2f-setpwb.descent*3) // 基线中间点的y轴计算公式

        canvas?.drawText("${des[0]}%",width.toFloat()/3-setpw/2,startY - mSpaceHeight, textPaint)
        canvas?.drawText("${des[1]}%",width.toFloat()/3*2-textPaint.measureText("${des[1]}%")/2,startY - mSpaceHeight, textPaint)

        val bodyStartY = (height/2f+setpwb.descent*8) // 基线中间点的y轴计算公式
        // Labels sit at the first band's centre, at width/2, and at the last band's centre.
        canvas?.drawText(threeText,width/3/2-textPaint.measureText(threeText)/2,bodyStartY - mSpaceHeight, textPaint)
        canvas?.drawText(fourText,width/2-textPaint.measureText(fourText)/2,bodyStartY - mSpaceHeight, textPaint)
        canvas?.drawText(fiveText,width/3*2+width/3/2-textPaint.measureText(fiveText)/2,bodyStartY - mSpaceHeight, textPaint)

        val contentSt = "人体体内所包含的水份，包括血液、淋巴液、细胞 外液等。"

        // The paragraph wraps at the full canvas width. It is shifted 15sp right and 40px below
        // bodyStartY without subtracting mSpaceHeight, and restore undoes the shift.
        val  staticLayout = StaticLayout(contentSt, desPaint,canvas.width, Layout.Alignment.ALIGN_NORMAL, 1f,0f, false)
        canvas.save()
        canvas.translate( DisplayUtil.sp2px(context,15f).toFloat(), bodyStartY +40)
        staticLayout.draw(canvas)
        canvas.restore()

    }

}
