package com.tormenix.common.view.banner

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.module.base.isLocaleRtl
import kotlin.math.abs

/**
 * ViewPager2 轮播管理类
 *
 * @param viewPager2 要控制的 ViewPager2
 * @param autoScrollDelay 自动滚动间隔（默认3000ms）
 * @param scrollDuration 单页滚动耗时（默认1000ms）
 * @param enableFadeEffect 是否启用淡入淡出（默认true）
 * @param enableRtlSupport 是否启用RTL支持（默认true）
 */
class AutoScrollViewPager2Helper(
    private val viewPager2: ViewPager2,
    private val autoScrollDelay: Long = 3000L,
    private val scrollDuration: Long = 1000L,
    private val enableFadeEffect: Boolean = true,
    private val enableRtlSupport: Boolean = true
) {

    /**
     * Runs on the main looper, so the scroll runnable and all fake-drag calls stay on the UI
     * thread that owns the ViewPager2.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false
    private var currentPosition = 0

    // 自动滚动Runnable
    private val autoScrollRunnable = object : Runnable {
        // Early returns here re-post the runnable themselves, so the cycle keeps going until
        // stop() is called.
        override fun run() {
            val adapter = viewPager2.adapter ?: run { handler.postDelayed(this, autoScrollDelay); return }
            val itemCount = adapter.itemCount
            // 需要大于1个项
            if (itemCount <= 1) { handler.postDelayed(this, autoScrollDelay); return }

            // Wraps to 0 after the last page, e.g. current item 3 with 4 items gives 0.
            val nextPosition = (viewPager2.currentItem + 1) % itemCount
            smoothScrollToPage(nextPosition)

            // 注册下一次滚动
            handler.postDelayed(this, autoScrollDelay)
        }
    }

    /**
     * 开始自动滚动
     */
    fun start() {
        // Stops a second start() from posting the runnable twice and doubling the scroll rate.
        if (isRunning) return
        isRunning = true
        if (enableFadeEffect) {
            applyPageTransformer()
        }

        // 保存当前位置
        currentPosition = viewPager2.currentItem

        // 启动自动滚动
        handler.postDelayed(autoScrollRunnable, autoScrollDelay)
    }

    /**
     * 停止自动滚动
     */
    fun stop() {
        isRunning = false
        handler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * 释放所有资源
     */
    fun release() {
        stop()
    }

    /**
     * 自定义平滑滚动方法
     */
    private fun smoothScrollToPage(targetPosition: Int) {
        // 禁止fakeDrag期间重复调用
        if (viewPager2.isFakeDragging) return

        // 计算滚动方向
        val direction = if (enableRtlSupport && isLocaleRtl) 1 else -1

        // 计算总滚动距离
        val totalDeltaX = viewPager2.width * direction

        // 动画状态记录
        var lastOffset = 0f

        // 创建值变化动画器
        ValueAnimator.ofFloat(0f, totalDeltaX.toFloat()).apply {
            duration = scrollDuration
            interpolator = AccelerateDecelerateInterpolator()

            // fakeDragBy takes offsets relative to the last call, so only the change since the
            // previous frame is passed, e.g. values 0, -300, -700 drag by -300 then -400.
            addUpdateListener { animation ->
                val currentOffset = animation.animatedValue as Float
                val deltaX = currentOffset - lastOffset // 计算增量

                // 初始化fakeDrag（在第一次移动时）
                if (!viewPager2.isFakeDragging) {
                    // The drag begins on the first frame instead of before start(), and only if
                    // none is already active.
                    viewPager2.beginFakeDrag()
                }

                viewPager2.fakeDragBy(deltaX)
                lastOffset = currentOffset
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}

                // Snapping without animation lands exactly on the target even if the drag stopped
                // short of a full page; the next tick starts from the pager's current item.
                override fun onAnimationEnd(animation: Animator) {
                    // 确保结束fakeDrag操作
                    if (viewPager2.isFakeDragging) {
                        viewPager2.endFakeDrag()
                    }
                    // 最终修正到目标页面
                    viewPager2.setCurrentItem(targetPosition, false)
                    currentPosition = targetPosition
                }
            })
        }.start()
    }

    /**
     * 设置淡入淡出的动画
     */
    private fun applyPageTransformer() {
        val interpolator = AccelerateDecelerateInterpolator()

        viewPager2.setPageTransformer { page, position ->
            when {
                // 页面在屏幕外
                position <= -1f || position >= 1f ->
                    page.alpha = 0f
                // 页面位于中心
                position == 0f ->
                    page.alpha = 1f
                // 近邻页面部分可见
                else -> {
                    // The page is fully transparent at half a page away, e.g. position 0.25 gives
                    // 0.5 before easing, and beyond 0.5 the value is clamped to 0.
                    val alpha = 1f - abs(position) / 0.5f
                    page.alpha = interpolator.getInterpolation(alpha.coerceIn(0f, 1f))
                }
            }
        }
    }

}
