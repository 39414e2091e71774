/*
 * Draws a three-segment scale for a value measured against two whole-number percent thresholds in
 * des. In the middle segment the marker slides in proportion to value, instead of sitting at a
 * fixed spot. The three coloured bars, the captions and the wrapped description are laid out in
 * onDraw in the same order as the bars-then-marker-then-text sequence. The paints and strings are
 * created once in init; each draw only recolours them or resets stroke widths. Statuses 0 and 2
 * place the marker at the middle of the outer thirds, and any other status falls back to the
 * centre.
 */
package com.tormenix.bodyscale.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt

import com.tormenix.bodyscale.manager.ProteinManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

class MainProteinView @JvmOverloads constructor(
    context: Context, val value: Float, val des: IntArray? = null, val status: Int,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint: Paint
    private val circlePaint: Paint
    private val secondPaint: Paint
    private val textPaint: Paint
    private val threeText: String
    private val fourText: String
    private val fiveText: String
    private val desPaint: TextPaint
    /**
     * Half the bar thickness; the bars span mHeight either side of their centre line, 6dp in
     * total.
     */
    private var mHeight = 0
    /**
     * A 20dp upward lift shared by the bars, the marker and both label rows so they stay aligned.
     */
    private var mSpaceHeight = 0

    init {
        threeText = context.getString(com.tormenix.bodyscale.R.string.insufficient)
        fourText = context.getString(com.tormenix.bodyscale.R.string.scale_target_qualified)
        fiveText = context.getString(com.tormenix.bodyscale.R.string.scale_target_enough)
        startPaint = Paint()
        startPaint.setStyle(Paint.Style.FILL)
        startPaint.setAntiAlias(true)
        mHeight = dip2px(context, 3f)
        circlePaint = Paint()
        circlePaint.setAntiAlias(true)
        circlePaint.setStyle(Paint.Style.FILL)
        secondPaint = Paint()
        secondPaint.setAntiAlias(true)
        secondPaint.setStyle(Paint.Style.STROKE)
        secondPaint.setColor("#3ACC71".toColorInt())
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.setColor("#333333".toColorInt())
        textPaint.setTextSize(DisplayUtil.sp2px(context, 10f).toFloat())
        desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        desPaint.setColor("#999DA8".toColorInt())
        desPaint.setTextSize(DisplayUtil.sp2px(context, 13f).toFloat())
        mSpaceHeight = dip2px(context, 20f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each bar resets the colour of the shared startPaint before drawing, so the order of
        // setColor and drawRect must be kept.
        startPaint.setColor("#34BDEA".toColorInt())
        canvas.drawRect(
            0f,
            (height / 2.toFloat()) - mHeight - mSpaceHeight,
            width / 3f,
            (height / 2.toFloat()) + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.setColor("#3ACC71".toColorInt())
        canvas.drawRect(
            width / 3f,
            (height / 2.toFloat()) - mHeight - mSpaceHeight,
            width.toFloat() - width / 3,
            (height / 2.toFloat()) + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.setColor("#338F3F".toColorInt())
        canvas.drawRect(
            (width / 3f) * 2,
            (height / 2.toFloat()) - mHeight - mSpaceHeight,
            width.toFloat(),
            (height / 2.toFloat()) + mHeight - mSpaceHeight,
            startPaint
        )
        // The centre is the fallback for unknown statuses, and for status 1 when des is null or
        // empty.
        var x = width / 2
        if (status == 0) {
            x = width / 3 - width / 3 / 2
        }
        // value is a Float, so the division is floating-point. With des = [10, 20], value 15 and
        // width 300, range is 10 and the ratio is 0.5 before getHalfUpValue rounds it, giving x =
        // 100 + 100 * 0.5 = 150. A value equal to des[0] lands on the left boundary, and one equal
        // to des[1] lands on the right boundary.
        if (status == 1 && des != null && des.isNotEmpty()) {
            val range = des[1] - des[0]
            val rate: Float = StringUtils.getHalfUpValue((value - des[0]) / range)
            x = (width / 3 + width / 3 * rate).toInt()
        }
        if (status == 2) {
            x = width / 3 * 2 + width / 3 / 2
        }
        val innerRadius = dip2px(context, 4f)
        val strokeWidth = dip2px(context, 2f)

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.setStrokeWidth(3f)
        canvas.drawCircle(
            x.toFloat(),
            (height / 2.toFloat()) - mSpaceHeight,
            innerRadius.toFloat(),
            circlePaint
        )
        // The ring radius adds 1 plus half the stroke width, because the stroke is centred on that
        // radius; this leaves a 1px gap between the white dot and the coloured ring.
        secondPaint.setStrokeWidth(strokeWidth.toFloat())
        secondPaint.setColor(ProteinManager.getProteinColor(status, context))
        canvas.drawCircle(
            x.toFloat(),
            (height / 2.toFloat()) - mSpaceHeight,
            (innerRadius + 1 + strokeWidth / 2).toFloat(),
            secondPaint
        )
        val fm = textPaint.getFontMetrics()


        // The threshold row sits 3 font descents above the centre line and the caption row 8
        // descents below it, and both are then lifted by mSpaceHeight.
        val start = (height / 2.toFloat()) - fm.descent * 3
        val end = (height / 2.toFloat()) + fm.descent * 8

        if (des != null && des.isNotEmpty()) {
            // Thresholds are whole percents. Each threshold label is centred by its own width.
            val textLength = textPaint.measureText(des[0].toString() + "%")
            canvas.drawText(
                des[0].toString() + "%",
                (width / 3f) - (textLength / 2),
                start - mSpaceHeight,
                textPaint
            )
            // The upper threshold is centred on the boundary at two thirds of the width, mirroring
            // the lower one at one third.
            canvas.drawText(
                des[1].toString() + "%",
                ((width / 3f) * 2) - (textPaint.measureText(des[1].toString() + "%") / 2),
                start - mSpaceHeight,
                textPaint
            )
            // The captions are centred under each third by subtracting half their measured width
            // from about width/6, width/2 and 5*width/6.
            canvas.drawText(
                threeText,
                (width / 3 / 2) - (textPaint.measureText(threeText) / 2),
                end - mSpaceHeight,
                textPaint
            )
            canvas.drawText(
                fourText,
                (width / 2) - (textPaint.measureText(fourText) / 2),
                end - mSpaceHeight,
                textPaint
            )
            canvas.drawText(
                fiveText,
                (width / 3 * 2) + (width / 3 / 2) - (textPaint.measureText(fiveText) / 2),
                end - mSpaceHeight,
                textPaint
            )
        }

        // The description wraps to the canvas width and is drawn at end + 10, below the unlifted
        // caption row. save/restore stops the translate from affecting any later drawing.
        val staticLayout = StaticLayout(
            context.getString(com.tormenix.bodyscale.R.string.AnalysisReportViewController_standand_protein),
            desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )
        //把x，y坐标换成合适的值可以控制文字的显示位置
        canvas.save()
        canvas.translate(3f, end + 10)
        staticLayout.draw(canvas)
        canvas.restore()
    }
}
