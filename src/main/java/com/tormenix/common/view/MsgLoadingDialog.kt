/*
 * Shows a modal loading dialog with an optional message and a delayed-start loading animation, and
 * closes itself after a timeout. showLoading is the entry point: it checks the host activity, then
 * calls show, which creates the views and starts a countdown job, and then sets the message and
 * schedules the animation. dismiss cancels the job and clears the animation, whether a caller
 * invokes it directly, through checkDismiss, or the countdown ends. Each path first checks whether
 * the activity is destroyed or finishing.
 */
package com.tormenix.common.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.blankj.utilcode.util.ThreadUtils
import com.tormenix.common.R
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * canCancel controls both back-key and outside-touch cancelling, showBackGround chooses whether
 * the screen behind is dimmed, and msg is shown only when it is non-empty.
 */
class MsgLoadingDialog(
    private val activity: Activity,
    private val canCancel: Boolean = false,
    val msg: String? = "",
    private val showBackGround: Boolean = true,
) : AppCompatDialog(activity) {

    /**
     * Loaded on the first showLoading and reused after that; the linear interpolator replaces
     * whatever the resource sets, so the animation runs at constant speed.
     */
    private val loadingAnim by lazy {
        val anim = AnimationUtils.loadAnimation(context, R.anim.loading)
        val lin = LinearInterpolator()
        anim.interpolator = lin
        anim
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_loading)
        setCancelable(canCancel)
        setCanceledOnTouchOutside(canCancel)

        // The transparent window background leaves only the layout visible, and when dimming is on
        // the screen behind darkens by 15%.
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            if (showBackGround) {
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) //设置背景半透明
                val windowParams = attributes
                if (windowParams != null) {
                    windowParams.dimAmount = 0.15f
                }
                attributes = windowParams
            } else {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

        // A null or empty message hides the text view with GONE, so it takes no space.
        findViewById<TextView>(R.id.tv_dialog_msg)?.apply {
            if (msg.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = msg
            }
        }

    }

    override fun show() {
        super.show()
        // Cancelling the previous job first keeps at most one timer per dialog. Counting down from
        // 30 emits 31 values with a one-second delay after each one, so the timeout dismisses
        // about 31 seconds after show.
        mCountdownJob?.cancel()
        mCountdownJob = countDownCoroutines(30) {
            dismiss()
        }
    }
    override fun dismiss() {
        // Clearing the job here stops a pending timeout from calling dismiss again later.
        if (mCountdownJob?.isActive == true) {
            mCountdownJob?.cancel()
        }
        mCountdownJob = null
        // Skipped once the activity is destroyed, because its window may already be gone.
        if (activity.isDestroyed) return
        super.dismiss()
        // Stops the loading animation once the window is closed.
        releaseResource()
    }

    /**
     * Lets callers that don't track the dialog's state close it; it does nothing if the activity
     * is gone or the dialog isn't showing.
     */
    fun checkDismiss() {
        if (activity.isDestroyed || activity.isFinishing) return
        if (this.isShowing) {
            dismiss()
        }
    }

    /**
     * Posts to the UI thread so any thread can call it; skipped when the activity is destroyed or
     * finishing.
     */
    fun releaseResource(){
        if (activity.isDestroyed || activity.isFinishing) return
        ThreadUtils.runOnUiThread {
            findViewById<ImageView>(R.id.loading)?.run {
                clearAnimation()
            }
        }
    }
    fun refreshMsg(newMsg: String?) {
        findViewById<TextView>(R.id.tv_dialog_msg)?.apply {
            if (newMsg.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = newMsg
            }
        }
    }

    fun showLoading() {
        if (activity.isDestroyed || activity.isFinishing) return
        if (isShowing) return
        // The first show runs onCreate, so the views looked up below exist.
        show()
        refreshMsg(msg)
        findViewById<ImageView>(R.id.loading)?.run {
            postDelayed({
                startAnimation(loadingAnim)
            }, 500)//延迟开始动画
        }
    }

    /**
     * The pending timeout job, or null when no countdown is running.
     */
    private var mCountdownJob: Job? = null
    // 每秒倒数一次，结束后回调 onFinish
    private fun countDownCoroutines(
        total: Int,
        onFinish: () -> Unit
    ): Job {
        // onFinish runs only on normal completion (cause == null); a cancelled job ends the flow
        // with a CancellationException, so a cancelled countdown never dismisses. The empty
        // collect is needed because a flow does nothing until collected.
        return GlobalScope.launchJob {
            flow {
                for (i in total downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.flowOn(Dispatchers.Main)
                .onCompletion { cause -> if (cause == null) onFinish() }
                .collect {
                }
        }
    }

}
