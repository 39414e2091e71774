package com.tormenix.module_ring.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.bean.GradientChartBean

/**
 *    desc   : 运动详情的心率曲线：横轴为运动时长，纵轴在最低与最高心率之间；线下方填充从上到下渐隐的颜色
 */
class GradientLineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val lineColor = Color.parseColor("#FFFF533D")

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ConvertUtils.dp2px(2f).toFloat()
        color = lineColor
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private var chartData: GradientChartBean? = null

    private val linePath = Path()
    private val fillPath = Path()

    fun setChartData(data: GradientChartBean) {
        chartData = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = chartData ?: return
        val points = data.averageHeartRateBeanList
        if (points.isEmpty() || width == 0 || height == 0) return
        val padding = linePaint.strokeWidth
        val chartHeight = height - padding * 2
        val maxTime = if (data.duration > 0) data.duration.toFloat() else points.maxOf { it.startTime }.coerceAtLeast(1).toFloat()
        val range = (data.maxHeartRate - data.minHeartRate).coerceAtLeast(1).toFloat()
        linePath.reset()
        fillPath.reset()
        points.forEachIndexed { index, bean ->
            val x = (bean.startTime / maxTime).coerceIn(0f, 1f) * width
            val y = padding + chartHeight * (1f - ((bean.averageHeartRate - data.minHeartRate) / range).coerceIn(0f, 1f))
            if (index == 0) {
                linePath.moveTo(x, y)
                fillPath.moveTo(x, height.toFloat())
            } else {
                linePath.lineTo(x, y)
            }
            fillPath.lineTo(x, y)
            if (index == points.size - 1) fillPath.lineTo(x, height.toFloat())
        }
        fillPath.close()
        fillPaint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(),
            Color.argb(102, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)),
            Color.argb(0, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)), Shader.TileMode.CLAMP)
        canvas.drawPath(fillPath, fillPaint)
        canvas.drawPath(linePath, linePaint)
    }
}
