/*
 * Animation listener that ignores start and repeat and runs the supplied callback when the
 * animation ends.
 */
package com.tormenix.common.event

import android.view.animation.Animation

class HomeHideAnimationListener(
    private val animEvent: () -> Unit
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
    override fun onAnimationEnd(animation: Animation?) = animEvent()
}
