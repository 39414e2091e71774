/*
 * Shows a transparent, undimmed loading dialog with a spinning image, and closes it on its own
 * after a countdown. showLoading opens it only while the activity is alive and the dialog is not
 * already visible, then starts the spin half a second later. show starts a coroutine countdown
 * whose normal end calls dismiss. dismiss cancels that countdown and clears the animation, so
 * mCountdownJob is the state linking show and dismiss.
 */
package com.tormenix.common.view

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.tormenix.common.R
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class BlackLoadingDialog(
    private val activity: Activity,
    private val canCancel: Boolean = false,
    private val showBackGround: Boolean = true
) : AppCompatDialog(activity) {

    /**
     * Holds the running countdown from show; null when none is pending.
     */
    private var mCountdownJob: Job? = null

    /**
     * Loaded once on first use and reused across every showLoading call; the linear interpolator
     * keeps the spin at a constant speed.
     */
    private val loadingAnim: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.loading).apply {
            interpolator = LinearInterpolator()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_loading_black)
        // With canCancel false, neither back nor an outside touch closes the dialog, leaving
        // dismiss and the countdown as the ways out.
        setCancelable(canCancel)
        setCanceledOnTouchOutside(canCancel)
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes?.let {
                it.dimAmount = 0.0f//透明度，范围在0~1
            }
            // Assigning the attributes back makes the window apply the changed dim amount.
            attributes = attributes
        }
    }

    override fun dismiss() {
        try {
            // Once the activity is finishing or destroyed, only the countdown job is cancelled and
            // the window dismissed.
            if (activity.isDestroyed || activity.isFinishing) {
                mCountdownJob?.cancel()
                mCountdownJob = null
                super.dismiss()
                return
            }
            super.dismiss()
            releaseResource()
            mCountdownJob?.takeIf { it.isActive }?.cancel()
            mCountdownJob = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show() {
        super.show()
        // Cancels any earlier countdown so a repeated show restarts the timer instead of leaving
        // two running.
        mCountdownJob?.cancel()
        // Auto-dismiss after a 30 second countdown
        mCountdownJob = countDownCoroutines(30) {
            try {
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Closes the dialog only if it is visible and the activity is still alive.
     */
    fun checkDismiss() {
        try {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            if (this.isShowing) {
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun releaseResource() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            try {
                activity.runOnUiThread {
                    // Runs on the UI thread because dismiss can be called from the countdown
                    // coroutine.
                    findViewById<ImageView>(R.id.img_loading)?.clearAnimation()
                }
            } catch (e: Exception) {

            }
        }
    }

    fun showLoading() {
        // Returning when already showing keeps the current countdown and animation untouched.
        if (activity.isDestroyed || activity.isFinishing || isShowing) {
            return
        }
        show()
        findViewById<TextView>(R.id.tv_dialog_msg)?.text = ""
        findViewById<ImageView>(R.id.img_loading)?.let {
            it.postDelayed({ it.startAnimation(loadingAnim) }, 500)
        }
    }


    private fun countDownCoroutines(
        total: Int,
        onFinish: () -> Unit
    ): Job {
        return GlobalScope.launchJob {
            flow {
                for (i in total downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.flowOn(Dispatchers.Main)
                .onCompletion { cause -> if (cause == null) onFinish.invoke() }
                .collect { }
        }
    }

}
