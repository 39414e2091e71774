/*
 * Draws a two-segment horizontal bar with a ringed marker, a value label and a wrapped
 * description, all laid out in onDraw from fields the constructor sets once. The constructor fixes
 * the paints, pixel sizes and label strings. onDraw positions everything from the view's current
 * width and height, lifting the bar and labels mSpaceHeight above the vertical centre. status
 * picks the half that holds the marker and, with method, the ring colour from BodyAgeManager. des
 * supplies the number shown over the segment join.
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
import com.tormenix.bodyscale.manager.BodyAgeManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil

class MainBodyAgeView : View {
    private val startPaint: Paint = Paint()
    private val middlePaint: Paint = Paint()
    private val endPaint: Paint = Paint()
    private val circlePaint: Paint
    private val secondPaint: Paint
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val threeText: String
    private val fourText: String
    private var mHeight = 0
    private val desPaint: TextPaint
    val status: Int
    val method: Int
    /**
     * Pixel amount by which the bar, marker and labels are lifted above the vertical centre; the
     * constructor sets it to 20dp.
     */
    private var mSpaceHeight = 0

    /**
     * Only the first entry is read. When the array is null or empty, the value and both segment
     * labels are all skipped.
     */
    val des: IntArray?

    @JvmOverloads
    constructor(
        context: Context, des: IntArray? = null, status: Int, method: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        this.status = status
        this.des = des
        this.method = method
        startPaint.setColor(Color.parseColor("#3ACC71"))
        startPaint.setStyle(Paint.Style.FILL)
        startPaint.setAntiAlias(true)
        middlePaint.setColor(Color.parseColor("#F0C409"))
        middlePaint.setStyle(Paint.Style.FILL)
        middlePaint.setAntiAlias(true)
        endPaint.setColor(Color.parseColor("#338F3F"))
        endPaint.setStyle(Paint.Style.FILL)
        endPaint.setAntiAlias(true)
        // Half the bar thickness in pixels: each rectangle spans from mHeight above to mHeight
        // below its centre line, so the bar is 6dp thick.
        mHeight = dip2px(context, 3f)
        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint = Paint()
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        threeText = context.getString(R.string.scale_target_standard);
        fourText = context.getString(R.string.scale_target_noStandard);
        textPaint.setColor(Color.parseColor("#333333"))
        textPaint.setTextSize(DisplayUtil.sp2px(context, 10f).toFloat())

        desPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        desPaint.setColor(Color.parseColor("#999DA8"))
        desPaint.setTextSize(DisplayUtil.sp2px(context, 13f).toFloat())
        mSpaceHeight = dip2px(context, 20f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(
            0f,
            (height / 2f) - mHeight - mSpaceHeight,
            width / 2f,
            (height / 2f) + mHeight - mSpaceHeight,
            startPaint
        )
        canvas.drawRect(
            width / 2f,
            (height / 2f) - mHeight - mSpaceHeight,
            width.toFloat(),
            (height / 2f) + mHeight - mSpaceHeight,
            middlePaint
        )
        // Marker sits in the middle of the left half, or of the right half when status is 1
        var circleX = width / 2 - width / 2 / 2
        // With width 600, integer division gives 300 - 150 = 150 for any status other than 1, and
        // 300 + 150 = 450 for status 1.
        circleX = if (status == 1) width / 2 + width / 2 / 2 else circleX

        var radius = dip2px(context, 4f)
        val circleWidth = dip2px(context, (2).toFloat())

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(
            circleX.toFloat(),
            (height / 2f) - mSpaceHeight,
            radius.toFloat(), circlePaint
        )
        secondPaint.strokeWidth = circleWidth.toFloat()
        secondPaint.color = BodyAgeManager.getBodyAgeColor(status, context, method)
        // The stroke is centred on radius + 1 + circleWidth/2, so its inner edge sits at radius +
        // 1, leaving a one-pixel gap around the white dot drawn first.
        canvas.drawCircle(
            circleX.toFloat(),
            (height / 2f) - mSpaceHeight,
            (radius + 1 + circleWidth / 2).toFloat(),
            secondPaint
        )

        val fontMetrics = textPaint.getFontMetrics()
        // Both baselines scale with the font's descent: the value sits three descents above the
        // centre and the segment labels eight descents below it, before mSpaceHeight is
        // subtracted.
        val baseline = (height / 2f) - fontMetrics.descent * 3
        val baseDescline = (height / 2f) + fontMetrics.descent * 8
        if (des?.let { (it.isNotEmpty()) } ?: false) {
            val inTextWidth = textPaint.measureText(des!![0].toString())
            // Centred on width/2, where the two segments meet.
            canvas.drawText(des!![0].toString(), width / 2f - inTextWidth / 2, baseline - mSpaceHeight, textPaint)
            // Each segment label is centred by its own width.
            canvas.drawText(threeText, width / 2 / 2 - textPaint.measureText(threeText) / 2, baseDescline - mSpaceHeight, textPaint)
            canvas.drawText(
                fourText, width / 2 + width / 4 - textPaint.measureText(fourText) / 2, baseDescline - mSpaceHeight,
                textPaint
            )
        }

        // Rebuilt on every draw so the description wraps to the current canvas width.
        val textLayout = StaticLayout(
            context.getString(R.string.AnalysisReportViewController_standand_bodyage),
            desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1F, 0F, false
        )
        canvas.save()
        // This offset does not subtract mSpaceHeight, so the description's top lands mSpaceHeight
        // + 10 pixels below the label baseline, 3 pixels in from the left edge.
        canvas.translate(3f, baseDescline + 10)
        textLayout.draw(canvas)
        canvas.restore()

    }
}
