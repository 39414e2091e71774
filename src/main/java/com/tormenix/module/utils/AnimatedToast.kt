/*
 * Shows a custom toast view that slides down from the top of the current activity's content area,
 * then removes it after a delay. showToast records the activity and removes any earlier toast
 * found by its tag. A runnable posted to the root view then adds the single inflated view with an
 * animated translation. A main-thread Handler schedules hideToast, which waits a little more and
 * removes the tagged view from the last recorded activity. Each instance reuses one view, so a new
 * call replaces the previous toast instead of stacking.
 */
package com.tormenix.module.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.ContentFrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.tormenix.module_base.R

import me.jessyan.autosize.utils.AutoSizeUtils

class AnimatedToast(private val context: Context) {
    /**
     * Inflated once with no parent, so every showToast call re-attaches this same view with the
     * FrameLayout params built there.
     */
    private val toastView: View =
        LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null)

    /**
     * End value of the slide in pixels: the toast settles 56dp below its top margin.
     */
    private val outRangeHeight = AutoSizeUtils.dp2px(context, 56f)
    private val handler = Handler(Looper.getMainLooper())

    private var container: ConstraintLayout? = null
    /**
     * Last activity passed to showToast; hideToast searches this activity's content view, so a
     * newer call redirects the pending removal.
     */
    private var activity: Activity? = null
    fun showToast(
        topActivity: Activity,
        resId: Int? = null,
        message: String,
        duration: Int
    ) {
        activity = topActivity
        val rootView = topActivity.findViewById<ViewGroup?>(android.R.id.content) ?: return
        // Only a ContentFrameLayout content root is accepted; other activities get no toast and no
        // hide timer, since this return comes before the scheduling below.
        if (rootView !is ContentFrameLayout) return
        (rootView.findViewWithTag<View?>(TAG))?.let {
            rootView.removeView(it)
        }
        toastView.tag = TAG
        // Building and attaching happen in a posted runnable, after the current message; the tag
        // removal above and the timers below run immediately.
        rootView.post {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = BarUtils.getStatusBarHeight()
                gravity = Gravity.END
                marginStart = AutoSizeUtils.dp2px(topActivity, 20f)
                marginEnd = AutoSizeUtils.dp2px(topActivity, 20f)
            }

            container = toastView.findViewById(R.id.csl_content)
            container?.run {
                findViewById<TextView>(R.id.tv_tip).text = message

                val img = findViewById<ImageView>(R.id.img_tip)
                if (resId != null && resId != 0) {
                    img.setImageResource(resId)
                    img.visibility = View.VISIBLE
                } else {
                    img.visibility = View.GONE
                }
                // layoutParams.height is WRAP_CONTENT (-2), so the slide runs from -2 minus 100dp
                // up to outRangeHeight; at density 2 that is -202 to 112 pixels over 600 ms.
                val animator = ValueAnimator.ofInt(
                    layoutParams.height - AutoSizeUtils.dp2px(
                        this@AnimatedToast.context,
                        100F
                    ), outRangeHeight
                ).apply {
                    addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Int
                        container?.translationY = animatedValue.toFloat()
                    }
                    this.duration = 600
                }
                animator.start()
            }
            rootView.addView(toastView, layoutParams)
        }

        // Clearing every pending callback cancels a previous toast's hide timer and any removal
        // hideToast already queued, so only the newest timer runs.
        handler.removeCallbacksAndMessages(null)
        // A duration of 1 waits 3500 ms and any other value 2000 ms; hideToast adds 200 ms, so
        // removal lands about 3700 or 2200 ms after the call.
        handler.postDelayed(
            { hideToast() },
            if (duration == 1) 3500L else 2000
        )
    }

    private fun hideToast() {
        handler.postDelayed(
            {
                // Looks the view up by tag again, so nothing happens when the content view or the
                // tagged toast is already gone.
                val rootView = activity?.findViewById<ViewGroup?>(android.R.id.content)
                rootView?.run {
                    (rootView.findViewWithTag<View?>(TAG))?.apply {
                        rootView.removeView(this)
                    }
                }
            },
            200
        )

    }

    companion object {
        private const val TAG = "animatedToast"
    }
}
