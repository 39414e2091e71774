/*
 * Renders a stepped speed profile into an offscreen bitmap and paints progress onto that bitmap,
 * so the frame is not rebuilt on each draw. setModelData runs after layout. It scales the stages
 * into an open outline and a closed area, makes the bitmap when the size changes, and draws the
 * area and then the outline. setModelProgress adds a progress rectangle with SRC_IN, so only
 * pixels already covered by the profile are recoloured, and reset redraws the bare profile to
 * remove it. onDraw only copies the bitmap to the screen, so nothing appears until setModelData
 * has run.
 */
package com.tormenix.module_running_machine.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.tormenix.module_ble.ftms.bean.StageBean
import com.tormenix.module_running_machine.R

class SpeedDurationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    private val linePath by lazy {
        Path()
    }

    private val targetPath by lazy {
        Path()
    }

    private val currentPath by lazy {
        Path()
    }

    private val currentLinePath by lazy {
        Path()
    }

    private val linePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.WHITE
            strokeWidth = 2f
            style = Paint.Style.STROKE
        }
    }

    private val targetPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            color = context.resources.getColor(R.color.color545D61, null)
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    // Paints progress only over the already drawn target area
    private val currentPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.resources.getColor(R.color.color0A79C3, null)
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
    }

    private val currentLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.RED
            strokeWidth = 10f
            style = Paint.Style.STROKE
        }
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Clears the bitmap and redraws the area and outline from the last built paths, wiping all
     * painted progress; does nothing before setModelData has made the canvas.
     */
    fun reset() {
        bitmapCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        bitmapCanvas?.drawPath(
            targetPath,
            targetPaint
        )
        bitmapCanvas?.drawPath(
            linePath,
            linePaint
        )
    }

    /**
     * Offscreen image holding the profile and progress; its size follows the view as it was when
     * setModelData last ran.
     */
    private var canvasBitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null

    fun setModelProgress(current: Int, total: Int) {
        // Elapsed share of the width in integer math, e.g. width 400, current 30 and total 120
        // give x 100; total must be non-zero.
        val w = width * current / total
        currentPath.reset()
        currentPath.moveTo(0f, 0f)
        currentPath.lineTo(0f, height.toFloat())
        currentPath.lineTo(w.toFloat(), height.toFloat())
        currentPath.lineTo(w.toFloat(), 0f)
        // Drawn over earlier progress without clearing, so the covered span only grows until reset
        // or setModelData runs; calls made before the bitmap exists draw nothing.
        bitmapCanvas?.let {
            it.drawPath(currentPath, currentPaint)
            postInvalidate()
        }
    }

    fun setModelData(data: List<StageBean>) {
        // Posted so width and height come from the laid-out view; data is read only when the
        // runnable runs.
        post {
            var startX = 0f
            var totalTimeY = 0
            var max = 0.0
            var totalDuration = 0
            data.forEach {
                totalDuration += it.duration
                it.speed.toDoubleOrNull()?.let { speed ->
                    if (speed > max) max = speed
                }
            }
            val h = height.toFloat()
            linePath.reset()
            linePath.moveTo(0f, h)
            targetPath.reset()
            targetPath.moveTo(0f, h)
            data.forEach {
                totalTimeY += it.duration
                val x = startX
                // Higher speed is drawn closer to the top of the view
                val y = ((1 - (it.speed.toDoubleOrNull() ?: 0.0) / max) * height).toFloat()
                linePath.lineTo(x, y)
                targetPath.lineTo(x, y)
                // Each step ends at the running duration's share of the width, e.g. durations 10
                // and 30 on width 400 end at 100 and 400.
                val nextX = (width * totalTimeY / totalDuration).toFloat()
                startX = nextX
                linePath.lineTo(nextX, y)
                targetPath.lineTo(nextX, y)
            }
            targetPath.lineTo(width.toFloat(), height.toFloat())
            targetPath.close()
            // The bitmap is made again only when the view's size has changed since the last call.
            // Width and height must be non-zero for createBitmap.
            if (canvasBitmap == null || canvasBitmap?.width != width || canvasBitmap?.height != height) {
                canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmapCanvas = Canvas(canvasBitmap!!)
            }
            if (bitmapCanvas == null) {
                bitmapCanvas = Canvas(canvasBitmap!!)
            }
            // The old profile and progress are cleared. The target is drawn before the line, so the
            // line stays on top and both become destination pixels for the SRC_IN progress.
            bitmapCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            bitmapCanvas?.drawPath(
                targetPath,
                targetPaint
            )
            bitmapCanvas?.drawPath(
                linePath,
                linePaint
            )
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvasBitmap?.let {
            // A null paint draws the bitmap as it is; before the first setModelData nothing is
            // drawn.
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }
}
