package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.ConvertUtils
import kotlin.math.max
import kotlin.math.min

/**
 * The blood pressure card's readings as vertical bars, one per reading in list order, each from the
 * diastolic to the systolic value, scaled between the lowest and highest value shown. A reading
 * with a non-positive value leaves its slot empty; with no data only the background is drawn.
 */
class SysDiaRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val sysDiaDataList = mutableListOf<SysDiaData>()

    private val backgroundCorner = ConvertUtils.dp2px(8f).toFloat()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = "#FFF6F2".toColorInt()
        style = Paint.Style.FILL
    }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = "#EA3A24".toColorInt()
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = ConvertUtils.dp2px(6f).toFloat()
    }

    fun setData(list: List<SysDiaData>) {
        sysDiaDataList.clear()
        sysDiaDataList.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundCorner, backgroundCorner, backgroundPaint)
        val shown = sysDiaDataList.filter { it.sysValue > 0 && it.diaValue > 0 }
        if (shown.isEmpty()) return
        val maxValue = shown.maxOf { max(it.sysValue, it.diaValue) }
        val minValue = shown.minOf { min(it.sysValue, it.diaValue) }
        val span = if (maxValue == minValue) 1f else maxValue - minValue
        val radius = rangePaint.strokeWidth / 2f
        val slot = width.toFloat() / sysDiaDataList.size
        val usable = height - rangePaint.strokeWidth
        sysDiaDataList.forEachIndexed { index, data ->
            if (data.sysValue <= 0 || data.diaValue <= 0) return@forEachIndexed
            val x = slot * index + slot / 2f
            val top = radius + usable * (1 - (max(data.sysValue, data.diaValue) - minValue) / span)
            val bottom = radius + usable * (1 - (min(data.sysValue, data.diaValue) - minValue) / span)
            canvas.drawLine(x, top, x, bottom, rangePaint)
        }
    }
}
