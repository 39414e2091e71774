/*
 * Spins the image one full turn every 1.5 seconds, at constant speed and without end, through a
 * single animator on the view's rotation property. The animator is created on first use.
 * startRotate and stopRotate begin and end the spin, and detaching from the window cancels it.
 */
package com.tormenix.bodyscale.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image of the measuring screen that turns round while the scale is measuring.
 */
class ScaleRotateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val rotateAnimator by lazy {
        ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    fun startRotate() {
        // The guard keeps a repeat call from restarting the turn from 0 degrees.
        if (!rotateAnimator.isRunning) rotateAnimator.start()
    }

    fun stopRotate() {
        rotateAnimator.cancel()
        // cancel leaves the image at whatever angle it reached, so the rotation is reset to
        // upright.
        rotation = 0f
    }

    override fun onDetachedFromWindow() {
        // Touching the lazy animator here creates it even when it was never started.
        rotateAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
