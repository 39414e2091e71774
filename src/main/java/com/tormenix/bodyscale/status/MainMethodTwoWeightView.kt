/*
 * Draws a five-segment horizontal weight gauge with a white dot and colored ring in the segment
 * chosen by status. Four threshold values from des are formatted in the given unit and drawn on
 * the segment boundaries, five status labels are centered under the segments, and a wrapped
 * explanatory text sits below. init sets up the paints. onDraw recolors one shared paint per
 * segment and computes every coordinate from the current width and height. The bar, dot and labels
 * are lifted by mSpaceHeight above the vertical middle.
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
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

/**
 * des must hold at least four thresholds, because onDraw reads indices 0 to 3 without checking.
 * status 0..4 selects the segment. unit controls how thresholds are formatted, and method is
 * passed to WeightManager for the ring color.
 */
class MainMethodTwoWeightView @JvmOverloads constructor(
    context: Context,
    val value: String,
    val des: FloatArray,
    val status: Int,
    val unit: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val startPaint = Paint()//绘制各段颜色
    private val circlePaint = Paint() //白心
    private val secondPaint = Paint() //空心圆
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)//绘制范围文字
    private val textPaint1 = Paint(Paint.ANTI_ALIAS_FLAG)//绘制状态文字
    private val underWeightSt: String = context.getString(R.string.AnalysisReportViewController_seriousShortage)
    private val normalSt: String = context.getString(R.string.scale_target_low)
    private val overWeightSt: String = context.getString(R.string.scale_target_qualified)
    private val obesitySt: String = context.getString(R.string.scale_target_hight)
    private val seriousStandard: String = context.getString(R.string.AnalysisReportViewController_seriousExceedStandard)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half the bar thickness: each segment spans its vertical center plus and minus mHeight,
     * giving a 6dp bar.
     */
    private var mHeight = 0
    /**
     * Upward shift shared by the bar, dot and both label rows.
     */
    private var mSpaceHeight = 0

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3F)

        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color =  Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10F).toFloat()
        mSpaceHeight = dip2px(context, 20F)
        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13F).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One paint draws all five segments, so each color must be set right before its drawRect.
        // Reordering these pairs would paint segments with the wrong color.
        startPaint.color = Color.parseColor("#AF3ACC")
        canvas.drawRect(
            0F,
            height.toFloat() / 2 - mHeight - mSpaceHeight,
            width / 5F,
            height.toFloat() / 2 + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#34BDEA")
        canvas.drawRect(
            width / 5F,
            height.toFloat() / 2 - mHeight - mSpaceHeight,
            width / 5F * 2,
            height.toFloat() / 2 + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(
            width / 5F * 2,
            height.toFloat() / 2 - mHeight - mSpaceHeight,
            width / 5F * 3,
            height.toFloat() / 2 + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(
            width / 5F * 3,
            height.toFloat() / 2 - mHeight - mSpaceHeight,
            width / 5F * 4,
            height.toFloat() / 2 + mHeight - mSpaceHeight,
            startPaint
        )
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(
            width / 5F * 4,
            height.toFloat() / 2 - mHeight - mSpaceHeight,
            width / 5F * 5,
            height.toFloat() / 2 + mHeight - mSpaceHeight,
            startPaint
        )

        // Stays at width/2, the middle of the third segment, for any status outside 0..4.
        var center: Int = width / 2

        // 按状态把圆点放在对应区段中间
        when (status) {
            0 -> {

                // Each case places the dot at segment index times width/5 plus half a segment,
                // with integer division. For width 1000, status 0 gives 100 and status 3 gives 600
                // + 100 = 700.
                center = width / 5 / 2
            }
            1 -> {
                center = width / 5 + width / 5 / 2
            }
            2 -> {
                center = width / 5 * 2 + width / 5 / 2
            }
            3 -> {
                center = width / 5 * 3 + width / 5 / 2
            }
            4 -> {
                center = width / 5 * 4 + width / 5 / 2
            }
        }

        val mViewHeight = getHeight()
        var innerWidth: Int = dip2px(getContext(), 4F)
        var outerWidth: Int = dip2px(getContext(), 2F)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3F
        // White filled disc of radius 4dp forms the dot's center.
        canvas.drawCircle(
            center.toFloat(),
            height.toFloat() / 2 - mSpaceHeight,
            innerWidth.toFloat(),
            circlePaint
        )
        secondPaint.strokeWidth = outerWidth.toFloat()
        secondPaint.color = WeightManager.getWeightColor(status, context, method)
        // The ring's radius, innerWidth + 1 + outerWidth/2, centers the stroke so its inner edge
        // sits 1px outside the white disc. If dip2px gives 12 and 6, the stroke covers radii 13 to
        // 19. Its color comes from WeightManager.getWeightColor for the current status and method.
        canvas.drawCircle(
            center.toFloat(),
            height.toFloat() / 2 - mSpaceHeight,
            (innerWidth + 1 + outerWidth / 2).toFloat(),
            secondPaint
        )
        val fontMetrics = textPaint.fontMetrics
        // Baseline of the threshold row: three descents of the range text above the middle, before
        // the mSpaceHeight shift.
        val firstY = mViewHeight / 2F - fontMetrics.descent * 3

        // getRealWeightDisplay formats each threshold for the unit. Html.fromHtml(...).toString()
        // reduces its markup to plain text so it can be measured and drawn with a plain Paint.
        val underText = Html.fromHtml(getRealWeightDisplay(unit = unit, des[0])).toString()
        val normalText = Html.fromHtml(getRealWeightDisplay(unit = unit, des[1])).toString()
        val overWeightText = Html.fromHtml(getRealWeightDisplay(unit = unit, des[2])).toString()
        val obesityText = Html.fromHtml(getRealWeightDisplay(unit = unit, des[3])).toString()
        // Threshold des[i] is centered on the boundary between segment i and segment i+1. For
        // width 1000, des[0] is centered at 200 and des[3] at 800.
        canvas.drawText(
            underText,
            width / 5F - textPaint.measureText(underText) / 2,
            firstY - mSpaceHeight,
            textPaint
        )

        canvas.drawText(
            normalText,
            width / 5F * 2 - textPaint.measureText(normalText) / 2,
            firstY - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            overWeightText,
            width / 5F * 3 - textPaint.measureText(overWeightText) / 2,
            firstY - mSpaceHeight,
            textPaint
        )
        canvas.drawText(
            obesityText,
            width / 5F * 4 - textPaint.measureText(obesityText) / 2,
            firstY - mSpaceHeight,
            textPaint
        )
        // Baseline of the status label row: eight descents of the range text below the middle,
        // before the mSpaceHeight shift.
        val secondY = mViewHeight / 2F + fontMetrics.descent * 8
        // Set in pixels on every draw, with no sp conversion, so the status labels do not scale
        // with the system font size the way the range text does.
        textPaint1.textSize = 25F
        val underW = textPaint1.measureText(underWeightSt)

        // The first status label is centered in the first segment: for width 1000 its center is
        // 100. The next four use the same pattern, offset by one segment width each.
        canvas.drawText(underWeightSt, width / 5 / 2 - underW / 2, secondY - mSpaceHeight, textPaint1)

        val normalW = textPaint1.measureText(normalSt)
        canvas.drawText(normalSt, width / 5 + width / 5 / 2 - normalW / 2, secondY - mSpaceHeight, textPaint1)

        val overWeightW = textPaint1.measureText(overWeightSt)
        canvas.drawText(
            overWeightSt,
            width / 5 * 2 + (width / 5 / 2) - overWeightW / 2,
            secondY - mSpaceHeight,
            textPaint1
        )

        val heavyW = textPaint1.measureText(obesitySt)
        canvas.drawText(
            obesitySt,
            width / 5 * 3 + (width / 5 / 2) - heavyW / 2,
            secondY - mSpaceHeight,
            textPaint1
        )
        // The fifth label is centered in the last segment: 800 + 100 = 900 at width 1000.
        val obeseW = textPaint1.measureText(seriousStandard)
        canvas.drawText(
            seriousStandard,
            width / 5 * 4 + (width / 5 / 2) - obeseW / 2,
            secondY - mSpaceHeight,
            textPaint1
        )

        // The explanation is laid out with StaticLayout so it wraps to the full canvas width, left
        // aligned.
        val info: String = getContext().getString(R.string.AnalysisReportViewController_standand_weight)
        val staticLayout = StaticLayout(
            info,
            desPaint,
            canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0f,
            false
        )
        canvas.save()
        // The layout's top is 10px below secondY without the mSpaceHeight shift, so it starts
        // lower than the status labels by mSpaceHeight plus 10px.
        canvas.translate(3f, secondY + 10)
        staticLayout.draw(canvas)
        // restore undoes the translation so it does not carry over to later drawing on this
        // canvas.
        canvas.restore()
    }

}
