package com.tormenix.module_ring.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.bean.HeartRateStageBean
import com.tormenix.module_ring.enums.HeartRateStage

/**
 *    desc   : 运动详情的心率区间：每个区间一行，左边区间名，中间按占比画的色条，右边占比
 */
class HeartRateStageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val _rowHeight = ConvertUtils.dp2px(32f).toFloat()
    private val _barHeight = ConvertUtils.dp2px(10f).toFloat()
    private val _titleWidth = ConvertUtils.dp2px(72f).toFloat()
    private val _percentWidth = ConvertUtils.dp2px(44f).toFloat()

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF626C83")
        textSize = ConvertUtils.sp2px(12f).toFloat()
    }

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgColor = Color.parseColor("#FFF1F5F9")

    private val rectF = RectF()

    private var stageList = listOf<HeartRateStageBean>()

    fun setHeartRateList(list: List<HeartRateStageBean>) {
        stageList = list
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize((_rowHeight * stageList.size).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barLeft = _titleWidth
        val barMaxWidth = width - _titleWidth - _percentWidth
        val radius = _barHeight / 2f
        stageList.forEachIndexed { index, bean ->
            val stage = HeartRateStage.getHeartRateStageType(bean.stage)
            val centerY = _rowHeight * index + _rowHeight / 2f
            val baseline = centerY - (textPaint.fontMetrics.bottom + textPaint.fontMetrics.top) / 2f
            canvas.drawText(stage.stageTitle, 0f, baseline, textPaint)
            rectF.set(barLeft, centerY - radius, barLeft + barMaxWidth, centerY + radius)
            barPaint.color = bgColor
            canvas.drawRoundRect(rectF, radius, radius, barPaint)
            val percentage = bean.percentage.coerceIn(0, 100)
            if (percentage > 0) {
                rectF.right = barLeft + barMaxWidth * percentage / 100f
                barPaint.color = context.getColor(stage.stageColor)
                canvas.drawRoundRect(rectF, radius, radius, barPaint)
            }
            val percentText = "$percentage%"
            canvas.drawText(percentText, width - textPaint.measureText(percentText), baseline, textPaint)
        }
    }
}
