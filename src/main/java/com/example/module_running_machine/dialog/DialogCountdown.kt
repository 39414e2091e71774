/*
 * Full-screen transparent overlay that counts down 3, 2, 1 with a fade-and-shrink pulse on each
 * number, then shows the Go string and closes itself. onCreate sets up the window and calls init,
 * which builds the animation and starts a CountDownTimer. onDetachedFromWindow cancels that timer
 * so its callbacks stop once the dialog leaves the window.
 */
package com.example.module_running_machine.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.example.module_running_machine.R

class DialogCountdown(mContext: Activity) : AlertDialog(mContext) {
    private lateinit var timer: CountDownTimer
    lateinit var countTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_countdown)
        val window = window
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // A color of 0 is fully transparent, so only the countdown text shows over the screen.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        init()
    }

    fun init() {
        countTv = findViewById(R.id.dialog_countdown_tv)
        //设置动画
        val ara = AlphaAnimation(1f, 0.0f)
        ara.duration = 1000
        ara.repeatMode = Animation.RESTART
        ara.interpolator = LinearInterpolator()

        //设置缩放动画
        val scaleAnimation =
            ScaleAnimation(
                1.0f,
                0.5f,
                1.0f,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation.duration = 1000

        // 添加效果
        val set = AnimationSet(false)
        set.addAnimation(ara)
        set.addAnimation(scaleAnimation)

        countTv.startAnimation(set)
        // Each tick shows count and then decrements it, so successive ticks display 3, 2, 1 over
        // the 3000 ms run in 1000 ms steps.
        var count = 3
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countTv.text = (count--).toString()
                countTv.startAnimation(set)
            }

            override fun onFinish() {
                countTv.clearAnimation()
                countTv.text = context.getString(R.string.Go)
                dismiss()
            }
        }
        timer.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The guard covers a dialog detached before init ran, when timer was never assigned.
        if (::timer.isInitialized) timer.cancel()
    }

}
