package com.tormenix.common.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.LogUtils

/**
 * The text colour runs from white at progress 0 to black at progress 1. Values outside that range
 * are clamped.
 */
class WhiteToBlackProgressTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 白色的 ARGB 值（0xFFFFFFFF）
    private val startColor = 0xFFFFFFFF.toInt()
    // 黑色的 ARGB 值（0xFF000000）
    private val endColor = 0xFF000000.toInt()

    // 使用 ArgbEvaluator 实现 ARGB 颜色之间的平滑过渡
    private val colorEvaluator = ArgbEvaluator()

    /**
     * 设置当前进度，范围 0.0-1.0
     */
    fun setProgress(progress: Float) {
        // If anything fails, the previous text colour stays and the error is only logged.
        try {
            // 限制 progress 的范围在 0 到 1 之间
            val clampProgress = progress.coerceIn(0.0f, 1.0f)
            // 根据 progress 计算颜色（从白到黑渐变）
            val color = colorEvaluator.evaluate(clampProgress, startColor, endColor) as Int
            // 设置文字颜色
            setTextColor(color)
        } catch (e: Exception) {
            LogUtils.v(e)
        }

    }
}
