/*
 * Turns window inset updates of the activity's decor view into keyboard callbacks. The insets
 * listener keeps lastHeight, the last IME bottom inset, and reports each change. The animation
 * callback brackets a keyboard animation with the animating flag and reads lastHeight at its start
 * to tell showing from hiding. That flag lets the insets listener tell a resize of an already open
 * keyboard apart from the steps of an animation. showProviderNeedDelay installs both callbacks,
 * and onDestroy removes them.
 */
package com.tormenix.common.keyboard

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports the soft keyboard's height for an activity from the window insets of its decor view:
 * every change to the height listener, and the show/hide animation to the animation listener.
 * It starts listening on [showProviderNeedDelay] and stops when the activity is destroyed.
 */
class HeightProvider(private val activity: AppCompatActivity) : DefaultLifecycleObserver {
    private var heightListener: ImeHeightListener? = null
    private var animationListener: ImeAnimationListener? = null
    /**
     * Last reported IME bottom inset in px; 0 while the keyboard is hidden.
     */
    private var lastHeight = 0
    /**
     * True between onStart and onEnd of an IME animation.
     */
    private var animating = false

    fun setHeightListener(heightListener: ImeHeightListener?, animationListener: ImeAnimationListener? = null) {
        this.heightListener = heightListener
        this.animationListener = animationListener
    }

    fun showProviderNeedDelay() {
        // Nothing is installed for an activity that is already finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) return
        // Registers for onDestroy, which removes the decor callbacks.
        activity.lifecycle.addObserver(this)
        val decor = activity.window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(decor) { view, insets ->
            val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (height != lastHeight) {
                // Example: a shown keyboard going from 800 to 880 outside an animation gives
                // imeButtonChangeHeight(880, 800); a change from 0 to 800 while the keyboard is
                // showing does not.
                if (!animating && height > 0 && lastHeight > 0) {
                    animationListener?.imeButtonChangeHeight(height, lastHeight)
                }
                lastHeight = height
                heightListener?.imeHeightChanged(height)
            }
            // Passes the insets on to the view's default handling, so the decor still applies
            // them.
            ViewCompat.onApplyWindowInsets(view, insets)
        }
        // CONTINUE_ON_SUBTREE lets child views receive the same animation callbacks.
        ViewCompat.setWindowInsetsAnimationCallback(decor, object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            private var show = false

            override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                if (!isIme(animation)) return
                // Read before the animation moves anything: a hidden keyboard (0) means this
                // animation shows it.
                show = lastHeight == 0
            }

            private fun isIme(animation: WindowInsetsAnimationCompat): Boolean =
                (animation.typeMask and WindowInsetsCompat.Type.ime()) != 0

            override fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat): WindowInsetsAnimationCompat.BoundsCompat {
                if (!isIme(animation)) return bounds
                animating = true
                animationListener?.imeChangeStart(show)
                return bounds
            }

            override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                // During the animation, heights come from the insets handed to each frame.
                if (runningAnimations.none { isIme(it) }) return insets
                animationListener?.imeHeightProgress(show, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
                return insets
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                if (!isIme(animation)) return
                animating = false
                // The settled height is read from the decor's current root insets, or 0 if there
                // are none.
                val insets = ViewCompat.getRootWindowInsets(decor)
                animationListener?.imeChangeEnd(show, insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0)
            }
        })
        // Asks for a fresh insets pass, so the current keyboard height is reported at once.
        ViewCompat.requestApplyInsets(decor)
    }

    /**
     * Both decor callbacks and both listeners are cleared when the activity is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val decor = activity.window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(decor, null)
        ViewCompat.setWindowInsetsAnimationCallback(decor, null)
        heightListener = null
        animationListener = null
    }
}
