/*
 * Draws a five-segment colored body-fat scale, raised mSpaceHeight above the vertical center.
 * Threshold percentages sit above the segment boundaries, category names sit under each segment,
 * and a wrapping description sits below. A white disc in a colored ring marks the reading. Status
 * picks the segment, and only status 1 places value in proportion between des[0] and des[1]. All
 * inputs come from the constructor, and paints and label strings are prepared once, so onDraw only
 * works out positions and draws.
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
import com.tormenix.bodyscale.manager.BodyFatManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

class MainBodyfatView @JvmOverloads constructor(
    context: Context,
    val value: Float,
    val des: IntArray,
    val status: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var startPaint = Paint()
    private var circlePaint = Paint()
    private var secondPaint = Paint()
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG) //画笔
    private var desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness; each segment spans mHeight above and below its raised center line.
     */
    private var mHeight = 0
    /**
     * Upward shift shared by the bar, marker and labels, which leaves room below for the
     * description.
     */
    private var mSpaceHeight = 0
    /**
     * Category labels are read from resources once here and reused on every draw.
     */
    private val thinSt = context.getString(R.string.scale_target_thin)
    private val robustSt = context.getString(R.string.scale_target_robust)
    private val healthSt = context.getString(R.string.scale_target_fitness)
    private val acceptableSt = context.getString(R.string.scale_target_acceptable)
    private val obesitySt = context.getString(R.string.scale_target_obesity)
    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)
        mSpaceHeight = dip2px(context, 20f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Segments fill fifths of the width from left to right, each drawn after recoloring the
        // shared startPaint; the last one ends exactly at width.
        startPaint.color = Color.parseColor("#3474EA")
        canvas.drawRect(
            0f,
            height / 2f - mHeight - mSpaceHeight,
            width / 5f,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#338F3F")
        canvas.drawRect(
            width / 5f,
            height / 2f - mHeight - mSpaceHeight,
            width / 5f * 2,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 5f * 2,
            height / 2f - mHeight - mSpaceHeight,
            width / 5f * 3,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#3EDDAB")
        canvas.drawRect(
            width / 5f * 3,
            height / 2f - mHeight - mSpaceHeight,
            width / 5f * 4,
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            width / 5f * 4,
            height / 2f - mHeight - mSpaceHeight,
            width.toFloat(),
            height / 2f + mHeight - mSpaceHeight,
            startPaint
        )

        // x is in whole pixels and width / 5 truncates. Any status outside 0 to 4 keeps this
        // default, the center of the second segment.
        var x = width / 5 + width / 5 / 2
        if(status == 0){
            x = width / 5 - width/ 5 / 2
        }
        if(status == 1){
            // Float division places value inside the second segment. With width 1000, des 18 and
            // 24 and value 21, the ratio is 0.5, and if getHalfUpValue keeps it, x is 200 + 100 =
            // 300.
            x = (width / 5 + width / 5 * StringUtils.getHalfUpValue((value-des[0])/(des[1]-des[0]))).toInt()
        }

        if(status == 2){
            // width 1000 gives 400 + 100 = 500.
            x = width / 5 * 2  + width / 5 / 2
        }
        if(status == 3){
            x = width / 5 *3  + width / 5 / 2
        }
        if(status == 4){
            // width 1000 gives 800 + 100 = 900.
            x = width / 5 * 4  + width / 5 / 2
        }
        val mCircleRadius = dip2px(context, 4f)
        val mStrokeWidth = dip2px(context, 2f)
        //画一个白色实心圆
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(x.toFloat(), height / 2f - mSpaceHeight, mCircleRadius.toFloat(), circlePaint)

        //画一个镶边圆 与上面画的圆重合
        secondPaint.strokeWidth = mStrokeWidth.toFloat()

        // Only the ring color depends on status and method; the bar colors above are fixed.
        secondPaint.color = BodyFatManager.getBodyFatColor(status,context,method);
        canvas.drawCircle(x.toFloat(), height / 2f - mSpaceHeight, (mCircleRadius + 1 + mStrokeWidth / 2).toFloat(), secondPaint)

        // des needs at least two entries, while the third and fourth are drawn only when present.
        // Each label is centered on its segment boundary by subtracting half its measured width.
        val measureFirstText: Float = textPaint.measureText("${des[0]}%")
        val fm = textPaint.fontMetrics
        // The threshold baseline sits three font descents above the center and is then raised by
        // mSpaceHeight, like the bar.
        val y: Float = height / 2f - fm.descent * 3
        canvas.drawText("${des[0]}%", width / 5f - measureFirstText / 2, y - mSpaceHeight, textPaint)
        canvas.drawText("${des[1]}%", width / 5f * 2 - textPaint.measureText("${des[1]}%") / 2, y - mSpaceHeight, textPaint)

        if(des.size > 2){
            canvas.drawText("${des[2]}%", width / 5f * 3 - textPaint.measureText("${des[2]}%") / 2, y - mSpaceHeight, textPaint)
        }
        if(des.size > 3){
            canvas.drawText("${des[3]}%", width / 5f * 4 - textPaint.measureText("${des[3]}%") / 2, y - mSpaceHeight, textPaint)
        }
        // Category names share the baseline yy - mSpaceHeight, eight descents below the center,
        // and each is centered in its fifth.
        val yy: Float = height / 2f + fm.descent * 8
        val thinWidth = textPaint.measureText(thinSt)
        val stabilizeWidth = textPaint.measureText(robustSt)
        val healthWidth = textPaint.measureText(healthSt)
        val overWidth = textPaint.measureText(acceptableSt)
        val obesityWidth = textPaint.measureText(obesitySt)

        canvas.drawText(thinSt, width / 5 / 2 - thinWidth / 2, yy - mSpaceHeight, textPaint)
        canvas.drawText(robustSt, width / 5 + width / 5 / 2 - stabilizeWidth / 2, yy - mSpaceHeight, textPaint)
        canvas.drawText(healthSt, width / 5 * 2 + width / 5 / 2 - healthWidth / 2, yy - mSpaceHeight, textPaint)
        canvas.drawText(acceptableSt, width / 5 * 3 + width / 5 / 2 - overWidth / 2, yy - mSpaceHeight, textPaint)
        canvas.drawText(obesitySt, width / 5 * 4 + width / 5 / 2 - obesityWidth / 2, yy - mSpaceHeight, textPaint)
        val desc = "${context.getString(R.string.AnalysisReportViewController_standand_bodyfat)}"
        // The layout wraps desc to the full canvas width and is rebuilt on each draw.
        var layout: StaticLayout = StaticLayout(
            desc, desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        canvas.save()
        // This offset does not subtract mSpaceHeight, so the description's top sits mSpaceHeight +
        // 10 px below the category baseline. Save and restore keep the translation from reaching
        // later drawing.
        canvas.translate(3f, yy + 10)
        layout.draw(canvas)
        canvas.restore()

    }
}
