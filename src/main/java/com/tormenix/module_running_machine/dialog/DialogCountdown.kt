/*
 * Shows a full-screen 3-2-1 countdown that pulses each number and closes itself after about three
 * seconds. onCreate inflates the layout and makes the window draw edge to edge behind transparent
 * system bars. Only then does it call init, which needs the content view in place to find countTv.
 * init replays a one-second fade-and-shrink on every tick of a CountDownTimer, and the timer
 * dismisses the dialog when it finishes. onDetachedFromWindow cancels the timer so no callback
 * touches the views after the window is gone.
 */
package com.tormenix.module_running_machine.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.tormenix.module_running_machine.R

class DialogCountdown (mContext: Activity): Dialog(mContext, R.style.FullScreenDialog) {

    fun init(){
        countTv = findViewById(R.id.dialog_countdown_tv)

        val alphaAnimation = AlphaAnimation(1f,0f)
        alphaAnimation.duration = 1000
        alphaAnimation.repeatMode = Animation.RESTART
        alphaAnimation.interpolator = LinearInterpolator()

        // Scales from full size to half around the view's center over the same 1000 ms as the
        // fade, so the digit shrinks while it fades out.
        val scaleAnimation = ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000

        // Passing false lets each animation keep its own interpolator instead of sharing the
        // set's.
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(scaleAnimation)

        var a = 3
        countTv.startAnimation(animationSet)
        timer = object : CountDownTimer(3000,1000){
            override fun onTick(millisUntilFinished: Long) {
                // a-- shows the current value before decrementing, so successive ticks read 3,
                // then 2, then 1.
                countTv.text = a--.toString()
                countTv.startAnimation(animationSet)
            }

            override fun onFinish() {
                countTv.clearAnimation()
                countTv.text = context.getString(R.string.key_go)
                dismiss()
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_countdown)

        val window = window
        window?.let {
            // 开启全屏模式
            WindowCompat.setDecorFitsSystemWindows(it, false)
            // 设置窗口大小
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // 设置状态栏、导航栏为透明
            it.statusBarColor = android.graphics.Color.TRANSPARENT
            it.navigationBarColor = android.graphics.Color.TRANSPARENT
            // 设置根布局避免被导航栏遮挡
            val view = it.findViewById<View>(android.R.id.content)
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Pads only the bottom by the system-bar inset so the content clears the
                // navigation bar, and returns the insets unconsumed.
                v.setPadding(0, 0, 0, insets.bottom)
                windowInsets
            }
            val windowController = WindowInsetsControllerCompat(it, it.decorView)
            windowController.isAppearanceLightNavigationBars = false // 导航栏按钮使用浅色
        }

        init()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }

    private var timer: CountDownTimer? = null
    lateinit var countTv: TextView

}
