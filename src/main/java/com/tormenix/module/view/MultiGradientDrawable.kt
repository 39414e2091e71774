/*
 * Fills its bounds with a multi-stop linear gradient. The shader is rebuilt on every bounds
 * change, so before bounds are first set the paint has no shader. colors and positions go straight
 * to LinearGradient, which rejects arrays of different lengths.
 */
package com.tormenix.module.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class MultiGradientDrawable(
    private val colors: IntArray,
    private val positions: FloatArray,
    private val orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TR_BL
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var linearGradient: LinearGradient? = null

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateGradient(bounds)
    }

    private fun updateGradient(bounds: Rect) {
        // Unit start and end points (x0, y0, x1, y1) are scaled by the bounds size and offset by
        // the bounds origin. Orientations
        // other than these three fall back to the TR_BL diagonal.
        val farray = when (orientation) {
            GradientDrawable.Orientation.LEFT_RIGHT -> {
                floatArrayOf( 0f,0f, 1f,0f)
            }
            GradientDrawable.Orientation.TOP_BOTTOM -> {
                floatArrayOf(0f,0f,0f,1f)
            }
            GradientDrawable.Orientation.TR_BL -> {
                floatArrayOf(1f,0f,0f,1f)
            }
            else -> {
                floatArrayOf(1f, 0f, 0f, 1f)
            }
        }

        // Example: bounds (10,20)-(110,70) with TR_BL gives a start at (110,20) and an end at
        // (10,70). CLAMP extends the end colours past those points.
        linearGradient = LinearGradient(
            bounds.left + bounds.width() * farray[0],
            bounds.top + bounds.height() * farray[1],
            bounds.left + bounds.width() * farray[2],
            bounds.top + bounds.height() * farray[3],
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
        paint.shader = linearGradient
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    /**
     * The alpha is applied by the paint on top of the shader colours.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Always reported as TRANSLUCENT, whatever the gradient colours are.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
