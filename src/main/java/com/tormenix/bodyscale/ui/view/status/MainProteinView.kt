/*
 * Draws a three-segment gauge for a protein percentage: a bar split into thirds, a ringed marker,
 * the two boundary percentages above the bar, a label under each third and a fixed description
 * below. For status 1 the marker is placed by where value falls between des[0] and des[1]. For
 * status 0 and 2 it sits at the middle of the outer thirds. All drawing happens in onDraw from the
 * constructor arguments, and paints and dp sizes are set up once in init and reused.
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
import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

class MainProteinView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: IntArray,
    val status: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness (3dp) above and below the bar's centre line.
     */
    private var mHeight: Int = 0
    private var threeText: String
    private var fourText: String
    private var fiveText: String
    private val desPaint: TextPaint
    /**
     * Upward shift of 20dp applied to the bar, the marker and both label rows, but not to the
     * description.
     */
    private var mSpaceHeight: Int

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        threeText = context.getString(R.string.insufficient)
        fourText = context.getString(R.string.scale_target_qualified)
        fiveText = context.getString(R.string.scale_target_enough)
        desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        mSpaceHeight = dip2px(context, 20f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startPaint.color = Color.parseColor("#34BDEA")
        // The three segments split width into thirds, the same width the marker uses, so the two
        // line up wherever the view is placed.
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 3.toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 3.toFloat(), height / 2f - mHeight - mSpaceHeight,
            width * 1f - width / 3,
            height / 2f + mHeight - mSpaceHeight, startPaint
        )

        startPaint.color = Color.parseColor("#338F3F")
        canvas.drawRect(
            width / 3f * 2f, height / 2f - mHeight - mSpaceHeight, width * 1f,
            height / 2f + mHeight - mSpaceHeight, startPaint
        )
        // With width 300, status 0 gives 100 - 50 = 50 and status 2 gives 250; any status other
        // than 0, 1 or 2 keeps the centre, 150.
        var pointX = width / 2
        if (status == 0) {
            pointX = width / 3 - width / 3 / 2
        }
        if (status == 1) {
            // place the marker proportionally inside the middle segment
            val desIndex = des[1] - des[0]
            val pointXItemD: Float =
                StringUtils.getHalfUpValue((value - des[0]) / (desIndex))
            pointX = (width / 3 + pointXItemD * (width / 3)).toInt()
        }
        if (status == 2) {
            pointX = width / 3 * 2 + width / 3 / 2
        }
        val circleR = dip2px(context, 4f)
        val secondR = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            pointX * 1.0f, height / 2f - mSpaceHeight, circleR * 1.0f,
            circlePaint
        )

        // The ring's inner edge lies one pixel outside the white dot, at circleR + 1, and
        // ProteinManager supplies its colour for the same status.
        secondPaint.strokeWidth = secondR * 1.0f
        secondPaint.color = ProteinManager.getProteinColor(status, context)
        canvas.drawCircle(
            pointX * 1f, height / 2f - mSpaceHeight,
            (circleR + 1 + secondR / 2) * 1f,
            secondPaint
        )
        // Each label in both rows is centred by the width of its own text.
        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        val contentHeight: Float =
            height / 2f - fontMetrics.descent * 3
        // Boundary percentages are drawn as the integer plus "%", centred on width / 3 and 2 *
        // width / 3, three descents above the bar's centre line.
        canvas.drawText(
            des[0].toString() + "%", width / 3f - textPaint.measureText(des[0].toString() + "%") / 2,
            contentHeight - mSpaceHeight, textPaint
        )
        canvas.drawText(
            des[1].toString() + "%", width / 3f * 2 - textPaint.measureText(des[1].toString() + "%") / 2,
            contentHeight - mSpaceHeight, textPaint
        )
        val textTwoHeight = height / 2f + fontMetrics.descent * 8
        // Status labels centre on each third's midpoint, width / 6, width / 2 and 5 * width / 6,
        // in the same order as the segment colours.
        canvas.drawText(
            threeText, 0 + width / 3 / 2 - textPaint.measureText(threeText) / 2,
            textTwoHeight - mSpaceHeight, textPaint
        )
        canvas.drawText(
            fourText, 0 + width / 2 - textPaint.measureText(fourText) / 2,
            textTwoHeight - mSpaceHeight, textPaint
        )
        canvas.drawText(
            fiveText, 0 + width / 3 * 2 + width / 3 / 2 - textPaint.measureText(fiveText) / 2,
            textTwoHeight - mSpaceHeight, textPaint
        )
        val desStr = "生命的物质基础是构成细胞的基本有机物。"
        val layout = StaticLayout(
            desStr,
            desPaint,
            canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )
        // save and restore keep the translate to the description. The description starts 15sp in
        // from the left and mSpaceHeight + 30px below the status-row baseline.
        canvas.save()
        canvas.translate(
            DisplayUtil.sp2px(context, 15f).toFloat(),
            textTwoHeight + 30
        )
        layout.draw(canvas)
        canvas.restore()
    }
}
