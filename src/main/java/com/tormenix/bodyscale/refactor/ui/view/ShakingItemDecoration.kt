package com.tormenix.bodyscale.refactor.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.tormenix.bodyscale.refactor.ui.adapter.BodyCompositionAdapter

/**
 * Rocks each item by ±shakeAmplitude degrees, one full cycle per second, repeating forever.
 */
class ShakingItemDecoration(
    private val shakeAmplitude: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 如果已经 动画了
        if(view.animation != null)
            return
        // 判断是否 是 header 或 footer
        (parent.adapter as? BodyCompositionAdapter)?.run {
            // The header at position 0 and the footer at the last position are not shaken.
            if (hasHeaderLayout() && parent.getChildLayoutPosition(view) == 0)return
            if(hasFooterLayout() && parent.getChildLayoutPosition(view) == (parent.layoutManager?.itemCount ?: 0) -1)return
        }

        // Keyframes 0, -a, 0, +a, 0. outRect keeps the zero offsets set by super, so item spacing
        // is unchanged.
        val animator = ObjectAnimator.ofFloat(
            view,
            "rotation",
            0.0f,
            0.0f - shakeAmplitude,
            0.0f,
            0.0f + shakeAmplitude,
            0.0f
        )
        animator.duration = 1000 // 设置动画持续时间
        animator.repeatCount = ValueAnimator.INFINITE // 设置动画重复次数
        animator.interpolator = LinearInterpolator() // 设置动画插值器
        animator.start()
    }
}
