/*
 * Fades this layout in or out over 500 ms with an accelerating alpha animation, driven through
 * autoChange. showBar and hideBar share moveAnimator and isHiding, and each cancels any running
 * fade before starting its own. The hide fade sets the view GONE only if it finishes without being
 * cancelled.
 */
package com.tormenix.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout

class AlphaAnimConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var moveAnimator: Animator? = null
    private val animDuration = 500L
    /**
     * True while a hide fade runs and visibility is still VISIBLE, so autoChange already treats
     * the view as hidden.
     */
    private var isHiding = false
    
    private fun showBar() {
        if (moveAnimator != null && moveAnimator!!.isRunning) moveAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        animator.interpolator = AccelerateInterpolator()
        animator.duration = animDuration
        animator.start()
        moveAnimator = animator
        isHiding = false
        visibility = VISIBLE
    }
    
    private fun hideBar() {
        if (moveAnimator != null && moveAnimator!!.isRunning) moveAnimator?.cancel()
        val animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        animator.interpolator = AccelerateInterpolator()
        animator.duration = animDuration
        animator.addListener(object : AnimatorListenerAdapter() {
            // cancel() also fires onAnimationEnd, so without this flag a showBar that interrupts a
            // hide would leave the view GONE.
            private var canceled = false
            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }
            override fun onAnimationEnd(animation: Animator) {
                if (!canceled) visibility = GONE
            }
        })
        isHiding = true
        animator.start()
        moveAnimator = animator
    }
    
    fun autoChange(isShow: Boolean?) {
        // The current state counts as shown only when VISIBLE and not mid-hide, so a repeated
        // request returns instead of restarting the fade. A null request never equals a Boolean
        // and falls through.
        if (isShow == (visibility == VISIBLE && !isHiding)) {
            return
        }
        
        // Both null and true reach showBar.
        if (isShow == false) {  //需要隐藏
            hideBar()
        } else {    //需要展示
            showBar()
        }
    }
}
