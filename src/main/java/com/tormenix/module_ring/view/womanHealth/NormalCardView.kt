/*
 * Draws a row of rounded bars, one per MenstruationPeriodData in list order, each coloured by its
 * menstruation level, and writes each bar's bounds back onto its data item. setNormalViewData
 * replaces the list and schedules a redraw. The horizontal layout uses the HealthIndexViewUtils
 * ratios, the same ones PeriodAnimaView uses for its columns.
 */
package com.tormenix.module_ring.view.womanHealth

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.bean.MenstruationPeriodData
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.MenstruationStateCard
import com.tormenix.module_ring.view.HealthIndexViewUtils

/**
 *    desc   : 经期正常卡片：一周七天的经期条，经期日实心，预测日浅色，其余日子灰色
 */
class NormalCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val _barHeight = ConvertUtils.dp2px(8f).toFloat()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val _periodColor = Color.parseColor("#FFFF6B8B")
    private val _forecastColor = Color.parseColor("#FFFFD1DB")
    private val _emptyColor = Color.parseColor("#FFF1F5F9")

    private var curCardType = MenstruationStateCard.NORMAL

    private var curCardData = listOf<MenstruationPeriodData>()

    private val rectF = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is whatever the parent offers. Height is the 8dp bar height, kept within the
        // parent's limit, and onDraw centres the bar vertically when the view is taller.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(_barHeight.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One unit is the view width divided by totalRatio, and each bar is ContentRatio units
        // wide followed by a SpaceRatio gap; an empty list draws nothing.
        val widthUnit = width.toFloat() / HealthIndexViewUtils.totalRatio
        val radius = _barHeight / 2f
        val top = (height - _barHeight) / 2f
        var left = 0f
        curCardData.forEach { data ->
            val right = left + widthUnit * HealthIndexViewUtils.ContentRatio
            paint.color = when {
                data.menstruationLevel == MenstruationLevel.Light || data.menstruationLevel == MenstruationLevel.Middle
                        || data.menstruationLevel == MenstruationLevel.Heavy -> _periodColor
                data.menstruationLevel == MenstruationLevel.Forecast || data.menstruationLevel == MenstruationLevel.FutureForecast -> _forecastColor
                else -> _emptyColor
            }
            rectF.set(left, top, right, top + _barHeight)
            canvas.drawRoundRect(rectF, radius, radius, paint)
            // A new RectF is stored here because rectF is reused for the next bar.
            data.rectF = RectF(rectF)
            left = right + HealthIndexViewUtils.SpaceRatio * widthUnit
        }
    }

    fun setNormalViewData(type: MenstruationStateCard, data: List<MenstruationPeriodData>) {
        curCardType = type
        curCardData = data
        // postInvalidate lets this be called off the main thread.
        postInvalidate()
    }
}
