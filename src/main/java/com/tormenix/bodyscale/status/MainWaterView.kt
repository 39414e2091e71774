/*
 * Draws a three-band horizontal scale with a marker placed by status, percentage limits from des
 * over the two inner boundaries, a name under each band and a wrapped description below. All
 * positions come from one onDraw pass relative to the view's vertical centre, and the bar is
 * centred mSpaceHeight above height/2. In the middle band the marker slides between des[0] and
 * des[1] according to value. In the outer bands it sits at the band's centre.
 */
package com.tormenix.bodyscale.status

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

class MainWaterView @JvmOverloads constructor(
        context: Context,
        val value: Float,
        val des: IntArray? = null,
        val status: Int,
        val method: Int,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val startPaint: Paint = Paint()                 //矩形画笔
    private val middlePaint: Paint = Paint()
    private val endPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)  //文字画笔
    private val threeText: String                             //第1段范围文字
    private val fourText: String                            //第2段范围文字
    private val fiveText: String                            //第3段范围文字
    private var mHeight: Int                                //条块高度
    private var mSpaceHeight: Int                           //当前值框与条块距离高度
    init {
        threeText = context.getString(R.string.scale_target_low)
        fourText = context.getString(R.string.normality)
        fiveText = context.getString(R.string.scale_target_hight)
        startPaint.color = Color.parseColor("#34BDEA")
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        middlePaint.color = Color.parseColor("#3ACC71")
        middlePaint.style = Paint.Style.FILL
        middlePaint.isAntiAlias = true

        endPaint.color = Color.parseColor("#F0C409")
        endPaint.style = Paint.Style.FILL
        endPaint.isAntiAlias = true

        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        mHeight = dip2px(context, 3f)
        mSpaceHeight = dip2px(context, 20f)
    }

    //画
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画偏低、正常、偏高三段条块
        canvas.drawRect(0f, height / 2f - mHeight-mSpaceHeight, width / 3f , height / 2f  + mHeight-mSpaceHeight, startPaint)

        canvas.drawRect(width / 3f, height / 2f - mHeight - mSpaceHeight , width.toFloat() - width / 3 , height / 2f  + mHeight  - mSpaceHeight, middlePaint)

        canvas.drawRect(width / 3f * 2, height / 2f - mHeight - mSpaceHeight, width.toFloat(), height / 2f + mHeight  - mSpaceHeight, endPaint)

        // Mid-width stays as the position for any status other than 0, 1 or 2, and for status 1
        // when des is null or empty.
        var statusCircle = width / 2
        if (status == 0){
            //偏低
            statusCircle = width / 3 - width / 3 / 2
        }
        if (status == 1){
            //正常
            des?.let {
                if (it.isNotEmpty()) {
                    val subStep = it[1] - it[0]
                    val subValue = value - it[0]
                    // The marker moves through the middle third in proportion to where value lies
                    // between des[0] and des[1]. For example, with width 300, des 50 and 65 and
                    // value 57.5, the fraction is 7.5/15 = 0.5, giving x = 100 + 100*0.5 = 150 if
                    // the helper returns 0.5. A non-empty des needs at least two entries.
                    statusCircle = (width / 3 + (width / 3) * StringUtils.getHalfUpValue((subValue / subStep))).toInt()
                }

            }
        }
        if (status == 2){
            statusCircle = width / 3 * 2 + width / 3 / 2
        }
        val radius = dip2px(context, 4f)
        val secondRadius = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(statusCircle.toFloat(), height / 2f  - mSpaceHeight, radius.toFloat(), circlePaint)

        secondPaint.strokeWidth = secondRadius.toFloat()
        secondPaint.color = WaterManager.getWaterColor(status,context,method)
        // radius + 1 + secondRadius/2 leaves a one-pixel gap between the white dot and the
        // stroke's inner edge.
        canvas.drawCircle(statusCircle.toFloat(), height / 2f - mSpaceHeight, (radius + 1 + secondRadius / 2).toFloat(), secondPaint)

        val fontMetrics = textPaint.fontMetrics
        // Baselines come from the font's descent: the limits sit three descents above the centre
        // and the band names eight descents below it, and both are later lifted by mSpaceHeight
        // like the bar.
        val paddingTop = height / 2f - fontMetrics.descent * 3
        val paddingBottom = height / 2f + fontMetrics.descent * 8
        des?.let {
            if (it.isNotEmpty()) {
                val oneTextWidth = textPaint.measureText("${it[0]}%")
                // Each limit gets a percent sign and is centred on an inner boundary, des[0] at
                // one third of the width and des[1] at two thirds.
                canvas.drawText("${it[0]}%", width / 3f - oneTextWidth/2, paddingTop - mSpaceHeight, textPaint)

                //画值文字
                canvas.drawText("${it[1]}%", width / 3f * 2 - textPaint.measureText("${it[1]}%")/2, paddingTop - mSpaceHeight, textPaint)

                // The band names are centred in their thirds using integer division; with width
                // 300 the centres are 50, 150 and 250.
                canvas.drawText(threeText, width / 3 / 2 - textPaint.measureText(threeText)/2, paddingBottom - mSpaceHeight, textPaint)

                canvas.drawText(fourText, width / 2 - textPaint.measureText(fourText)/2, paddingBottom - mSpaceHeight, textPaint)

                canvas.drawText(fiveText, width / 3 * 2 + width / 3 / 2 - textPaint.measureText(fiveText)/2, paddingBottom - mSpaceHeight, textPaint)
            }
        }
        val layout: StaticLayout = StaticLayout(context.getString(R.string.AnalysisReportViewController_standand_water),
                desPaint, canvas.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        canvas.save()
        // mSpaceHeight is not subtracted here, so the description starts mSpaceHeight + 10 px
        // below the band names' baseline. It wraps to the full canvas width with a 3 px left
        // offset.
        canvas.translate(3f, paddingBottom + 10)
        layout.draw(canvas)
        canvas.restore()
    }


}
