/*
 * Draws a fixed four-band horizontal gauge: four equal coloured bar segments, a white dot with a
 * coloured ring marking the band picked by status, three boundary numbers from des above the bar,
 * four category labels below it, and a wrapped description paragraph. All geometry is worked out
 * in onDraw from the current width and height. The inputs are constructor values with no setters,
 * so showing a new reading means building a new view. The ring colour comes from
 * VisFatManager.getVisFatColor using status, the context and method.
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
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

class MainVisfatView @JvmOverloads
    /**
     * Only des[0] to des[2] are read. Status selects band 0 to 3, and any other value leaves the
     * marker at width/2. Method is only passed on to VisFatManager.
     */
    constructor (context: Context, val des:IntArray, val status:Int, val method:Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val excellentSt = context.getString(R.string.scale_target_excellent)
    private val acceptableSt = context.getString(R.string.scale_target_acceptable)
    private val highSt = context.getString(R.string.scale_target_hight)
    private val severelyHighSt = context.getString(R.string.scale_target_severely_high)
    private val desPaint = TextPaint( Paint.ANTI_ALIAS_FLAG)
    // Half the bar thickness in px: the bar spans the centre line ± mHeight, so 3dp gives a bar
    // 6dp tall.
    private var mHeight: Int = 0
    // The bar, marker and labels are all drawn this far above the vertical centre.
    private var mSpaceHeight: Int = 0

    init {
        startPaint.color = Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        mHeight = context.dip2px(3f)


        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context,10f).toFloat()

        desPaint.color=Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context,13f).toFloat()

        mSpaceHeight = context.dip2px(20f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // startPaint is recoloured before each segment, and band i spans i*w/4 to (i+1)*w/4; with
        // width 400 the bands are 0–100, 100–200, 200–300 and 300–400.
        startPaint.color = Color.parseColor("#3ACC71")
        canvas?.drawRect(0f, -mHeight.toFloat() + height / 2f- mSpaceHeight, width.toFloat() /4, +mHeight.toFloat() + height / 2f- mSpaceHeight, startPaint)
        startPaint.color = Color.parseColor("#3EDDAB")
        canvas?.drawRect(width.toFloat()/4, -mHeight.toFloat() + height / 2f- mSpaceHeight, width.toFloat() /4*2, +mHeight.toFloat() + height / 2f- mSpaceHeight, startPaint)
        startPaint.color = Color.parseColor("#F0C409")
        canvas?.drawRect(width.toFloat()/4*2, -mHeight.toFloat() + height / 2f- mSpaceHeight, width.toFloat() /4*3, +mHeight.toFloat() + height / 2f- mSpaceHeight, startPaint)
        startPaint.color = Color.parseColor("#E81D52")
        canvas?.drawRect(width.toFloat()/4*3, -mHeight.toFloat() + height / 2f- mSpaceHeight, width.toFloat() /4*4, +mHeight.toFloat() + height / 2f- mSpaceHeight, startPaint)

        // The marker sits at the centre of its band, using integer division; with width 400 and
        // status 2, offsetX = 200 + 50 = 250.
        var offsetX: Int = width / 2
        if (status==0){
            offsetX = width/4/2
        }
        if (status==1){
            offsetX = width/4+width/4/2
        }
        if (status==2){
            offsetX = width/4*2+width/4/2
        }
        if (status==3){
            offsetX = width/4*3+width/4/2
        }
        // White disc of radius outRadius, then a ring whose stroke is inRadius wide and is centred
        // on outRadius+1+inRadius/2, so the ring's inner edge sits at outRadius+1, one px clear of
        // the disc.
        val outRadius: Int = context.dip2px(4f)
        val inRadius: Int = context.dip2px(2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas?.drawCircle(offsetX.toFloat(), height / 2f- mSpaceHeight, outRadius.toFloat(), circlePaint)

        secondPaint.strokeWidth = inRadius.toFloat()
        secondPaint.color = VisFatManager.getVisFatColor(status,context,method)
        canvas?.drawCircle(offsetX.toFloat(), height / 2f- mSpaceHeight, (outRadius + 1 + inRadius / 2).toFloat(), secondPaint)

        // des needs at least three entries. Each boundary number is centred by its own width.
        val setpw = textPaint.measureText(des[0].toString())
        // Descent is positive, so startY puts the number baseline three descents above centre, and
        // bodyStartY later puts the label baseline eight descents below it.
        val setpwb = textPaint.getFontMetrics()
        val startY = (height/2f-setpwb.descent*3) // 基线中间点的y轴计算公式

        // The numbers sit on the band boundaries at 1/4, 2/4 and 3/4 of the width, while the
        // labels below sit at band centres.
        canvas?.drawText(des[0].toString(),width.toFloat()/4-setpw/2,startY - mSpaceHeight, textPaint)
        canvas?.drawText(des[1].toString(),width.toFloat()/4*2-textPaint.measureText(des[1].toString())/2,startY - mSpaceHeight, textPaint)
        canvas?.drawText(des[2].toString(),width.toFloat()/4*3-textPaint.measureText(des[2].toString())/2,startY - mSpaceHeight, textPaint)

        val bodyStartY = (height/2f+setpwb.descent*8) // 基线中间点的y轴计算公式

        val bodyStartExcellentW = textPaint.measureText(excellentSt)
        // width/4/2 is integer arithmetic, and subtracting the float text width makes the x
        // position a Float.
        canvas?.drawText(excellentSt,width/4/2-bodyStartExcellentW/2,bodyStartY - mSpaceHeight, textPaint)
        val bodyStartHighW = textPaint.measureText(highSt)
        val bodyStartAcceptableW = textPaint.measureText(acceptableSt)
        val bodyStartSeverelyHighW = textPaint.measureText(severelyHighSt)
        canvas?.drawText(acceptableSt,(width/4+width/4/2).toFloat()-bodyStartAcceptableW/2,bodyStartY - mSpaceHeight, textPaint)
        canvas?.drawText(highSt,width/4*2+width/4/2-bodyStartHighW/2,bodyStartY - mSpaceHeight, textPaint)
        canvas?.drawText(severelyHighSt,width/4*3+width/4/2-bodyStartSeverelyHighW/2,bodyStartY - mSpaceHeight, textPaint)

        val contentSt = "人体脂肪中的一种与皮下脂肪不同，它围绕着人的脏器，主要存在于腹腔内。"

        // The wrap width is the full canvas width. The save/translate/restore pair moves only this
        // paragraph, and its y offset does not subtract mSpaceHeight, unlike the labels.
        val staticLayout = StaticLayout(contentSt, desPaint,canvas.width, Layout.Alignment.ALIGN_NORMAL, 1f,0f, false)
        canvas.save()
        canvas.translate(DisplayUtil.sp2px(context,15f).toFloat(),bodyStartY+30)
        staticLayout.draw(canvas)
        canvas.restore()

    }

}
