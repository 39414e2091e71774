package com.tormenix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.tormenix.module.utils.DisplayUtil
import kotlin.math.min

/**
 * 报告身体成分环形图：每段按占比（百分数）画一段圆弧，颜色为对应的颜色资源id
 */
class ReportDoughnutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val ratios = arrayListOf<Float>()
    private val colors = arrayListOf<Int>()
    private val strokeWidth = DisplayUtil.dip2px(context, 16f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@ReportDoughnutView.strokeWidth
    }
    private val rect = RectF()

    fun setData(ratioList: List<Float>, colorList: List<Int>) {
        ratios.clear()
        ratios.addAll(ratioList)
        colors.clear()
        colors.addAll(colorList)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = ratios.sum()
        if (total <= 0f) return
        val size = min(width, height) - strokeWidth
        rect.set((width - size) / 2f, (height - size) / 2f, (width + size) / 2f, (height + size) / 2f)
        // 从12点方向顺时针画
        var start = -90f
        ratios.forEachIndexed { index, ratio ->
            val sweep = ratio / total * 360f
            paint.color = ContextCompat.getColor(context, colors.getOrNull(index) ?: return@forEachIndexed)
            canvas.drawArc(rect, start, sweep, false, paint)
            start += sweep
        }
    }
}
