/*
 * Draws a step chart of stages in which each StageBean becomes a horizontal segment. Its width is
 * the stage's share of the total duration, and its height is its speed relative to the highest
 * speed. setModelData builds an open stepped outline and a closed area under it once the view's
 * size is read. setModelProgress builds a rectangle from the left edge over the elapsed fraction.
 * onDraw clips to the area, so the grey fill, white outline and progress rectangle all stay inside
 * the stepped shape.
 */
package com.example.module_running_machine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.example.module_running_machine.data.StageBean

/**
 * 速度-时长模式图
 */
class SpeedDurationModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private var maxSpeed = 0.0
    private var totalDuration = 0
    private val stageData = ArrayList<StageBean>()

    private val linePath: Path by lazy { Path() }
    private val targetPath: Path by lazy { Path() }

    private val currentPath: Path by lazy { Path() }

    private val linePaint by lazy { getDefaultPaint(Color.WHITE, 10f, Paint.Style.STROKE) }

    private val currentPaint by lazy {
        getDefaultPaint(
            Color.parseColor("#4D0A79C3"), null,
            Paint.Style.FILL
        )
    }

    private fun getDefaultPaint(
        setColor:Int,
        setStrokeWidth: Float? = null,
        setStyle: Paint.Style? = null
    ): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = setColor
        setStyle?.let { paint.style = it }
        setStrokeWidth?.let { paint.strokeWidth = it }
        return paint
    }


    /**
     * 设置当前运行模式的进度
     */
    fun setModelProgress(current: Int, total: Int) {
        // Integer math, e.g. width 1000, current 30 and total 120 give x = 250; total must be
        // nonzero or the division throws ArithmeticException.
        val x = width * current / total
        currentPath.reset()
        currentPath.moveTo(0f, height.toFloat())
        currentPath.lineTo(0f, 0f)
        currentPath.lineTo(x.toFloat(), 0f)
        currentPath.lineTo(x.toFloat(), height.toFloat())
        currentPath.close()
        postInvalidate()
    }

    /**
     * 设置模式数据
     */
    fun setModelData(data: List<StageBean>) {
        stageData.clear()
        stageData.addAll(data)
        // Defers the work to the view's UI-thread queue, so width and height are read then rather
        // than at call time.
        post {
            totalDuration = 0
            maxSpeed = 0.0
            stageData.forEach {
                totalDuration += it.duration
                // Speeds are strings; entries that don't parse are left out of the maximum and
                // drawn at zero height.
                it.speed.toDoubleOrNull()?.let { s ->
                    if (s > maxSpeed) {
                        maxSpeed = s
                    }
                }

            }

            var preX = 0f
            var preY = height.toFloat()
            var tmpTotal = 0
            targetPath.reset()
            targetPath.moveTo(0f, preY)
            linePath.reset()
            linePath.moveTo(0f, preY)
            stageData.forEach {
                tmpTotal += it.duration
                // Higher speed sits higher, e.g. height 200 and maxSpeed 10 put speed 5 at y = 100
                // and speed 10 at y = 0; if maxSpeed stays 0 this gives NaN or Infinity.
                preY = (height * (1 - (it.speed.toDoubleOrNull() ?: 0.0) / maxSpeed)).toFloat()
                targetPath.lineTo(preX, preY)
                linePath.lineTo(preX, preY)
                // Integer division before toFloat, e.g. width 1000 and durations 60 then 40 end
                // the segments at x = 600 and x = 1000.
                preX = (width * tmpTotal / totalDuration).toFloat()
                targetPath.lineTo(preX, preY)
                linePath.lineTo(preX, preY)
            }

            // Drops to the bottom-right corner so the closed path encloses the area under the
            // steps.
            targetPath.lineTo(width.toFloat(), height.toFloat())
            targetPath.close()
            invalidate()
        }

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            // Clip first so the later calls paint only inside the stepped area, which also hides
            // part of the 10px outline stroke.
            clipPath(targetPath)
            drawColor(Color.LTGRAY)
            drawPath(linePath, linePaint)
            drawPath(currentPath, currentPaint)
        }
    }
}
