/*
 * Draws a three-part gauge: a bar split into thirds of the view width (low, qualified, high), a
 * ringed marker placed by status and, for status 1, by where value lies between des[0] and des[1],
 * threshold percentages above the two boundaries, range names below the bar, and a wrapped
 * description at the bottom. All inputs come in through the constructor and are only read in
 * onDraw, which recomputes every position from the current width and height on each pass.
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
import com.tormenix.bodyscale.manager.MuscleManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.module.utils.DisplayUtil
import com.tormenix.module.utils.StringUtils

/**
 * value, des and status are read-only and nothing here reassigns them, so showing a different
 * reading needs a new view.
 */
class MainSkeletalMuscleView @JvmOverloads constructor(context: Context, value: Float, des: IntArray? = null, status: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val startPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Pixel offset (20 dp) that lifts the bar, the marker and the gauge labels above the vertical
     * centre.
     */
    private var mSpaceHeight = 0
    private val threeText: String
    private val fourText: String
    private val fiveText: String
    /**
     * Half the bar thickness in pixels, so 3 dp gives a bar 6 dp tall.
     */
    private var mHeight = 0

    val value = value
    val status = status
    val des=des


   init {
       threeText = context.getString(R.string.scale_target_low)
       fourText = context.getString(R.string.scale_target_qualified)
       fiveText = context.getString(R.string.scale_target_hight)

       startPaint.style = Paint.Style.FILL
       startPaint.isAntiAlias = true
       mHeight = context.dip2px(3F)
       circlePaint.isAntiAlias = true
       circlePaint.style = Paint.Style.FILL
       secondPaint.isAntiAlias = true
       secondPaint.style = Paint.Style.STROKE
       secondPaint.color = Color.parseColor("#3ACC71")
       textPaint.color = Color.parseColor("#333333")
       textPaint.textSize = DisplayUtil.sp2px(context, 10F).toFloat()
       mSpaceHeight = context.dip2px(20F)
       desPaint.color = Color.parseColor("#999DA8")
       desPaint.textSize = DisplayUtil.sp2px(context, 13F).toFloat()

   }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startPaint.color = Color.parseColor("#34BDEA")
        // The segments and the marker are both split by width, so they line up wherever the view
        // is placed in its parent. The bar is 2 × mHeight thick and raised mSpaceHeight above
        // the vertical centre.
        canvas.drawRect(
            0F, height / 2F - mHeight - mSpaceHeight, width / 3F, height / 2F + mHeight - mSpaceHeight, startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 3F, height / 2F - mHeight - mSpaceHeight, width.toFloat() - width / 3, height / 2F + mHeight - mSpaceHeight, startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 3F * 2, height / 2F - mHeight - mSpaceHeight, width.toFloat(), height / 2F + mHeight - mSpaceHeight, startPaint
        )
        // The marker stays centred for a status other than 0, 1 or 2, and for status 1 when des is
        // null or empty.
        var circleX = (width / 2F).toInt()
        if (status == 0) {
            // Centre of the first third by integer division: width 300 gives 100 - 50 = 50.
            circleX = width / 3 - width / 3 / 2
        }
        if (status == 1) {
            // Elvis binds tighter than !=, so this reads (des?.size ?: 0) != 0.
            var trueDes = des?.size ?: 0  != 0
            if (trueDes) {
                val del = des!![1]-des[0]
                // For des = [30, 50] and value 40 the fraction is (40 - 30) / 20 = 0.5 before
                // rounding; nothing clamps it, so a value outside the range moves the marker past
                // a boundary.
                val percent = StringUtils.getHalfUpValue((value - des[0])/del)


                // The fraction spans the middle third: width 300 and 0.5 put the marker at 100 +
                // 100 × 0.5 = 150.
                circleX =
                    (width / 3 + width / 3 * percent).toInt()
            }
        }
        if (status == 2) {
            // Centre of the last third: width 300 gives 200 + 50 = 250.
            circleX = width.div(3).times(2) + width.div(3).div(2)
        }
        val circleR = context.dip2px(4F)
        val stroke = context.dip2px(2F)

        // The white disc goes down first so the coloured ring drawn next has a white centre over
        // the bar.
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(circleX.toFloat(), (height / 2F - mSpaceHeight), circleR.toFloat(), circlePaint)

        secondPaint.strokeWidth = stroke.toFloat()
        secondPaint.color = MuscleManager.getMuscleColor(status, context)
        // The stroke is centred on the radius, so with circleR 8 px and stroke 4 px the radius 11
        // covers 9 to 13, leaving a 1 px gap round the disc.
        canvas.drawCircle(circleX.toFloat(), (height / 2F - mSpaceHeight), (circleR + 1 + stroke / 2).toFloat(), secondPaint)
        val fontMetrics = textPaint.fontMetrics
        val baseline = height / 2F - fontMetrics.descent * 3// 基线中间点的y轴计算公式
        // Baseline of the range labels below the bar
        val bottomLine = height / 2F + fontMetrics.descent * 8
       var trueDes = des?.size ?: 0 != 0
        if (trueDes) {
            // Each threshold and range label is centred by its own width.
            val titlePaintWidth = textPaint.measureText(des!![0].toString() + "%")
            val title1 = des[0].toString() + "%"
            val title2 = des[1].toString() + "%"
            canvas.drawText(
                title1, width / 3F - (titlePaintWidth / 2), baseline - mSpaceHeight, textPaint
            )
            canvas.drawText(
                title2, width / 3F * 2 - (textPaint.measureText(title2) / 2), baseline - mSpaceHeight, textPaint
            )
            val alternative1 = threeText
            val alternative2 = fourText
            val alternative3 = fiveText
            canvas.drawText(
                alternative1, width / 3 / 2 - (textPaint.measureText(alternative1) / 2), bottomLine - mSpaceHeight, textPaint
            )
            canvas.drawText(
                alternative2, width / 2 - (textPaint.measureText(alternative2) / 2), bottomLine
                        - mSpaceHeight, textPaint
            )
            canvas.drawText(
                alternative3, width / 3 * 2 + width / 3 / 2 - (textPaint.measureText(alternative3) / 2), bottomLine - mSpaceHeight, textPaint
            )
        }

        val myStaticLayout = StaticLayout(context.getString(R.string.AnalysisReportViewController_standand_muscle), desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL, 1F, 0.0f, false)
        canvas.save()
        // The layout's top is bottomLine + 10, not lifted by mSpaceHeight, so it sits mSpaceHeight
        // + 10 px below the range names' baseline; save and restore undo the translation before
        // any later drawing.
        canvas.translate(3f, bottomLine + 10)
        myStaticLayout.draw(canvas)
        canvas.restore()
    }
}
