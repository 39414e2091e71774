/*
 * Draws a horizontal bar split into five equal coloured segments, marks the segment picked by
 * status with a white dot inside a coloured ring, writes the four boundary values from des above
 * the bar and a label under each segment. Everything is drawn in onDraw from the constructor
 * values and the view's current size, while init only prepares paints and the bar thickness. The
 * shared paints are recoloured during each draw, so the order of colour and draw calls there
 * matters.
 */
package com.tormenix.bodyscale.ui.view.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

/**
 * method 2
 */
class MethodTwoWeightView @JvmOverloads constructor(
    context: Context,
    val value: String,
    val des: FloatArray,
    val status: Int,
    val unit: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint1 = Paint(Paint.ANTI_ALIAS_FLAG)
    private val underWeightSt: String = context.getString(R.string.AnalysisReportViewController_seriousShortage)
    private val normalSt: String = context.getString(R.string.scale_target_low)
    private val overWeightSt: String = context.getString(R.string.scale_target_qualified)
    private val obesitySt: String = context.getString(R.string.scale_target_hight)
    private val seriousStandard: String = context.getString(R.string.AnalysisReportViewController_seriousExceedStandard)

    /**
     * Half the bar thickness in pixels (3dp), so every segment spans height/2 ± mHeight.
     */
    private var mHeight = 0

    init {
        this.startPaint.style = Paint.Style.FILL //填充
        this.startPaint.isAntiAlias = true // 抗锯齿
        this.mHeight = dip2px(context, 3f)
        this.circlePaint.isAntiAlias = true
        this.circlePaint.style = Paint.Style.FILL
        this.secondPaint.isAntiAlias = true
        this.secondPaint.style = Paint.Style.STROKE
        // Only a starting colour; onDraw replaces it with the status colour on each draw.
        this.secondPaint.color = Color.parseColor("#3ACC71")
        this.textPaint.color = Color.parseColor("#333333")
        this.textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
    }

    /**
     * 五段刻度条，圆点标记当前状态
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // startPaint is recoloured before each rectangle, so every colour must stay right above
        // its drawRect; segment k (0..4) covers width/5*k to width/5*(k+1) in float maths.
        this.startPaint.color = Color.parseColor("#AF3ACC")
        canvas.drawRect(0f, this.height / 2f - this.mHeight, this.width / 5f, this.height / 2f + this.mHeight, this.startPaint)
        this.startPaint.color = Color.parseColor("#34BDEA")
        canvas.drawRect(this.width / 5f, this.height / 2f - this.mHeight, this.width / 5f * 2, this.height / 2f + this.mHeight, this.startPaint)
        this.startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(this.width / 5f * 2, this.height / 2f - this.mHeight, this.width / 5f * 3, this.height / 2f + this.mHeight, this.startPaint)
        this.startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(this.width / 5f * 3, this.height / 2f - this.mHeight, this.width / 5f * 4, this.height / 2f + this.mHeight, this.startPaint)
        this.startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(this.width / 5f * 4, this.height / 2f - this.mHeight, this.width / 5f * 5, this.height / 2f + this.mHeight, this.startPaint)

        // Defaults to the centre, where it also stays for any status outside 0..4; otherwise it is
        // that segment's centre in integer pixels, e.g. width 503 gives width/5 = 100, so status 2
        // lands at 50 + 200 = 250.
        var circleLeft = this.width / 2
        when (this.status) {
            0 -> {
                circleLeft = this.width / 5 / 2
            }
            1 -> {
                circleLeft = this.width / 5 / 2 + this.width / 5
            }
            2 -> {
                circleLeft = this.width / 5 / 2 + this.width / 5 * 2
            }
            3 -> {
                circleLeft = this.width / 5 / 2 + this.width / 5 * 3
            }
            4 -> {
                circleLeft = this.width / 5 / 2 + this.width / 5 * 4
            }
        }
        val cdx = dip2px(context, 4f)
        val cdr = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(circleLeft.toFloat(), this.height / 2f, cdx.toFloat(), circlePaint)
        this.secondPaint.strokeWidth = cdr.toFloat()
        this.secondPaint.color = WeightManager.getWeightColor(this.status, context, this.method)
        // Radius cdx + 1 + cdr/2 with stroke cdr puts the ring's inner edge one pixel outside the
        // white disc; if dip2px gives 12 and 6, the stroke spans radius 13 to 19.
        canvas.drawCircle(circleLeft.toFloat(), this.height / 2f, (cdx + 1 + cdr / 2).toFloat(), this.secondPaint)

        // 角标 体重估计数据
        val value = textPaint.fontMetrics
        // Baseline three descents above the centre line, so the values sit over the bar.
        val valueY = this.height / 2f - value.descent * 3
        // des must hold at least four entries or indexing throws; fromHtml(...).toString() turns
        // the formatted weight into plain text before drawing.
        val txt = Html.fromHtml(getRealWeightDisplay(unit, this.des[0])).toString()
        val txt1 = Html.fromHtml(getRealWeightDisplay(unit, this.des[1])).toString()
        val txt2 = Html.fromHtml(getRealWeightDisplay(unit, this.des[2])).toString()
        val txt3 = Html.fromHtml(getRealWeightDisplay(unit, this.des[3])).toString()
        // des[k] is centred on the boundary at width/5*(k+1).
        canvas.drawText(txt, this.width / 5f - textPaint.measureText(txt) / 2, valueY, textPaint)
        canvas.drawText(txt1, this.width / 5f * 2 - textPaint.measureText(txt1) / 2, valueY, textPaint)
        canvas.drawText(txt2, this.width / 5f * 3 - textPaint.measureText(txt2) / 2, valueY, textPaint)
        canvas.drawText(txt3, this.width / 5f * 4 - textPaint.measureText(txt3) / 2, valueY, textPaint)

        // 标签
        val heightY = this.height / 2f + value.descent * 8
        // A raw 25 pixels rather than a converted sp value, so this size does not follow screen
        // density.
        textPaint1.textSize = 25f
        val underWeight = textPaint1.measureText(underWeightSt)
        // Labels use the same integer segment centres as the marker, so the label under the marker
        // names the status.
        canvas.drawText(this.underWeightSt, this.width / 5 / 2 - underWeight / 2, heightY, textPaint1)
        val normalWeight = textPaint1.measureText(this.normalSt)
        canvas.drawText(this.normalSt, this.width / 5 / 2 + this.width / 5 - normalWeight / 2, heightY, textPaint1)
        val overWeight = textPaint1.measureText(this.overWeightSt)
        canvas.drawText(this.overWeightSt, this.width / 5 / 2 + this.width / 5 * 2 - overWeight / 2, heightY, textPaint1)
        val obesityWeight = textPaint1.measureText(this.obesitySt)
        canvas.drawText(this.obesitySt, this.width / 5 / 2 + this.width / 5 * 3 - obesityWeight / 2, heightY, textPaint1)
        val seriousStandardWeight = textPaint1.measureText(this.seriousStandard)
        canvas.drawText(this.seriousStandard, this.width / 5 / 2 + this.width / 5 * 4 - seriousStandardWeight / 2, heightY, textPaint1)
    }
}
