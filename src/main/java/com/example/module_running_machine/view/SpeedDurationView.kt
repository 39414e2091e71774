/*
 * Draws a stepped speed-over-time profile from a list of stages into an offscreen bitmap, then
 * tints the part already elapsed. setModelData builds an outline path and a filled area path once
 * the view has a size, creates or reuses a bitmap of that size, and draws both into it.
 * setModelProgress paints a rectangle from the left edge to the elapsed fraction, and reset
 * redraws the bare profile. onDraw only copies the bitmap, so setModelProgress and reset have no
 * effect until setModelData's posted block has run.
 */
package com.example.module_running_machine.view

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
import com.example.module_running_machine.data.StageBean

class SpeedDurationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePath by lazy { Path() }

    private val targetPath by lazy { Path() }

    private val currentPath by lazy { Path() }

    private val currentLinePath by lazy { Path() }

    private val linePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.GREEN
            strokeWidth = 10f
            style = Paint.Style.STROKE
        }
    }

    private val targetPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.parseColor("#545D61")
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    // SRC_IN only colors the pixels already covered by the drawn profile
    private val currentPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#0A79C3")
            xfermode = PorterDuffXfermode(
                PorterDuff.Mode.SRC_IN
            )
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
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Offscreen image holding the profile and any progress tint; it stays null until the block
     * posted by setModelData runs.
     */
    private var canvasBitmap: Bitmap? = null

    private var bitmapCanvas: Canvas? = null

    /**
     * Clears every pixel and redraws the last built paths, which removes the progress tint.
     */
    fun reset() {
        bitmapCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        bitmapCanvas?.apply {
            drawPath(targetPath, targetPaint)
            drawPath(linePath, linePaint)
        }
    }

    fun setModelProgress(duration: Int, durations: Int) {
        // Integer arithmetic: width 600, duration 30, durations 120 gives 150 px. durations must
        // be nonzero. The bitmap is not cleared here, so earlier tints remain.
        val left = width * duration / durations
        currentPath.reset()
        currentPath.apply {
            moveTo(0f, 0f)
            lineTo(0f, height.toFloat())
            lineTo(left.toFloat(), height.toFloat())
            lineTo(left.toFloat(), 0f)
        }
        bitmapCanvas?.apply {
            drawPath(currentPath,currentPaint)
            postInvalidate()
        }
    }

    fun setModelData(data: List<StageBean>) {
        // Posting defers the work until layout, so width and height are real rather than zero.
        post {
            var maxSpeed = 0.0
            var durations = 0
            data.forEach {
                // An unparseable speed returns from run only, so its duration still counts toward
                // the total but it is left out of the maximum.
                kotlin.run {
                    durations += it.duration
                    val speed: Double = it.speed.toDoubleOrNull() ?: return@run
                    if (speed > maxSpeed) {
                        maxSpeed = speed
                    }
                }
            }
            var durationLeft = 0f
            val bias = height.toFloat()
            linePath.reset()
            linePath.moveTo(durationLeft, bias)

            targetPath.reset()
            targetPath.moveTo(durationLeft, bias)
            var duration = 0
            data.forEach {
                duration += it.duration
                // Speed maps to y with maxSpeed at the top: height 400, speed 6, max 8 gives 400 *
                // (1 - 0.75) = 100. An unparseable speed falls to the bottom edge.
                val speedBias =
                    (height * (1 - (it.speed.toDoubleOrNull() ?: 0.0) / maxSpeed)).toFloat()
                // A vertical segment to the stage's speed, then a horizontal one to its end, gives
                // the step shape.
                linePath.lineTo(durationLeft, speedBias)

                targetPath.lineTo(durationLeft, speedBias)
                // The x of the stage's end is width times the running duration over the total,
                // divided as integers before the float conversion.
                durationLeft = (width * duration / durations).toFloat()
                linePath.lineTo(durationLeft, speedBias)

                targetPath.lineTo(durationLeft, speedBias)
            }
            // Dropping to the bottom-right corner and closing makes targetPath enclose the area
            // under the steps.
            targetPath.lineTo(width.toFloat(), height.toFloat())

            targetPath.close()

            // Bitmap and canvas are reused by later calls while the view size stays the same.
            if (canvasBitmap == null || canvasBitmap?.width != width || canvasBitmap?.height != height) {
                canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmapCanvas = Canvas(canvasBitmap!!)
            }
            if (bitmapCanvas == null) {
                bitmapCanvas = Canvas(canvasBitmap!!)
            }
            bitmapCanvas?.apply {
                // Clears old profiles and tint before redrawing, since the bitmap may be reused.
                drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                drawPath(targetPath, targetPaint)
                drawPath(linePath, linePaint)
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvasBitmap?.let { canvas?.drawBitmap(it, 0f, 0f, null) }
    }
}
