/*
 * Draws a horizontal bar split into three equal coloured segments, with a ring marker over the
 * segment chosen by status. The bar and marker sit at the view's vertical centre, raised by
 * mSpaceHeight. Two boundary values from des are converted with unit and placed above the bar, and
 * three category labels go below it. A wrapping description paragraph is drawn last. All paints
 * and sizes are set once in init, and onDraw reads only the constructor arguments and the current
 * view size.
 */
package com.tormenix.bodyscale.status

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
 *@Description: (骨率（骨量模式）)
 */
class MainMethodTwoBoneView @JvmOverloads constructor(
    context: Context, val value: String,
    val des: FloatArray? = null, val status: Int,
    val unit: Int, val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val startPaint: Paint = Paint()
    private val middlePaint: Paint = Paint()
    private val endPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val threeText = context.getString(R.string.scale_target_low)
    private val fourText = context.getString(R.string.scale_target_qualified)
    private val fiveText = context.getString(R.string.scale_target_hight)
    /**
     * Half the bar thickness in pixels: each segment spans the centre line plus or minus mHeight,
     * so 3dp gives a bar 6dp thick.
     */
    private var mHeight: Int = 0

    private val desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Upward offset subtracted from the bar, the marker, the boundary values and the labels. The
     * description paragraph below does not subtract it.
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


    /**
     * 0:在目标以下,1:在目标范围,2:在目标以上
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The three segments share the same top and bottom and split the width at width/3 and
        // 2*width/3.
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 3f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )//在1的左边
        // The right edge uses the integer width / 3, so with width 301 this segment ends at 201
        // while the next starts at 200.67.
        canvas.drawRect(
            width / 3f,
            (height / 2f - mHeight - mSpaceHeight),
            (width.toFloat() - width / 3),
            (height / 2f + mHeight - mSpaceHeight),
            middlePaint
        )//在2中间
        canvas.drawRect(
            width / 3f * 2,
            height / 2f - mHeight - mSpaceHeight,
            width.toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            endPaint
        )//在3的右边

        // Integer division throughout. With width 300 the marker lands at 50, 150 or 250 for
        // status 0, 1 or 2. Any other status keeps it at the center, 150.
        var x = width / 2
        x = if (status == 0) {
            (width / 3 - width / 3 / 2)
        } else {
            x
        }
        x = if (status == 1) {
            (width / 3 + width / 3 / 2)
        } else {
            x
        }
        x = if (status == 2) {
            ((width / 3) * 2 + (width / 3) / 2)
        } else {
            x
        }

        // Both sizes are converted each draw. With density 2, bigSize is 8 and smallSize is 4, so
        // the ring radius is 8 + 1 + 2 = 11. Its 4px stroke, centred on that radius, covers 9 to
        // 13, leaving a 1px gap around the filled circle.
        val bigSize = dip2px(context, 4f)
        val smallSize = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            x.toFloat(),
            height / 2f - mSpaceHeight,
            bigSize.toFloat(),
            circlePaint
        )//里面白色的实心圆
        secondPaint.strokeWidth = smallSize.toFloat()
        // The ring colour depends on both status and method, while the fill stays opaque white.
        secondPaint.color = BoneManager.getBoneColor(status, context, method)
        canvas.drawCircle(
            x.toFloat(),
            height / 2f - mSpaceHeight,
            (bigSize + 1 + smallSize / 2).toFloat(),
            secondPaint
        )// 外面的圆环

        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        // The boundary values sit three descents above the centre line. The labels below sit eight
        // descents under it, so both rows scale with the 10sp text size.
        val baseY: Float = height.toFloat() / 2 - fontMetrics.descent * 3

        if (des != null && des.isNotEmpty()) {
            // Each converted value is centred on its boundary by the width of the text drawn.


            val desSt1 = getRealWeightDisplay(unit, des[0])
            // Only des[0] and des[1] are read; any further entries are ignored.
            val desSt2 = getRealWeightDisplay(unit, des[1])

            // The formatted string is parsed as HTML and reduced to plain text, so the drawn and
            // measured text contain no markup.
            canvas.drawText(
                Html.fromHtml(desSt1).toString(),
                ((width / 3f) - textPaint.measureText(Html.fromHtml(desSt1).toString()) / 2),
                baseY - mSpaceHeight,
                textPaint
            )
            canvas.drawText(
                Html.fromHtml(desSt2).toString(),
                ((width / 3f) * 2 - textPaint.measureText(Html.fromHtml(desSt2).toString()) / 2),
                baseY - mSpaceHeight,
                textPaint
            )
        }
        val descentY: Float = height.toFloat() / 2 + fontMetrics.descent * 8

        val widthThree = textPaint.measureText(threeText)
        val widthFour = textPaint.measureText(fourText)
        val widthFive = textPaint.measureText(fiveText)

        // Each label is centred on its segment's midpoint using integer division. The middle label
        // uses width / 2 rather than the segment-midpoint formula used by the marker.
        canvas.drawText(threeText, (width / 3 / 2) - widthThree / 2, descentY - mSpaceHeight, textPaint)
        canvas.drawText(fourText, (width / 2) - widthFour / 2, descentY - mSpaceHeight, textPaint)
        canvas.drawText(
            fiveText,
            (width / 3) * 2 + (width / 3) / 2 - widthFive / 2, descentY - mSpaceHeight,
            textPaint
        )

        // The layout wraps the text at the full canvas width and is rebuilt on every draw.
        val content =
            StaticLayout(
                context.getString(R.string.AnalysisReportViewController_standand_bone),
                desPaint,
                canvas.width,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )

        // The translate is undone by restore, so the layout's own coordinates start 3px from the
        // left and 10px below the label baseline.
        canvas.save()
        canvas.translate(3f, descentY + 10)
        content.draw(canvas)
        canvas.restore()
    }


}
