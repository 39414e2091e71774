/*
 * Draws a horizontal weight-range scale: four equal coloured segments, a dot over the segment
 * chosen by status, three boundary weights above the bar, category names below it, then a wrapped
 * line of descriptive text. onDraw derives all geometry from the current width and height, so the
 * view has to be laid out before anything lands in place. The bar, the dot, the boundary values
 * and the labels are all raised by mSpaceHeight from the vertical middle. The ring colour comes
 * from WeightManager using status and method, and the boundary values are formatted through
 * unit.getRealWeightDisplay.
 */
package com.tormenix.bodyscale.ui.view.status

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
 * status picks the segment the dot sits over, with 0 to 3 choosing a segment and anything else
 * centring it; des supplies the boundary weights; unit and method are only passed on to the
 * formatter and the colour lookup.
 */
class MainWeightView @JvmOverloads constructor(
    context: Context,
    val value: String,
    val des: FloatArray,
    val status: Int,
    val unit: Int,
    val method: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 绘制起始指标条
    private val startPaint = Paint()

    // 最后指示点
    private val circlePaint = Paint()

    // 指示点周边圆
    private val secondPaint = Paint()

    // 文字画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val desPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The category names are read once at construction, so they follow the configuration in effect
     * when the view was created.
     */
    private val underWeightSt = context.getString(R.string.scale_target_underweight)
    private val normalSt = context.getString(R.string.normality)
    private val overWeightSt = context.getString(R.string.scale_target_overweight)
    private val obesitySt = context.getString(R.string.scale_target_obesity)

    // 色条高度
    private var mHeight = 0

    // 与数值间距
    private var mSpaceHeight = 0

    init {
        // 绘制起始指标条
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true

        //高度
        mHeight = dip2px(context, 3f)
        //高度
        mSpaceHeight = dip2px(context, 20f)

        // 最后指示点
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        // 指示点周边圆
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        // onDraw replaces this colour with the status colour on every draw, so it only holds until
        // the first draw.
        secondPaint.color = Color.parseColor("#3ACC71")

        // 文字画笔
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = DisplayUtil.sp2px(context, 10f).toFloat()

        desPaint.color = Color.parseColor("#999DA8")
        desPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        startPaint.color = Color.parseColor("#3474EA")

        // Each segment is a quarter of the view's width. The local width below shadows the view's
        // width, so later lines use this.width.
        val widthSpace = width / 4f
        val left = 0f
        // The bar spans mHeight above and below a line raised mSpaceHeight from the middle; for
        // example, with height 200 and dip2px giving 9 and 60, top is 100 - 9 - 60 = 31 and bottom
        // is 49.
        val top = height / 2f - mHeight-mSpaceHeight
        val right = widthSpace
        val bottom = height / 2f + mHeight-mSpaceHeight
        canvas.drawRect(left, top, right, bottom, startPaint)

        startPaint.color = Color.parseColor("#3ACC71")
        val left1 = right
        val right1 = 2 * widthSpace
        canvas.drawRect(left1, top, right1, bottom, startPaint)

        startPaint.color = Color.parseColor("#F0C409")
        val left2 = right1
        val right2 = 3 * widthSpace
        canvas.drawRect(left2, top, right2, bottom, startPaint)

        startPaint.color = Color.parseColor("#E81D52")
        val left3 = right2
        val right3 = 4 * widthSpace
        canvas.drawRect(left3, top, right3, bottom, startPaint)

        // Integer division puts the dot at the middle of the chosen segment; for width 1000 and
        // status 2, 1000 / 4 * 2 + 1000 / 4 / 2 = 500 + 125 = 625.
        var circleX = width / 2
        when (status) {
            0 ->
                // 状态为体重过轻
                circleX = width / 4 / 2

            1 ->
                // 状态为体重正常
                circleX = width / 4 + width / 4 / 2

            2 ->
                // 状态为体重过重
                circleX = width / 4 * 2 + width / 4 / 2

            3 ->
                // 状态为肥胖
                circleX = width / 4 * 3 + width / 4 / 2

            else ->
                circleX = width / 2
        }

        // This matches the bar's centre line, height / 2 - mSpaceHeight, so the dot sits on the
        // bar.
        val circleY = height / 2f - mSpaceHeight
        val circleRadius = dip2px(context, 4f)
        val width = dip2px(context, 2f)
        circlePaint.setARGB(255, 255, 255, 255)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(circleX.toFloat(), circleY, circleRadius.toFloat(), circlePaint)
        secondPaint.strokeWidth = width.toFloat()
        secondPaint.color = WeightManager.getWeightColor(status, context, method)
        // A stroke straddles its radius, so with a 12px dot and a 6px stroke the ring's radius is
        // 12 + 1 + 3 = 16 and its inner edge sits at 13, leaving a 1px gap around the white dot.
        canvas.drawCircle(
            circleX.toFloat(),
            circleY,
            (circleRadius + 1 + width / 2).toFloat(),
            secondPaint
        )

        // 绘制数值文字
        val mFontMetrics: Paint.FontMetrics = textPaint.fontMetrics

        // des[0..2] are drawn at the three segment boundaries, so des needs at least three
        // entries. Each is shifted left by half the width of its own text. Their
        // baseline is 3 descents above the middle, raised by mSpaceHeight like the bar.
        val valHeight1 = height / 2f - 3 * mFontMetrics.descent
        // Html.fromHtml(...).toString() turns the formatter's output into plain text before it is
        // drawn; the same string is built a second time to measure it, which centres it on the
        // boundary.
        canvas.drawText(Html.fromHtml(unit.getRealWeightDisplay(des[0])).toString(), widthSpace - textPaint.measureText(Html.fromHtml(unit.getRealWeightDisplay(des[0])).toString()) / 2, valHeight1-mSpaceHeight, textPaint)

        canvas.drawText(Html.fromHtml(unit.getRealWeightDisplay(des[1])).toString(), 2 * widthSpace - textPaint.measureText(Html.fromHtml(unit.getRealWeightDisplay(des[1])).toString()) / 2, valHeight1-mSpaceHeight, textPaint)

        canvas.drawText(Html.fromHtml(unit.getRealWeightDisplay(des[2])).toString(), 3 * widthSpace - textPaint.measureText(Html.fromHtml(unit.getRealWeightDisplay(des[2])).toString()) / 2, valHeight1-mSpaceHeight, textPaint)

        // 绘制下方文字
        val status1Width = textPaint.measureText(underWeightSt)

        // Eight descents below the middle, less the same mSpaceHeight, places the labels under the
        // bar rather than over it.
        val valHeight2 = height / 2f + 8 * mFontMetrics.descent
        // Each label is centred on its segment's midpoint by subtracting half its own measured
        // width.
        canvas.drawText(underWeightSt, this.width / 4 / 2 - status1Width / 2, valHeight2-mSpaceHeight, textPaint)

        val status2Width = textPaint.measureText(normalSt)
        canvas.drawText(normalSt, this.width / 4 + this.width / 4 / 2 - status2Width / 2, valHeight2-mSpaceHeight, textPaint)

        val status3Width = textPaint.measureText(overWeightSt)
        canvas.drawText(overWeightSt, this.width / 4 * 2 + this.width / 4 / 2 - status3Width / 2, valHeight2-mSpaceHeight, textPaint)

        val status4Width = textPaint.measureText(obesitySt)
        canvas.drawText(obesitySt, this.width / 4 * 3 + this.width / 4 / 2 - status4Width / 2, valHeight2-mSpaceHeight, textPaint)

        // The paragraph wraps at the full canvas width, measured from the translated origin.
        val staticLayout = StaticLayout(
            "反应和衡量一个人健康状况的重要标志之一",
            desPaint, canvas.width,
            Layout.Alignment.ALIGN_NORMAL,
            1f, 0f, false
        )
        canvas.save()
        // The vertical offset uses valHeight2 without subtracting mSpaceHeight, plus 40 pixels,
        // which places the text below the labels; save and restore keep this translation from
        // reaching any later drawing.
        canvas.translate(DisplayUtil.sp2px(context, 15f).toFloat(), valHeight2 + 40)

        staticLayout.draw(canvas)

        canvas.restore()
    }
}
