/*
 * Plays a looping Lottie animation, 40dp square and centred with 10dp vertical padding, while the
 * layout is pulled down or refreshing. Returning to idle stops the animation and rewinds it to the
 * first frame. Finishing stops it where it is.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * Pull-to-refresh header that plays a Lottie asset from assets/ while the layout refreshes.
 */
class LottieRefreshHeader(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    lottieFileName: String = "lottie_blue_loading.json"
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Lets code choose another asset from assets/ without passing attrs or a style.
     */
    constructor(context: Context, lottieName: String) : this(context, null, 0, lottieName)

    private val lottieView = LottieAnimationView(context)

    init {
        gravity = Gravity.CENTER
        val size = (40 * resources.displayMetrics.density).toInt()
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        // A missing or broken asset leaves the header empty instead of throwing.
        lottieView.setFailureListener { }
        lottieView.setAnimation(lottieFileName)
        lottieView.repeatCount = LottieDrawable.INFINITE
        addView(lottieView, RelativeLayout.LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Pulling and refreshing share one running animation, which starts only if it is not
            // already playing.
            RefreshState.PullDownToRefresh, RefreshState.Refreshing -> if (!lottieView.isAnimating) lottieView.playAnimation()
            RefreshState.None -> {
                lottieView.cancelAnimation()
                // Reset so that the next pull shows the animation from its start.
                lottieView.progress = 0f
            }
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        lottieView.cancelAnimation()
        // 0 asks the layout to wait no extra time after the finish.
        return 0
    }
}
