/*
 * Shrinks a view's layout height from the given height toward zero as the animation runs (300 at
 * half time gives 150), then sets the view GONE at the end.
 */
package com.tormenix.health.bodyfat.ui.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(private val view: View, private val measuredHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            view.layoutParams.height = measuredHeight - (measuredHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
