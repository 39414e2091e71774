/*
 * Shows a heart-rate reading inside a rotating progress ring with a Lottie animation. startMeasure
 * shows "--" and starts both animations. stopMeasure stops them and parks the animation at 0.72
 * progress. It shows the value only if it is positive.
 */
package com.tormenix.module_ring.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.tormenix.module_ring.R

/**
 * 心率测试过程中的 进度圆环展示
 */
class HeartRateMeasureCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This block must stay above the properties below: Kotlin runs initializers in declaration
     * order, and findViewById needs the layout already inflated.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.ring_heart_rate_measure_circle, this)
    }

    private val tvValue: TextView = findViewById(R.id.tv_value)
    private val progressCircle: HeartRateMeasureProgressView = findViewById(R.id.progressCircle)
    private val animationView: LottieAnimationView = findViewById(R.id.dialog_measure_animation)

    fun startMeasure() {
        tvValue.text = "--"
        progressCircle.startRotation()
        animationView.playAnimation()
    }

    fun stopMeasure(value: Int) {
        if (value > 0) {
            tvValue.text = value.toString()
        }
        progressCircle.stopRotation()
        animationView.pauseAnimation()
        animationView.progress = 0.72f
        animationView.requestLayout()
    }
}
