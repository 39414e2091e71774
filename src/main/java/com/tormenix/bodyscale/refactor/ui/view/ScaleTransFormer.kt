package com.tormenix.bodyscale.refactor.ui.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tormenix.module.base.isLocaleRtl
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Scales side pages between 1 and 0.65 and shifts them by paddingValue. Each step uses the change
 * in position since the last call for that view, not the absolute position; a first or unchanged
 * position sets the pose from the position itself.
 */
class ScaleTransFormer : ViewPager2.PageTransformer {

    private val maxScale = 0.65f

    /**
     * Last seen position per page view.
     */
    private val _viewPositionMap = ConcurrentHashMap<View, Float>()

    override fun transformPage(page: View, position: Float) {
        when {
            // Pages more than one width away sit at the minimum scale and the pose of the edge
            // they passed, so the next in-range step starts its delta from -1 or 1.
            position < -1 || position > 1 -> {
                scaleXY(page, maxScale)
                val edge = if (position > 1) 1f else -1f
                page.translationX = paddingValue * if (isLocaleRtl) edge else -edge
                _viewPositionMap[page] = edge
            }
            else -> {
                if (isLocaleRtl) {
                    transformToRtl(page, position)
                } else {
                    transform(page, position)
                }

            }
        }
    }

    private fun transform(page: View, position: Float) {
        // On the first call for a view the stored position equals the current one, so the offset
        // is zero and the page takes its pose for that position below.
        val lastPosition = _viewPositionMap.putIfAbsent(page, position) ?: position
        //justify the page is changed
        if (lastPosition != position) {
            // Positive offsetX means position decreased. From 0 to -0.2: offsetX 0.2, translation
            // grows by 0.2 × paddingValue, and scale drops by 0.07, never below 0.65.
            val offsetX = lastPosition - position
            if (offsetX > 0) {
                if (position < 0) {
                    page.translationX = page.translationX + paddingValue * offsetX
                    scaleXY(
                        page, max(
                            maxScale,
                            page.scaleX - getScaleXYPercentage(abs(offsetX))
                        )
                    )
                } else {
                    page.translationX = page.translationX + paddingValue * offsetX
                    scaleXY(
                        page, min(
                            1f,
                            page.scaleX + getScaleXYPercentage(offsetX)
                        )
                    )
                }
            } else {
                if (position <= 0) {
                    page.translationX = page.translationX - paddingValue * abs(offsetX)
                    scaleXY(
                        page, min(
                            1f,
                            page.scaleX + getScaleXYPercentage(abs(offsetX))
                        )
                    )

                } else {
                    page.translationX = page.translationX + paddingValue * offsetX
                    scaleXY(
                        page, max(
                            maxScale,
                            page.scaleX - getScaleXYPercentage(abs(offsetX))
                        )
                    )
                }
            }

        } else {//first call or unchanged position: the page's pose for it
            // An unchanged position places the page at its pose: at 1 shifted by -paddingValue,
            // with scale 1 - 0.35 = 0.65; at -1 shifted by paddingValue, also at 0.65.
            page.translationX = -paddingValue * position
            scaleXY(page, max(maxScale, 1 - getScaleXYPercentage(abs(position))))
        }
        //update page's position
        _viewPositionMap[page] = position

    }

    /**
     * Same as transform, but every translation has the opposite sign for right-to-left layouts.
     */
    private fun transformToRtl(page: View, position: Float) {
        val lastPosition = _viewPositionMap.putIfAbsent(page, position) ?: position
        //justify the page is changed
        if (lastPosition != position) {
            val offsetX = lastPosition - position
            if (offsetX > 0) {
                if (position < 0) {
                    page.translationX = page.translationX - paddingValue * offsetX
                    scaleXY(
                        page, max(
                            maxScale,
                            page.scaleX - getScaleXYPercentage(abs(offsetX))
                        )
                    )
                } else {
                    page.translationX = page.translationX - paddingValue * offsetX
                    scaleXY(
                        page, min(
                            1f,
                            page.scaleX + getScaleXYPercentage(offsetX)
                        )
                    )
                }
            } else {
                if (position <= 0) {
                    page.translationX = page.translationX + paddingValue * abs(offsetX)
                    scaleXY(
                        page, min(
                            1f,
                            page.scaleX + getScaleXYPercentage(abs(offsetX))
                        )
                    )

                } else {
                    page.translationX = page.translationX - paddingValue * offsetX
                    scaleXY(
                        page, max(
                            maxScale,
                            page.scaleX - getScaleXYPercentage(abs(offsetX))
                        )
                    )
                }
            }

        } else {//first call or unchanged position: the page's pose for it
            page.translationX = paddingValue * position
            scaleXY(page, max(maxScale, 1 - getScaleXYPercentage(abs(position))))
        }
        //update page's position
        _viewPositionMap[page] = position

    }

    /**
     * 此时选择 (1-目标缩放)
     * position 此时是 前后页面移动偏移量
     * 假设 position 是 0.2 ， 1 - maxScale = 0.35
     * 则需要移动的缩放大小 = 0.07
     * @param value Float
     * @return Float
     */
    private fun getScaleXYPercentage(value: Float): Float {
        // 0.2 × 0.35 = 0.07. A full page offset of 1 gives 0.35, the whole range from 1 down to
        // 0.65.
        return value * (1 - maxScale)
    }

    private fun scaleXY(view: View, scale: Float) {
        view.apply {
            scaleX = scale
            scaleY = scale
        }
    }
}
