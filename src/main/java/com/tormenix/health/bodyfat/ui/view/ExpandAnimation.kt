/*
 * Grows a view's layout height from zero to the given height as the animation runs (300 at 0.25
 * gives 75), requesting a layout every frame.
 */
package com.tormenix.health.bodyfat.ui.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(private val view: View, private val measuredHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.layoutParams.height = measuredHeight
        } else {
            view.layoutParams.height = (measuredHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
