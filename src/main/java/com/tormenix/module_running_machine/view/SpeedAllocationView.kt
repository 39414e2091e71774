/*
 * Draws a pace-split report as stacked horizontal rounded bars, one row per SpeedAllocationBean.
 * Paints are built once in the constructor. updateData stores the list, finds the largest time and
 * requests a redraw. onMeasure sizes the height from the row count, and onDraw lays the rows out
 * from top to bottom. Each entry not flagged isLast gets a colored bar proportional to its time,
 * plus its number and pace. An isLast entry gets only the grey background and a localized
 * less-than-one-unit message.
 */
package com.tormenix.module_running_machine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.tormenix.module.utils.setFontStyle
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.SpeedAllocationBean
import com.tormenix.module_running_machine.utils.DatabaseUtils

/**
 * 运动报告：速度分配
 */
class SpeedAllocationView : View {
    var speedAllocationBean: ArrayList<SpeedAllocationBean>? = null//速度分配数据
    /**
     * Height of each row in pixels, used for the bar rectangles, text centering and the height set
     * in onMeasure.
     */
    private var cylinderWidth = 60f//圆柱高度
    /**
     * Half the row height, used as both corner radii so the bar ends are semicircles.
     */
    private var halfAngleRange = cylinderWidth / 2//画半圆的半径
    /**
     * Vertical gap in pixels between rows.
     */
    private var topInterval = 20//顶部间距

    /**
     * Recomputed by updateData, so it holds the largest time in the current list.
     */
    var maxValue = 0;//最大值

    var bgPaint: Paint? = null
    var surfacePaint: Paint? = null
    var textPaint: Paint? = null
    var lackTextPaint: Paint? = null
    var textSize = 30f
    private var textLeftInterval = 30f//左间距

    var textRightInterval = 30f//右间距
    /**
     * X position of the pace text, to the right of the row number drawn at textLeftInterval.
     */
    private var speedTextLeftInterval = 100f//


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttrs()
    }

    private fun initAttrs() {
        initPaint()
    }

    private fun initPaint() {
        bgPaint = Paint()
        bgPaint?.apply {
            isAntiAlias = true
            color = resources.getColor(R.color.color_eeeeee, null)

        }
        surfacePaint = Paint()
        surfacePaint?.apply {
            isAntiAlias = true
            color = resources.getColor(R.color.colorFF04c2b1, null)

        }

        textPaint = Paint()
        textPaint?.apply {
            isAntiAlias = true
            // Qualified because inside apply a bare textSize would refer to the Paint's own
            // property.
            textSize = this@SpeedAllocationView.textSize
            color = resources.getColor(R.color.white, null)
        }
        textPaint?.apply {
            setFontStyle(context, 1)
        }

        lackTextPaint = Paint()
        lackTextPaint?.apply {
            isAntiAlias = true
            textSize = this@SpeedAllocationView.textSize
            color = resources.getColor(R.color.color999999, null)
        }
        lackTextPaint?.apply {
            setFontStyle(context, 0)
        }
    }

    /**
     * 设置数据
     *
     */
    fun updateData(speedAllocationBean: ArrayList<SpeedAllocationBean>) {
        // The list is stored as given, then maxValue is rescanned so bar lengths are relative to
        // the longest time, including the last entry's time.
        this.speedAllocationBean = speedAllocationBean
        maxValue = 0
        speedAllocationBean.forEach {
            if (it.time > maxValue) {
                maxValue = it.time
            }
        }
        // invalidate only schedules onDraw. The height from onMeasure reflects a new list size
        // only after a layout pass.
        invalidate()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mMeasureWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val mMeasureWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val mMeasureHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (mMeasureWidthMode == MeasureSpec.EXACTLY && mMeasureWidthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(mMeasureWidthSize, mMeasureHeightSize)
        } else {
            speedAllocationBean?.let {
                if (it.size > 0) {
                    // Height is rows plus gaps: 3 entries give 3*60 + 2*20 = 220 pixels. With a
                    // null or empty list, the size set by super.onMeasure stays.
                    setMeasuredDimension(
                        mMeasureWidthSize,
                        (it.size * cylinderWidth + (it.size - 1) * topInterval).toInt()
                    )
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBg(canvas)
    }

    /**
     * 绘制背景
     *
     * @param canvas Canvas
     */
    private fun drawBg(canvas: Canvas) {
        speedAllocationBean?.let { speedAllocationBeans ->
            val count = speedAllocationBeans.size
            var top = 0f
            for (i in 0 until count) {
                // Each row first gets a full-width grey rounded background.
                var rect = RectF(0f, top, width.toFloat(), top + cylinderWidth)
                bgPaint?.let {
                    canvas.drawRoundRect(rect, halfAngleRange, halfAngleRange, it)
                }
                if (!speedAllocationBeans[i].isLast) {
                    // Bar length scales time to width: time 300, maxValue 400 and width 800 give
                    // 600 pixels, so the longest time fills the row.
                    val value = speedAllocationBeans[i].time.toFloat() / maxValue.toFloat() * width
                    Log.e(
                        "TAG1111111",
                        "drawBg: ${speedAllocationBeans[i].time} ${speedAllocationBeans[i].speedAllocation}  $maxValue  $value"
                    )
                    rect = RectF(0f, top, value, top + cylinderWidth)
                    surfacePaint?.let {
                        canvas.drawRoundRect(rect, halfAngleRange, halfAngleRange, it)
                    }
                }

                //圆柱上方文字
                val y = top + ((cylinderWidth - (textPaint!!.ascent() + textPaint!!.descent())) / 2)
                // Full rows show their 1-based number and their pace. The last entry gets no bar
                // and shows a single grey string instead.
                if (!speedAllocationBeans[i].isLast) {
                    textPaint?.let {
                        canvas.drawText((i + 1).toString(), textLeftInterval, y, it)
                    }
                    textPaint?.let {
                        canvas.drawText(
                            speedAllocationBeans[i].speedAllocation,
                            speedTextLeftInterval,
                            y,
                            it
                        )
                    }
                } else {
                    lackTextPaint?.let {
                        canvas.drawText(

                            if (DatabaseUtils.getMileageUnitIsMi()) {
                                val string = context.getString(R.string.key_time_lessthan1mile)
                                val value =
                                    speedAllocationBeans[i].speedAllocation
                                string.replace("XXX", value, true)
                            } else {
                                val string = context.getString(R.string.key_time_lessthan1km)
                                val value = speedAllocationBeans[i].speedAllocation
                                string.replace("XXX", value, true)
                            },
                            textLeftInterval, y, it
                        )
                    }

                }
                // Steps to the next row, so the rows end exactly at the height onMeasure computed.
                top += (topInterval + cylinderWidth)

            }
        }
    }


}
