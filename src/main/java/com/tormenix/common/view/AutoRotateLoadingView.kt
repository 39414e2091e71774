/*
 * Shows a fixed loading image that spins with the R.anim.loading animation. Each size change
 * restarts the spin, and stopAnim clears the previous animation first so only one runs. The spin
 * is cleared when the view leaves its window.
 */
package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.tormenix.common.R

class AutoRotateLoadingView @JvmOverloads constructor
    (
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : AppCompatImageView(context, attributeSet, def) {
    
    init {
        setImageResource(R.mipmap.loading_container)
    }
    
    private fun startAnim() {
        stopAnim()
        val animation = AnimationUtils.loadAnimation(context, R.anim.loading)
        // Setting a linear interpolator after loading replaces the one from the XML, so the
        // rotation speed stays even with no easing.
        animation.interpolator = LinearInterpolator()
        startAnimation(animation)
    }
    
    private fun stopAnim() {
        clearAnimation()
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        startAnim()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }
}
