/*
 * Draws a horizontal scale split into three equal coloured bars, with a marker at the middle of
 * the third chosen by status. The two threshold values from des are drawn above the boundaries
 * between the bars, and the three captions are drawn under the middle of each third. A wrapped
 * description paragraph is drawn below everything. The paints and strings are built once in init
 * and reused on every draw; onDraw only changes their colours and stroke widths before each use.
 */
package com.tormenix.bodyscale.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Html
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt

import com.tormenix.bodyscale.manager.SinewManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

class MainMuscleMassView @JvmOverloads constructor(
    context: Context, val value: String, val des: FloatArray? = null, val status: Int,
    val unit: Int,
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
     * Half the bar thickness: each bar spans mHeight above and below its centre line, so the bars
     * are 6dp tall.
     */
    private var mHeight = 0
    /**
     * Upward lift applied to the bars, the marker and both label rows, raising them 20dp above the
     * vertical centre; the description paragraph is not lifted.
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
        // startPaint is shared by the three bars, so each drawRect must follow its own setColor or
        // it would reuse the previous bar's colour.
        startPaint.setColor("#34BDEA".toColorInt())
        canvas.drawRect(
            0f,
            (height / 2.toFloat()) - mHeight - mSpaceHeight,
            width / 3f,
            (height / 2.toFloat()) + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.setColor("#3ACC71".toColorInt())
        // The middle bar runs from width/3 to width - width/3; with width 300 that is 100 to 200.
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
        // Any status other than 0, 1 or 2 leaves the marker at the centre. With width 300, status
        // 0 gives 100 - 50 = 50, status 1 gives 150 and status 2 gives 200 + 50 = 250, the middle
        // of each third, using integer division.
        var x = width / 2
        if (status == 0) {
            x = width / 3 - width / 3 / 2
        }
        if (status == 1) {
            x = width / 3 + width / 3 / 2
        }
        if (status == 2) {
            x = width / 3 * 2 + width / 3 / 2
        }
        val innerRadius = dip2px(context, 4f)
        val strokeWidth = dip2px(context, 2f)
        // 白色实心圆点，外加按状态着色的描边圆环
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.setStrokeWidth(3f)
        canvas.drawCircle(
            x.toFloat(),
            (height / 2.toFloat()) - mSpaceHeight,
            innerRadius.toFloat(),
            circlePaint
        )
        // The stroke is centred on the radius, so the ring radius adds 1 plus half the stroke
        // width. If dip2px gives 8 and 4, the ring is drawn at 11 and covers 9 to 13, leaving a
        // 1px gap around the white dot of radius 8.
        secondPaint.setStrokeWidth(strokeWidth.toFloat())
        secondPaint.setColor(SinewManager.getSinewColor(status, context))
        canvas.drawCircle(
            x.toFloat(),
            (height / 2.toFloat()) - mSpaceHeight,
            (innerRadius + 1 + strokeWidth / 2).toFloat(),
            secondPaint
        )
        val fm = textPaint.getFontMetrics()

        // Label rows are placed by the font descent: the threshold values sit 3 descents above the
        // centre line and the captions 8 descents below it, and both are then lifted by
        // mSpaceHeight like the bars.
        val start = (height / 2.toFloat()) - fm.descent * 3
        val end = (height / 2.toFloat()) + fm.descent * 8

        // The labels are drawn only when des has entries, and both des[0] and des[1] are read.
        // Each value is formatted for unit by getRealWeightDisplay, parsed as HTML and drawn as
        // plain text centred on the lower or the upper segment boundary.
        if (des != null && des.isNotEmpty()) {
            val leftText: Spanned =
                Html.fromHtml(getRealWeightDisplay(unit, des[0]))
            val rightText: Spanned =
                Html.fromHtml(getRealWeightDisplay(unit, des[1]))
            canvas.drawText(
                leftText.toString(),
                (width / 3f) - (textPaint.measureText(leftText.toString()) / 2),
                start - mSpaceHeight,
                textPaint
            )
            canvas.drawText(
                rightText.toString(),
                ((width / 3f) * 2) - (textPaint.measureText(rightText.toString()) / 2),
                start - mSpaceHeight,
                textPaint
            )
            // Each caption is centred by subtracting half its measured width from the middle of
            // its third, roughly width/6, width/2 and 5*width/6.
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


        // The description wraps to the full canvas width and is placed at end + 10 without the
        // mSpaceHeight lift. save/restore keeps the translation out of any later drawing on this
        // canvas.
        val staticLayout = StaticLayout(
            context.getString(com.tormenix.bodyscale.R.string.AnalysisReportViewController_standand_sinew),
            desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
        )
        //把x，y坐标换成合适的值可以控制文字的显示位置
        canvas.save()
        canvas.translate(
            3f,
            end + 10
        )
        staticLayout.draw(canvas)
        canvas.restore()
    }

}
