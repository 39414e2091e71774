/*
 * Draws a horizontal three-band scale for a bone reading. Three coloured bars split the width into
 * thirds, and a white dot ringed in a status colour marks the band that status selects. The two
 * boundary values from des sit above the joins between bands, the three band names sit below, and
 * a fixed descriptive paragraph sits underneath. Paints and sizes are set once in init, and onDraw
 * places everything from the current width and height.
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
 * des must hold at least two entries, the lower and upper boundaries, which are formatted with
 * unit. status chooses the band, and together with method it chooses the ring colour.
 */
class MainMethodTwoBoneView @JvmOverloads constructor(context: Context, val value: String, val des: FloatArray, val status: Int, val unit: Int, val method: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /** 画笔 */
    private val startPaint: Paint = Paint()
    private val middlePaint: Paint = Paint()
    private val endPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 三个区间文字
    private val threeText: String = context.getString(R.string.scale_below_average)
    private val fourText: String = context.getString(R.string.scale_target_average)
    private val fiveText: String = context.getString(R.string.scale_above_average)

    private val desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Half the bar thickness in pixels: each bar reaches mHeight above and below its centre line,
     * so the bar is 6dp tall.
     */
    private var mHeight: Int = 0
    /**
     * Upward shift shared by the bar, the marker and both label rows, so the whole scale sits 20dp
     * above the vertical centre.
     */
    private var mSpaceHeight = 0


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

        mHeight = dip2px(context, 3f)

        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")

        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()

        mSpaceHeight = dip2px(context, 20f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Segments split the range at width / 3 and two thirds.
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 3f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        canvas.drawRect(
            width / 3f,
            height / 2f - mHeight - mSpaceHeight,
            (width - width / 3).toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            middlePaint
        )
        canvas.drawRect(
            width / 3f * 2,
            height / 2f - mHeight - mSpaceHeight,
            width.toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            endPaint
        )
        // The marker x is the centre of the chosen third, using integer division. For width 300,
        // status 0 gives 100 - 50 = 50, status 1 gives 150 and status 2 gives 250. Any other
        // status keeps width / 2.
        var result: Int = width / 2
        if (status == 0) {
            result = width / 3 - width / 3 / 2
        }
        if (status == 1) {
            result = width / 3 + width / 3 / 2
        }

        if (status == 2) {
            result = width / 3 * 2 + width / 3 / 2
        }

        // The white disc has a 4dp radius. The ring's 2dp stroke is centred at radius circleW + 1
        // + circleHW / 2, so its inner edge lies one pixel outside the disc.
        val circleW = dip2px(context, 4f)
        val circleHW = dip2px(context, 2f)

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            result.toFloat(),
            height / 2f -mSpaceHeight,
            circleW.toFloat(),
            circlePaint
        )

        secondPaint.strokeWidth = circleHW.toFloat()
        secondPaint.color = BoneManager.getBoneColor(status,context, method)
        canvas.drawCircle(
            result.toFloat(),
            height / 2f -mSpaceHeight,
            (circleW + 1 + circleHW / 2).toFloat(),
            secondPaint
        )

        // Each boundary label is centred by the width of its own text.
        val lowText = Html.fromHtml(getRealWeightDisplay(unit, des[0])).toString()
        val highText = Html.fromHtml(getRealWeightDisplay(unit, des[1])).toString()
        val textWidth = textPaint.measureText(lowText)
        val fontMetrics = textPaint.fontMetrics
        // Boundary labels use a baseline three descents above the centre, which puts them over the
        // bar. Band names use a baseline eight descents below it.
        val baseLineY = height / 2f - fontMetrics.descent * 3

        canvas.drawText(lowText, width / 3f - textWidth / 2, baseLineY -mSpaceHeight, textPaint)
        canvas.drawText(highText, width / 3f * 2 - textPaint.measureText(highText) / 2, baseLineY -mSpaceHeight, textPaint)

        val baseLineYT = height / 2f + fontMetrics.descent * 8
        val threeTextWidth = textPaint.measureText(threeText)
        val fourTextWidth = textPaint.measureText(fourText)
        val fiveTextWidth = textPaint.measureText(fiveText)
        canvas.drawText(threeText, width / 3 / 2 - threeTextWidth / 2, baseLineYT -mSpaceHeight, textPaint)
        canvas.drawText(fourText, width / 2 - fourTextWidth / 2, baseLineYT -mSpaceHeight, textPaint)
        canvas.drawText(fiveText, width / 3 * 2 + width / 3 / 2 - fiveTextWidth / 2, baseLineYT -mSpaceHeight, textPaint)


        // The paragraph wraps to the canvas width minus a 15sp inset. The canvas is moved right by
        // that inset and down to 30px below the band-name baseline, because the layout draws at
        // the origin. The restore call stops the translation from affecting later drawing.
        val layout = StaticLayout(
            "单位体积内，骨组织、骨矿物质(钙、磷等)和骨基质(骨胶原、蛋白质、无机盐等等)含量。",
            desPaint, canvas.width - DisplayUtil.sp2px(context, 15f), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false
        )
        canvas.save()
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(), baseLineYT + 30)
        layout.draw(canvas)
        canvas.restore()
    }
}
