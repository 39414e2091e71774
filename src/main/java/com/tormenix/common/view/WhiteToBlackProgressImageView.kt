package com.tormenix.common.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.LogUtils

/**
 * The drawable is tinted from white at progress 0 to black at progress 1. Values outside that
 * range are clamped.
 */
class WhiteToBlackProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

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
        // If anything fails, the previous colour filter stays and the error is only logged.
        try {
            // 限制 progress 的范围在 0 到 1 之间
            val clampProgress = progress.coerceIn(0.0f, 1.0f)
            // 根据 progress 计算颜色（从白到黑渐变）
            val color = colorEvaluator.evaluate(clampProgress, startColor, endColor) as Int
            // 设置 ImageView 着色滤镜，采用 SRC_IN 模式使得颜色只覆盖有颜色填充的区域
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
        } catch (e: Exception) {
            LogUtils.v(e)
        }

    }
}
