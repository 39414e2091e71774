/*
 * Draws a horizontal bar split into five equal colored segments across the view's vertical middle,
 * with a ringed marker showing where a body-fat reading falls. setTopText stores the status,
 * reading and boundary array and invalidates, and onDraw reads those three fields on each pass.
 * The status picks the marker's segment, the value only moves the marker within the second
 * segment, and des supplies the percentage labels drawn above the segment joins. The five category
 * names from string resources are drawn centered under their segments.
 */
package com.tormenix.bodyscale.ui.view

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
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.getLanguage
import com.tormenix.module.utils.StringUtils

class BodyFatGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Half the bar's thickness in pixels (3dp); each segment spans from this far above to this far
     * below the vertical center.
     */
    private var mHeight: Int
    private val startPaint: Paint
    private val circlePaint: Paint
    private val secondPaint: Paint
    private val textPaint: TextPaint
    /**
     * Boundary percentages. Entries 0 to 2 are labeled at the first three segment joins, and entry
     * 3, if present, at the fourth. Entries 0 and 1 also bound the interpolation for status 1.
     */
    private var des: IntArray? = null
    /**
     * Segment the marker goes in; onDraw handles 0 to 4.
     */
    private var status = 0
    private val thinSt = context.getString(R.string.key_thin)
    private val robustSt = context.getString(R.string.key_strong)
    private val healthSt = context.getString(R.string.key_healthy)
    private val acceptableSt = context.getString(R.string.key_acceptable)
    private val obesitySt = context.getString(com.tormenix.bodyscale.R.string.key_fat)
    /**
     * Reading, used only when status is 1.
     */
    private var value = 10f

    init {
        startPaint = Paint()
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)

        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        secondPaint = Paint()
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#86C8BC")

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()
        // Italian uses 9sp instead of 10sp.
        if (getLanguage() == "it") {
            textPaint.textSize = DisplayUtil.sp2px(context, 9f).toFloat()
        }
    }

    /**
     * Nothing is checked here; des's length and values only matter in the redraw that invalidate
     * requests.
     */
    fun setTopText(status: Int, value: Float, des: IntArray?) {
        this.status = status
        this.value = value
        this.des = des
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Segments are width/5 wide. With width 500 they run 0-100, 100-200 and so on up to
        // 400-500, each drawn with startPaint recolored.
        startPaint.color = Color.parseColor("#0457EE")
        canvas.drawRect(
            0f,
            height / 2f - mHeight,
            width / 5f,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#009F8F")
        canvas.drawRect(
            width / 5f,
            height / 2f - mHeight,
            width / 5f * 2,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#5EDFD1")
        canvas.drawRect(
            width / 5f * 2,
            height / 2f - mHeight,
            width / 5f * 3,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#ABE3DB")
        canvas.drawRect(
            width / 5f * 3,
            height / 2f - mHeight,
            width / 5f * 4,
            height / 2f + mHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#D62B2B")
        canvas.drawRect(
            width / 5f * 4, height / 2f - mHeight, width.toFloat(),
            height / 2f + mHeight, startPaint
        )

        // x position of the marker circle for the current status segment
        var maxCircle = width / 5 + width / 5 / 2
        // Statuses 0, 2, 3 and 4 center the marker in their segment. Any other status keeps the
        // second-segment center as the default.
        if (status == 0) {
            maxCircle = width / 5 - width / 5 / 2
        }
        // With width 500, the marker sits at 100 + 100 times the ratio of value within
        // des[0]..des[1] after getHalfUpValue; for des 10 and 20 and value 15 the ratio is 0.5. A
        // result of 0.5 would place the marker at 150. If des is null, the default center stays.
        if (status == 1) {
            des?.let {
                maxCircle = (width / 5 + (width / 5) * (StringUtils.getHalfUpValue((value - it[0]) / (it[1] - it[0]))!!)).toInt()
            }
        }
        if (status == 2) {
            maxCircle = width / 5 * 2 + width / 5 / 2
        }
        if (status == 3) {
            maxCircle = width / 5 * 3 + width / 5 / 2
        }
        if (status == 4) {
            maxCircle = width / 5 * 4 + width / 5 / 2
        }

        // The ring radius is radius + 1 + strokeInt/2, so the 2dp stroke's inner edge sits about
        // one pixel outside the 4dp white disc drawn first.
        val radius = dip2px(context, 4f)
        val strokeInt = dip2px(context, 2f)

        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(maxCircle.toFloat(), height / 2f, radius.toFloat(), circlePaint)

        secondPaint.strokeWidth = strokeInt.toFloat()
        // The ring color comes from BodyFatManager.getBodyFatColor for the current status.
        secondPaint.color = BodyFatManager.getBodyFatColor(status, context, 5)
        canvas.drawCircle(
            maxCircle.toFloat(), height / 2f, (radius + 1 + strokeInt / 2).toFloat(),
            secondPaint
        )

        textPaint.getFontMetrics()?.apply {
            des?.let {
                // This is the width of the des[0] label. It is used to center every boundary
                // label, so labels of a different length sit slightly off their join.
                val textHeight = textPaint.measureText(it[0].toString() + "%")
                // Boundary labels share a baseline three descents above the center line.
                val textHeightTmp = height / 2f - descent * 3
                canvas.drawText(
                    it[0].toString() + "%",
                    width / 5f - textHeight / 2, textHeightTmp, textPaint
                )
                canvas.drawText(
                    it[1].toString() + "%",
                    width / 5f * 2 - textHeight / 2, textHeightTmp, textPaint
                )
                canvas.drawText(
                    it[2].toString() + "%",
                    width / 5f * 3 - textHeight / 2, textHeightTmp, textPaint
                )
                // des needs at least three entries, since entries 0 to 2 are read unconditionally;
                // the fourth label is optional.
                if (it.size > 3) {
                    canvas.drawText(
                        it[3].toString() + "%",
                        width / 5f * 4 - textHeight / 2, textHeightTmp, textPaint
                    )
                }
            }
            // Category names share a baseline eight descents below the center line. Each is
            // centered on its segment's middle using its measured width.
            val tmp = height / 2f + descent * 8
            val thinWidth = textPaint.measureText(thinSt)
            val robustWidth = textPaint.measureText(robustSt)
            val healthWidth = textPaint.measureText(healthSt)
            val acceptableWidth = textPaint.measureText(acceptableSt)
            val obesityWidth = textPaint.measureText(obesitySt)
            // Only the first name wraps. When it is at least as wide as a segment, it is laid out
            // with StaticLayout at width/5, centered, and moved up one line height from tmp
            // because the layout draws from its top. Save and restore keep the translation off
            // later draws. The other four names are drawn on one line whatever their width.
            if (thinWidth >= (width / 5)) {
                val baselineY = tmp - (textPaint.descent() - textPaint.ascent())
                val builder =
                    StaticLayout.Builder.obtain(thinSt, 0, thinSt.length, textPaint, width / 5)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                val staticLayout: StaticLayout = builder.build()
                canvas.save()
                canvas.translate(0f, baselineY)
                staticLayout.draw(canvas)
                canvas.restore()
            } else {
                canvas.drawText(
                    thinSt,
                    (width / 5 / 2).toFloat() - thinWidth / 2, tmp, textPaint
                )
            }
            canvas.drawText(
                robustSt,
                width / 5 + (width / 5 / 2).toFloat() - robustWidth / 2, tmp, textPaint
            )
            canvas.drawText(
                healthSt,
                width / 5 * 2 + (width / 5 / 2).toFloat() - healthWidth / 2, tmp, textPaint
            )
            canvas.drawText(
                acceptableSt,
                width / 5 * 3 + (width / 5 / 2).toFloat() - acceptableWidth / 2, tmp, textPaint
            )
            canvas.drawText(
                obesitySt,
                width / 5 * 4 + (width / 5 / 2).toFloat() - obesityWidth / 2, tmp, textPaint
            )
        }
    }
}
