/*
 * Draws a three-segment bar one third of the way down the view, raised by mSpaceHeight, with a
 * ring marker over the segment chosen by status. A single paint is recoloured before each segment
 * is drawn. Two integer boundary values from des appear above the bar, three category labels
 * appear below it, and a wrapping description paragraph is drawn last. The ring colour comes from
 * VisFatManager using status and method. Paints and sizes are fixed in init, and onDraw depends
 * only on constructor arguments and view size.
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
import com.tormenix.bodyscale.manager.VisFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

/**
 *@Description: (内脏脂肪 模式)
 */
class MainMethodTwoVisfatView @JvmOverloads constructor(
    context: Context, val des: IntArray? = null, val status: Int, val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val startPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val excellentSt = context.getString(R.string.scale_target_qualified)
    private val acceptableSt = context.getString(R.string.scale_target_hight)
    private val highSt = context.getString(R.string.AnalysisReportViewController_seriousExceedStandard)
    /**
     * Half the bar thickness: each segment spans the bar line plus or minus mHeight.
     */
    private var mHeight: Int = 0

    private val desPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Subtracted from every vertical position except the description paragraph's translate.
     */
    private var mSpaceHeight = 0

    init {
        startPaint.color = Color.parseColor("#34BDEA")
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

        mSpaceHeight = dip2px(context, 20f)

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
    }

    /**
     * 0:excellent,1:acceptable,2:high
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The same Paint is reused for all three segments. Each apply sets its colour just before
        // the rect is drawn, so the order of these calls decides which colour each segment gets.
        canvas.drawRect(
            0f,
            height / 3f - mHeight - mSpaceHeight,
            width / 3f,
            height / 3f + mHeight - mSpaceHeight,
            startPaint.apply { color = Color.parseColor("#3ACC71") }
        )//在1的左边
        canvas.drawRect(
            width / 3f,
            (height / 3f - mHeight - mSpaceHeight),
            (width / 3f + width / 3f),
            (height / 3f + mHeight - mSpaceHeight),
            startPaint.apply { color = Color.parseColor("#F0C409") }
        )//在2中间
        canvas.drawRect(
            width / 3f * 2,
            height / 3f - mHeight - mSpaceHeight,
            width / 3f * 3,
            height / 3f + mHeight - mSpaceHeight,
            startPaint.apply { color = Color.parseColor("#E81D52") }
        )//在3的右边

        // With width 300, status 0, 1 and 2 put the marker at 50, 150 and 250. Any other status
        // leaves it at 150.
        var x = width / 2
        x = if (status == 0) {
            (width / 3 / 2)
        } else {
            x
        }
        x = if (status == 1) {
            (width / 3 + width / 3 / 2)
        } else {
            x
        }
        x = if (status == 2) {
            (width / 3 * 2 + width / 3 / 2)
        } else {
            x
        }

        // Ring radius is bigSize + 1 + smallSize / 2; with density 2 that is 8 + 1 + 2 = 11. The
        // 4px stroke therefore covers radii 9 to 13, just outside the 8px white fill.
        val bigSize = dip2px(context, 4f)
        val smallSize = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            x.toFloat(),
            height / 3f - mSpaceHeight,
            bigSize.toFloat(),
            circlePaint
        )//里面白色的实心圆
        secondPaint.strokeWidth = smallSize.toFloat()
        secondPaint.color = VisFatManager.getVisFatColor(status, context, method)
        canvas.drawCircle(
            x.toFloat(),
            height / 3f - mSpaceHeight,
            (bigSize + 1 + smallSize / 2).toFloat(),
            secondPaint
        )// 外面的圆环

        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        // Both text rows are measured from height / 3, the same line as the bar. Values sit three
        // descents above it and labels eight descents below it.
        val baseY: Float = height.toFloat() / 3 - fontMetrics.descent * 3

        if (des != null && des.isNotEmpty()) {
            // Each value is centred on its boundary by its own width.
            val desOneText = "${des[0]}"
            val desOneWidth = textPaint.measureText(desOneText)


            canvas.drawText(
                des[0].toString(),
                ((width / 3f) - desOneWidth / 2),
                baseY - mSpaceHeight,
                textPaint
            )
            canvas.drawText(
                des[1].toString(),
                ((width / 3f) * 2 - textPaint.measureText(des[1].toString()) / 2),
                baseY - mSpaceHeight,
                textPaint
            )
        }
        val descentY: Float = height.toFloat() / 3 + fontMetrics.descent * 8

        // Each width is paired with the text it measured, even though the variable names differ
        // from the label names.
        val widthThree = textPaint.measureText(excellentSt)
        val widthFour = textPaint.measureText(highSt)
        val widthFive = textPaint.measureText(acceptableSt)

        canvas.drawText(excellentSt, (width / 3 / 2) - widthThree / 2, descentY - mSpaceHeight, textPaint)
        // The middle and right labels are centred on their segment midpoints using integer
        // division, matching the marker positions for status 1 and 2.
        canvas.drawText(acceptableSt, (width / 3) + (width / 3) / 2 - widthFive / 2, descentY - mSpaceHeight, textPaint)
        canvas.drawText(
            highSt,
            (width / 3) * 2 + (width / 3) / 2 - widthFour / 2,
            descentY - mSpaceHeight,
            textPaint
        )

        // The description paragraph wraps at the full canvas width and is rebuilt on every draw.
        val content =
            StaticLayout(
                context.getString(R.string.AnalysisReportViewController_standand_visfat),
                desPaint,
                canvas.width,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )

        // The save and restore pair keeps the translate from affecting later drawing. The layout's
        // top-left lands 3px from the left and 10px below the label baseline.
        canvas.save()
        canvas.translate(3f, descentY + 10)
        content.draw(canvas)
        canvas.restore()
    }

}
