/*
 * Draws a horizontal scale of four equal coloured bands with a ringed marker placed by status and
 * value. It also prints des[0] to des[2] above the three inner band edges, one name string under
 * each band, and a fixed wrapped description line below. Constructor values are only read in
 * onDraw, after init has set up the paints. Every coordinate is recomputed from width and height
 * on each draw.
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
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * des must hold at least three entries; status sets the marker position and, together with method,
 * the ring colour.
 */
class MainMethodTwoBodyfatView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: IntArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr){
    private val startPaint = Paint()
    private val circlePaint = Paint()
    private val secondPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness; the bar is 2 * mHeight tall.
     */
    private var mHeight = 0
    private var mSpaceHeight  = 0
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)


    /**
     * These four strings are centred under the four bands using textPaint widths.
     */
    private val thinSt = context.getString(R.string.scale_target_low)
    private val robustSt = context.getString(R.string.scale_target_qualified)
    private val healthSt = context.getString(R.string.scale_target_hight)
    private val acceptableSt = context.getString(R.string.AnalysisReportViewController_seriousExceedStandard)

    init {

        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        mHeight = context.dip2px(3f)

        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        mSpaceHeight = context.dip2px(20f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // startPaint is recoloured before every band because the one paint draws all four.
        startPaint.color = Color.parseColor("#34BDEA")
        // Band i spans width/4*i to width/4*(i+1), centred mSpaceHeight above the middle.
        canvas.drawRect(
            0f,
            (height / 2f - mHeight - mSpaceHeight),
            (width / 4f),
            (height / 2f + mHeight - mSpaceHeight),
            startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            (width / 4f),
            (height / 2f - mHeight - mSpaceHeight),
            (width / 4f * 2),
            (height / 2f + mHeight - mSpaceHeight),
            startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            (width / 4f * 2),
            (height / 2f - mHeight - mSpaceHeight),
            (width / 4f * 3),
            (height / 2f + mHeight - mSpaceHeight),
            startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            (width / 4f * 3),
            (height / 2f - mHeight - mSpaceHeight),
            (width / 4f * 4),
            (height / 2f + mHeight - mSpaceHeight),
            startPaint
        )

        // The marker defaults to the centre of the second quarter. With width 800, status 0 gives
        // 100, status 2 gives 500 and status 3 gives 700, and any status other than 0 to 3 stays
        // at 300.
        var desStartX = width/4 + width/4/2
        if (status == 0) desStartX = (width/4 - width/4/2)
        // For status 1, x moves across the second band by the fraction (value - des[0]) / (des[1]
        // - des[0]). For des 18 and 24 with value 21, that fraction is 0.5, so at width 800 x =
        // 200 + 200 * 0.5 = 300.
        if (status == 1) {
            val wx = StringUtils.getHalfUpValue((value - des[0]) / (des[1] - des[0]))
            desStartX = ((width/4 + width/4 * wx)).toInt()
        }
        if (status == 2) desStartX = (width/2 + width/4/2)
        if (status == 3) desStartX = (width/4*3 + width/4/2)

        val mDpOut = context.dip2px(4f)
        val mDpIn = context.dip2px(2f)

        circlePaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF)
        circlePaint.strokeWidth = 3f
        // The white filled disc hides the bar under the marker before the coloured ring is stroked
        // around it.
        canvas.drawCircle(desStartX.toFloat(), (height / 2f - mSpaceHeight), mDpOut.toFloat(), circlePaint)
        secondPaint.strokeWidth = mDpIn.toFloat()

        secondPaint.color = BodyFatManager.getBodyFatColor(status, context, method)
        // The ring is centred at radius mDpOut + 1 + mDpIn / 2 with stroke width mDpIn, which
        // leaves a 1 px gap outside the white disc.
        canvas.drawCircle(desStartX.toFloat(), (height / 2f - mSpaceHeight), (mDpOut + 1 + (mDpIn / 2)).toFloat(), secondPaint)

        // The width of the des[0] label is reused to centre all three numbers on the edges at one,
        // two and three quarters.
        val textWidth = textPaint.measureText("${des[0]}%")
        val fm = textPaint.fontMetrics

        val textHeight = (height / 2f - fm.descent * 3)
        canvas.drawText("${des[0]}%",(width / 4f - textWidth/2),textHeight - mSpaceHeight,textPaint)
        canvas.drawText("${des[1]}%",(width / 4f *2 - textWidth/2),textHeight - mSpaceHeight,textPaint)
        canvas.drawText("${des[2]}%",(width / 4f *3 - textWidth/2),textHeight - mSpaceHeight,textPaint)


        // The name row baseline is eight descents below the middle, lifted by mSpaceHeight like
        // the bar.
        val textDesHeight = (height / 2f + fm.descent * 8)

        val targetThinWidth = textPaint.measureText(thinSt)
        val targetRobustWidth = textPaint.measureText(robustSt)
        val targetFitnessWidth = textPaint.measureText(healthSt)
        val targetAcceptableWidth = textPaint.measureText(acceptableSt)

        canvas.drawText(thinSt,(width/4/2 - targetThinWidth/2),(textDesHeight - mSpaceHeight),textPaint)
        canvas.drawText(robustSt,(width/4 + width/4/2 - targetRobustWidth/2),(textDesHeight - mSpaceHeight),textPaint)
        canvas.drawText(healthSt,(width/4*2 + width/4/2 - targetFitnessWidth/2),(textDesHeight - mSpaceHeight),textPaint)
        canvas.drawText(acceptableSt,(width/4*3 + width/4/2 - targetAcceptableWidth/2),(textDesHeight - mSpaceHeight),textPaint)

        val text = "\u8eab\u4f53\u6210\u5206\u4e2d\u8102\u80aa\u7ec4\u7ec7\u6240\u5360\u7684\u6bd4\u7387\u3002"
        val staticLayout = StaticLayout(text, desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL, 1F, 0F, false)
        // The layout is drawn after moving 15 sp right and 30 px below textDesHeight; restore
        // returns the canvas to its earlier transform.
        canvas.save()
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(),textDesHeight + 30)
        staticLayout.draw(canvas)
        canvas.restore()

    }
}
