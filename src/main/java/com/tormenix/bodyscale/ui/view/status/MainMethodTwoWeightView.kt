/*
 * Draws a horizontal weight gauge of five equal coloured bands with a round marker on the band
 * picked by the status. The constructor stores a value string, four limits, a status, a unit and a
 * method, and sets up the paints. onDraw lays everything out from the current size on every pass.
 * The fill paint is recoloured once for each band, and the marker is a white dot inside a ring
 * whose colour comes from WeightManager. The four limits are formatted for the unit and printed
 * over the four band joins, five captions are centred on the bands, and a fixed description is
 * drawn below.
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
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

class MainMethodTwoWeightView : View {

    val value: String
    /**
     * Four limits, one for each join between neighbouring bands; des[i] is drawn at x = width / 5
     * * (i + 1).
     */
    val des: FloatArray;
    val status: Int;
    /**
     * Passed with each limit to getRealWeightDisplay, so the printed numbers follow the chosen
     * unit.
     */
    val unit: Int;
    val method: Int;
    /**
     * The single fill paint for all five bands; onDraw sets its colour before each rectangle, so
     * the order of colour and draw calls matters.
     */
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint1 = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The five captions in band order from left to right; each caption's band is fixed by the
     * order of the drawText calls, whatever its resource name.
     */
    private val underWeightSt = context.getString(R.string.AnalysisReportViewController_seriousShortage)
    private val normalSt = context.getString(R.string.scale_target_low)
    private val overWeightSt = context.getString(R.string.scale_target_qualified)
    private val obesitySt = context.getString(R.string.scale_target_hight)
    private val seriousStandard =
        context.getString(R.string.AnalysisReportViewController_seriousExceedStandard)

    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    //粗线的半高
    private var mHeight = dip2px(context, 3f)
    private var mSpaceHeight = dip2px(context, 20f)

    @JvmOverloads
    constructor(
        context: Context,
        value: String,
        des: FloatArray,
        status: Int,
        unit: Int,
        method: Int,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        this.value = value
        this.des = des
        this.status = status
        this.unit = unit
        this.method = method

        startPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        circlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        secondPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.parseColor("#3ACC71")
        }
        textPaint.apply {
            color = Color.parseColor("#333333")
            textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        }
        desPaint.apply {
            color = Color.parseColor("#999DA8")
            textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startPaint.color = Color.parseColor("#AF3ACC")
        // Every band spans one fifth of the width on the same strip, 2 * mHeight thick and
        // mSpaceHeight above mid-height. Float division keeps the joins exact, so with a width of
        // 1000 the bands run 0–200, 200–400, …, 800–1000.
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 5f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#34BDEA")
        canvas.drawRect(
            width / 5f,
            height / 2f - mHeight - mSpaceHeight,
            (width / 5f * 2f),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            (width / 5f * 2f),
            height / 2f - mHeight - mSpaceHeight,
            (width / 5f * 3f),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            (width / 5f * 3f),
            height / 2f - mHeight - mSpaceHeight,
            (width / 5f * 4f),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            (width / 5f * 4f),
            height / 2f - mHeight - mSpaceHeight,
            (width / 5f * 5f),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )


        //根据值的范围计算出分割线的位置
        var x = width / 2

        // Each status from 0 to 4 centres the marker on its own band: with a width of 1000, status
        // 3 gives 600 + 100 = 700. Any other status leaves it at width / 2.
        if (status == 0) {
            x = (width / 5 / 2)

        } else if (status == 1) {
            x = (width / 5) + (width / 5) / 2
        } else if (status == 2) {
            x = (width / 5 * 2) + (width / 5) / 2
        } else if (status == 3) {
            x = (width / 5 * 3) + (width / 5) / 2
        } else if (status == 4) {
            x = (width / 5 * 4) + (width / 5) / 2
        }
        val radius =
            dip2px(context, 4f)
        val slideRadius =
            dip2px(context, 2f)
        // The white dot is drawn before the ring so the ring surrounds it.
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        //绘制标记圆点
        canvas.drawCircle(
            x.toFloat(),
            height / 2f - mSpaceHeight,
            radius.toFloat(),
            circlePaint
        )
        secondPaint.strokeWidth = slideRadius.toFloat()
        // The ring colour is chosen by WeightManager from the status and method on every draw.
        secondPaint.color = WeightManager.getWeightColor(status, context, method)
        // A stroke is centred on its radius, so the ring's inner edge lands about one pixel
        // outside the white dot.
        canvas.drawCircle(
            x.toFloat(),
            height / 2f - mSpaceHeight, (radius + 1 + slideRadius / 2).toFloat(),
            secondPaint
        )

        // Each limit label is centred with its own measured width.
        val fontMetrics = textPaint.fontMetrics
        // The limit labels sit three font descents above the strip's centre, further lifted by
        // mSpaceHeight.
        var bottom = height / 2f - fontMetrics.descent * 3

        // The formatted limit text is parsed as HTML and then turned back into a String, so any
        // markup is dropped and only plain text is measured and drawn.
        val underWeightDes = Html.fromHtml(getRealWeightDisplay(unit, des[0]))
        val normalDes = Html.fromHtml(getRealWeightDisplay(unit, des[1]))
        val overWeightDes = Html.fromHtml(getRealWeightDisplay(unit, des[2]))
        val obesityDes = Html.fromHtml(getRealWeightDisplay(unit, des[3]))
        // Each limit label is centred on its band join: with a width of 1000 and a label 40 px
        // wide, the first is drawn from x = 200 - 20 = 180.
        canvas.drawText(
            underWeightDes.toString(),
            this.width / 5f - (textPaint.measureText(underWeightDes.toString()) / 2),
            bottom - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            normalDes.toString(),
            (this.width / 5f * 2) - (textPaint.measureText(normalDes.toString()) / 2),
            bottom - mSpaceHeight,
            textPaint
        )

        canvas.drawText(
            overWeightDes.toString(),
            (this.width / 5f * 3) - (textPaint.measureText(overWeightDes.toString()) / 2),
            bottom - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            obesityDes.toString(),
            (this.width / 5f * 4) - (textPaint.measureText(obesityDes.toString()) / 2),
            bottom - mSpaceHeight,
            textPaint
        )

        // The captions' baseline is eight descents below the strip's centre, less mSpaceHeight.
        bottom = (height / 2f + fontMetrics.descent * 8);
        // w is measured after textSize is set to 25, so every draw measures at that size.
        // The 25 is raw pixels, unlike the sp-based sizes,
        // and textPaint1 keeps Paint's default black colour.
        textPaint1.textSize = 25f
        val w = textPaint1.measureText(underWeightSt)
        canvas.drawText(
            underWeightSt,
            this.width / 5 / 2 - (w / 2),
            bottom - mSpaceHeight,
            textPaint1
        )
        // Each caption is centred on its own band with its own measured width. Band i's centre is
        // this.width / 5 * i + this.width / 5 / 2, so with a view width of 1000, band 1 is
        // 200 + 100 = 300.
        val width2 = textPaint1.measureText(normalSt)
        canvas.drawText(
            normalSt,
            (this.width / 5) + (this.width / 5 / 2) - (width2 / 2),
            bottom - mSpaceHeight,
            textPaint1
        )
        val width3 = textPaint1.measureText(overWeightSt)

        canvas.drawText(
            overWeightSt,
            (this.width / 5 * 2) + (this.width / 5 / 2) - (width3 / 2),
            bottom - mSpaceHeight,
            textPaint1
        )
        val width4 = textPaint1.measureText(obesitySt)
        canvas.drawText(
            obesitySt,
            (this.width / 5 * 3) + (this.width / 5 / 2) - (width4 / 2),
            bottom - mSpaceHeight,
            textPaint1
        )
        val width5 = textPaint1.measureText(seriousStandard)
        canvas.drawText(
            seriousStandard,
            (this.width / 5 * 4) + (this.width / 5 / 2) - (width5 / 2),
            bottom - mSpaceHeight,
            textPaint1
        )


        //绘制文字的描述
        val layout = StaticLayout(
            "反应和衡量一个人健康状况的重要标志之一。",
            desPaint,
            canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        //绘制
        canvas.save()
        // The description is indented 15 sp and starts 40 px below the unshifted caption baseline,
        // which also clears mSpaceHeight. Its layout wraps at the full canvas width.
        canvas.translate(
            DisplayUtil.sp2px(context, 15f).toFloat(),
            (bottom + 40)
        )
        layout.draw(canvas)
        canvas.restore()
    }
}
