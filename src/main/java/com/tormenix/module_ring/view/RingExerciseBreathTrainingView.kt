package com.tormenix.module_ring.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ConvertUtils
import kotlin.math.min

/**
 *    desc   : 呼吸训练动画：一轮为 吸气（圆放大）→ 保持 → 呼气（圆缩小）→ 保持，循环播放，圆心显示当前阶段的提示文字，
 *             阶段切换时文字在 hintTransformDuration 内淡入
 */
class RingExerciseBreathTrainingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var config = BreathTrainingViewConfig()

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#6660A5EE")
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = ConvertUtils.sp2px(18f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    private var animator: ValueAnimator? = null

    //当前一轮内已过去的时长
    private var cycleTime = 0L

    //最近一次收到心跳（运动数据）的时间，SystemClock.elapsedRealtime()
    var lastHeartBeatTime: Long? = null
        private set

    val isTrainingRunning: Boolean
        get() = animator?.isRunning == true

    private val cycleDuration: Long
        get() = config.inhaleDuration + config.holdAfterInhaleDuration + config.exhaleDuration + config.holdAfterExhaleDuration

    fun setBreathConfig(breathConfig: BreathTrainingViewConfig) {
        config = breathConfig
        if (isTrainingRunning) {
            stopBreathTraining()
            startBreathTraining()
        }
        invalidate()
    }

    fun setHeartBeatTime(heartBeatTime: Long?) {
        lastHeartBeatTime = heartBeatTime
    }

    fun startBreathTraining() {
        if (isTrainingRunning || cycleDuration <= 0) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = cycleDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                cycleTime = (cycleDuration * it.animatedFraction).toLong()
                invalidate()
            }
            start()
        }
    }

    fun stopBreathTraining() {
        animator?.cancel()
        animator = null
        cycleTime = 0
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * 当前阶段的圆半径比例（0.6 ~ 1）、提示文字和阶段内已过时长
     */
    private fun phase(): Triple<Float, String, Long> {
        val inhaleEnd = config.inhaleDuration
        val holdEnd = inhaleEnd + config.holdAfterInhaleDuration
        val exhaleEnd = holdEnd + config.exhaleDuration
        return when {
            cycleTime < inhaleEnd -> Triple(0.6f + 0.4f * cycleTime / inhaleEnd, config.inhaleText, cycleTime)
            cycleTime < holdEnd -> Triple(1f, config.holdText, cycleTime - inhaleEnd)
            cycleTime < exhaleEnd -> Triple(1f - 0.4f * (cycleTime - holdEnd) / config.exhaleDuration, config.exhaleText, cycleTime - holdEnd)
            else -> Triple(0.6f, config.holdText, cycleTime - exhaleEnd)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxRadius = min(width, height) / 2f
        val (ratio, hint, timeInPhase) = phase()
        canvas.drawCircle(width / 2f, height / 2f, maxRadius * ratio, circlePaint)
        if (!isTrainingRunning) return
        textPaint.alpha = if (config.hintTransformDuration > 0 && timeInPhase < config.hintTransformDuration) {
            (255 * timeInPhase / config.hintTransformDuration).toInt()
        } else {
            255
        }
        val baseline = height / 2f - (textPaint.fontMetrics.bottom + textPaint.fontMetrics.top) / 2f
        canvas.drawText(hint, width / 2f, baseline, textPaint)
    }
}
