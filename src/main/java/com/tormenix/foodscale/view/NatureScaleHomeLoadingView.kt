/*
 * A loading indicator that inflates its layout into itself when it is built. It plays the loading
 * animation on the image only while the view is attached to a window and clears it on detach. The
 * animation is loaded on the first attach and then reused on every later attach.
 */
package com.tormenix.foodscale.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormenix.foodscale.R

/**
 * @Description: 加载中view
 */
class NatureScaleHomeLoadingView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        inflate(context, R.layout.nature_scale_home_loading,this)
    }

    /**
     * The linear interpolator replaces any interpolator set in the resource, so the animation
     * moves at an even rate on every repeat.
     */
    private val loadingAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.loading).apply {
            interpolator = LinearInterpolator()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lookup is null-checked, so a layout without img_loading simply shows no animation.
        findViewById<ImageView>(R.id.img_loading)?.startAnimation(loadingAnim)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewById<ImageView>(R.id.img_loading)?.clearAnimation()
    }
}
