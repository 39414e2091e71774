/*
 * Draws a horizontal row of small rounded squares, one for each heart-rate stage whose percentage
 * is above zero, each filled with that stage's color. setHeartRateData sorts the stages by stage
 * value and triggers a redraw, and onDraw places the squares left to right with a fixed gap.
 * Percentage only decides whether a stage appears, not how large its square is.
 */
package com.tormenix.module_ring.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.tormenix.module_ring.bean.HeartRateStageBean
import com.tormenix.module_ring.enums.HeartRateStage

/**
 * 描述:心率分期显示图形
 */
class HeartRateHorizontalView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attributeSet, defStyleAttr
) {

    /**
     * One dp in pixels. Square size, gap and corner radius are multiples of it: 8 dp squares, 2 dp
     * gaps and a 2 dp radius.
     */
    private val adaptationDp: Int = ConvertUtils.dp2px(1f)

    private val itemLeftOffset: Int = adaptationDp * 2

    private val widthAndHeight: Int = adaptationDp * 8

    private val halfAngleRange: Float = (adaptationDp * 2).toFloat()

    private val mPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private var dataList: List<HeartRateStageBean> = listOf()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is fixed to one square, 8 dp.
        setMeasuredDimension(widthMeasureSpec, widthAndHeight)
    }

    fun setHeartRateData(heartRateStageData: List<HeartRateStageBean>) {
        // Sorted into a new list, so squares follow stage order whatever the input order.
        dataList = heartRateStageData.sortedBy { it.stage }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var startL = 0f
        dataList.forEach { heartRateStageBean ->
            if (heartRateStageBean.percentage > 0) {
                // Example: the third drawn square spans 20..28 dp, after two 8 dp squares each
                // followed by a 2 dp gap.
                val endR = startL + widthAndHeight

                mPaint.apply {
                    color = ContextCompat.getColor(
                        context, HeartRateStage.getHeartRateStageType(heartRateStageBean.stage).stageColor
                    )
                }

                canvas.drawRoundRect(
                    startL, 0f, endR, widthAndHeight.toFloat(), halfAngleRange, halfAngleRange, mPaint
                )

                // startL advances only for drawn squares, so skipped stages leave no empty slot.
                startL = endR + itemLeftOffset
            }
        }
    }
}
