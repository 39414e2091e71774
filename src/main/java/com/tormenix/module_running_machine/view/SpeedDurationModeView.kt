/*
 * Draws a stepped speed profile of training stages as a filled shape with a white outline, and
 * shades the elapsed share of it in a progress colour. setModelData keeps a copy of the stages
 * and, after layout, scales them into an open outline path and a closed area path.
 * setModelProgress builds a rectangle from the left edge to the elapsed fraction of the width.
 * onDraw clips to the closed area, so the fill colour and the progress rectangle show only inside
 * the profile.
 */
package com.tormenix.module_running_machine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_running_machine.R

class SpeedDurationModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Largest parsed stage speed; each stage's height is its speed divided by this value.
     */
    private var maxSpeed = 0.0
    private var totalDuration = 0
    private val stageData = arrayListOf<StageBean>()

    private val linePath by lazy {
        Path()
    }

    private val targetPath by lazy {
        Path()
    }

    private val currentPath by lazy {
        Path()
    }

    private val linePaint by lazy {
        getDefaultPaint(Color.WHITE, 2f, Paint.Style.STROKE)
    }

    private val currentPaint by lazy {
        getDefaultPaint(
            context.resources.getColor(R.color.color0A79C3, null),
            setStyle = Paint.Style.FILL
        )
    }

    /**
     * Builds an antialiased paint; style and stroke width are set only when passed, otherwise
     * Paint's defaults stay.
     */
    private fun getDefaultPaint(
        setColor: Int,
        setStrokeWidth: Float? = null,
        setStyle: Paint.Style? = null
    ): Paint {
        return Paint().apply {
            isAntiAlias = true
            isDither = true
            color = setColor
            setStyle?.let {
                style = setStyle
            }
            setStrokeWidth?.let {
                strokeWidth = setStrokeWidth
            }
        }
    }

    fun setModelProgress(current: Int, total: Int) {
        // Integer math: with width 300, current 45 and total 90 the edge lands at x 150; total
        // must be non-zero.
        val w = width * current / total
        currentPath.reset()
        currentPath.moveTo(0f, height.toFloat())
        currentPath.lineTo(0f, 0f)
        currentPath.lineTo(w.toFloat(), 0f)
        currentPath.lineTo(w.toFloat(), height.toFloat())
        currentPath.close()
        postInvalidate()
    }

    fun setModelData(data: List<StageBean>) {
        stageData.clear()
        stageData.addAll(data)
        // Deferred with post so width and height are known after layout; totals are rebuilt from
        // zero on each call.
        post {
            totalDuration = 0
            maxSpeed = 0.0
            stageData.forEach {
                totalDuration += it.duration
                // Speeds that don't parse as numbers are left out of the maximum.
                it.speed.toDoubleOrNull()?.let { speed ->
                    maxSpeed = if (speed > maxSpeed) speed else maxSpeed
                }
            }
            var startX = 0f
            var totalTimeY = 0
            val h = height.toFloat()
            targetPath.reset()
            targetPath.moveTo(0f, h)
            linePath.reset()
            linePath.moveTo(0f, h)
            stageData.forEach {
                totalTimeY += it.duration
                val x = startX
                // Higher speed is drawn closer to the top of the view
                val y = ((1 - (it.speed.toDoubleOrNull() ?: 0.0) / maxSpeed) * height).toFloat()
                targetPath.lineTo(x, y)
                linePath.lineTo(x, y)
                // With width 300 and durations 10 and 20, the first step ends at 300*10/30 = 100
                // and the second at 300.
                val nextX = (width * totalTimeY / totalDuration).toFloat()
                startX = nextX
                targetPath.lineTo(nextX, y)
                linePath.lineTo(nextX, y)
            }
            // Drops to the bottom-right corner so closing runs back along the bottom edge to the
            // start, making a fillable area; linePath stays open as the outline.
            targetPath.lineTo(width.toFloat(), height.toFloat())
            targetPath.close()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clipping first limits the fill colour, outline and progress to the profile area.
        canvas.clipPath(targetPath)
        canvas.drawColor(context.resources.getColor(R.color.color545D61, null))
        canvas.drawPath(linePath, linePaint)
        canvas.drawPath(currentPath, currentPaint)
    }
}
