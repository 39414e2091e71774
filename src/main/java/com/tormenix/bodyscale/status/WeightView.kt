/*
 * Draws a horizontal bar of four equal-width colored segments centered vertically in the view. A
 * white dot with a colored ring marks the segment chosen by `status`, and the ring color comes
 * from `WeightManager.getWeightColor` using `status` and `method`. Above the bar, the three values
 * in `des` are printed at the inner segment boundaries. Below it, a category label is centered
 * under each segment. Every input is fixed at construction, and the paints are configured once in
 * `init`, so `onDraw` only reads that state and redraws the same picture each time.
 */
package com.tormenix.bodyscale.status

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.util.AttributeSet
import android.view.View
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.manager.WeightManager
import com.tormenix.common.screenshot.utils.dip2px
import com.tormenix.common.utils.getRealWeightDisplay
import com.tormenix.module.utils.DisplayUtil

/**
 * Four-segment weight range bar (underweight, normal, overweight, obesity) with a marker for the current status.
 */
class WeightView @JvmOverloads constructor(context: Context, val value: String, val des: FloatArray, val status: Int, val unit:Int,val method: Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * One paint serves all four segments, and its color is reassigned before each `drawRect`.
     */
    private val startPaint = Paint()
    /**
     * Half the bar's thickness in pixels, assigned in `init` from 3dp, so the bar is 6dp tall.
     */
    private var mHeight: Int
    private val circlePaint: Paint = Paint()
    private val secondPaint: Paint = Paint()
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val underWeightSt = context.getString(R.string.scale_target_underweight)
    private val normalSt = context.getString(R.string.normality)
    private val overWeightSt = context.getString(R.string.scale_target_overweight)
    private val obesitySt = context.getString(R.string.scale_target_obesity)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startPaint.color = Color.parseColor("#3474EA")
        // Each segment is a quarter of `width` wide, and the bar spans height/2 ± mHeight. With
        // width = 400, the green segment covers x 100 to 200.
        canvas.drawRect(0f, height/2f - mHeight, width/4f, height/2f + mHeight, startPaint)
        startPaint.color = Color.parseColor("#3ACC71")
        canvas.drawRect(width/4f, height/2f - mHeight, width/4f*2, height/2f + mHeight, startPaint)
        startPaint.color = Color.parseColor("#F0C409")
        canvas.drawRect(width/4f*2, height/2f - mHeight, width/4f*3, height/2f + mHeight, startPaint)
        startPaint.color = Color.parseColor("#E81D52")
        canvas.drawRect(width/4f*3, height/2f - mHeight, width/4f*4, height/2f + mHeight, startPaint)
        // Uses integer math throughout. With width = 401, width/4 is 100, so status 1 gives 100 +
        // 50 = 150. A status outside 0..3 keeps width/2, the green–yellow boundary.
        var x = width / 2
        when (status) {
            0 -> x = width / 4 / 2
            1 -> x = width / 4 + width / 4 / 2
            2 -> x = width / 4 * 2 + width / 4 / 2
            3 -> x = width / 4 * 3 + width / 4 / 2
        }
        // The ring's radius is circleRadius + 1 + radius/2, and its stroke is radius wide centered
        // on that path, so its inner edge sits 1px outside the white dot. At density 2: dot 8px,
        // stroke 4px, ring path 11px, stroke spans 9 to 13px.
        val circleRadius = dip2px(context, 4f)
        val radius = dip2px(context, 2f)
        circlePaint.setARGB(0xff, 0xff, 0xff, 0xff)
        circlePaint.strokeWidth = 3f
        canvas.drawCircle(x.toFloat(), height/2f, circleRadius.toFloat(), circlePaint)
        secondPaint.strokeWidth = radius.toFloat()
        secondPaint.color = WeightManager.getWeightColor(status, context,method)
        canvas.drawCircle(x.toFloat(), height/2f, (circleRadius + 1 + radius / 2).toFloat(), secondPaint)
        // This local shadows View.height, so the view's own height is reached through
        // `this.height`. The value labels' baseline sits three font descents above the bar's
        // center line.
        val height: Float
        val fontMetrics = textPaint.fontMetrics
        height = this.height / 2f - fontMetrics.descent*3
        // `des` must hold at least three entries, mapped to x = width/4, width/2 and 3·width/4.
        // `fromHtml(...).toString()` keeps only the plain text, so any markup styling is not
        // drawn.
        val spanned = Html.fromHtml(getRealWeightDisplay(this.unit,des[0]))
        val spanned1 = Html.fromHtml(getRealWeightDisplay(this.unit,des[1]))
        val spanned2 = Html.fromHtml(getRealWeightDisplay(this.unit,des[2]))
        // Each value is centered on its boundary by subtracting half of its measured width.
        canvas.drawText(spanned.toString(), this.width / 4f - textPaint.measureText(spanned.toString()) / 2, height, textPaint)
        canvas.drawText(spanned1.toString(), this.width / 4f * 2 - textPaint.measureText(spanned1.toString()) / 2, height, textPaint)
        canvas.drawText(spanned2.toString(), this.width / 4f * 3 - textPaint.measureText(spanned2.toString()) / 2, height, textPaint)
        // The category labels' baseline sits eight descents below center. With a descent of 4px,
        // that is 32px below the middle.
        val height2 = this.height / 2f + fontMetrics.descent*8
        val baseX2 = textPaint.measureText(underWeightSt)
        // `this.width / 4 / 2` is integer division and is then offset by half the label's float
        // width, as with the marker position.
        canvas.drawText(underWeightSt, this.width / 4 / 2 - baseX2 / 2, height2, textPaint)
        val baseX3 = textPaint.measureText(normalSt)
        canvas.drawText(normalSt, this.width / 4 + this.width / 4 / 2 - baseX3 / 2, height2, textPaint)
        val baseX4 = textPaint.measureText(overWeightSt)
        canvas.drawText(overWeightSt, this.width / 4 * 2 + this.width / 4 / 2 - baseX4 / 2, height2, textPaint)
        val baseX5 = textPaint.measureText(obesitySt)
        canvas.drawText(obesitySt, this.width / 4 * 3 + this.width / 4 / 2 - baseX5 / 2, height2, textPaint)
    }

    init {
        startPaint.style = Paint.Style.FILL
        startPaint.isAntiAlias = true
        mHeight = dip2px(context, 3f)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        secondPaint.isAntiAlias = true
        secondPaint.style = Paint.Style.STROKE
        secondPaint.color = Color.parseColor("#3ACC71")
        textPaint.color = Color.parseColor("#333333")
        // Label and value text is 13sp, converted to pixels once here.
        textPaint.textSize = DisplayUtil.sp2px(context, 13f).toFloat()
    }
}
