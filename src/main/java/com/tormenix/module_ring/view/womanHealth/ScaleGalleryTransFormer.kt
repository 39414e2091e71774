/*
 * Gives ViewPager2 pages a scaled gallery look. The centred page is full size, and neighbours
 * shrink towards maxScale and shift towards the centre by initTranslationX per page of distance.
 * Pages more than one page away only have their scale set to maxScale. Within that range the pose
 * is built step by step: the last position seen for each page view is kept in _viewPositionMap,
 * and each callback applies the change since then, keeping the scale between maxScale and 1.
 */
package com.tormenix.module_ring.view.womanHealth

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

class ScaleGalleryTransFormer: ViewPager2.PageTransformer {
    private var isLocaleRtl = false//fixme 无用代码
    /**
     * Scale floor for side pages. getScaleXYPercentage turns one full page of offset into 1 - 0.8
     * = 0.2 of scale.
     */
    private val maxScale = 0.8f// 展示内容宽度占整个view 的 比值
    /**
     * Last position passed for each page view, read and overwritten on every callback within the
     * one-page range.
     */
    private val _viewPositionMap = ConcurrentHashMap<View, Float>()
    /**
     * Shift per page of position, derived from the pixel padding. The else branch divides the Int
     * by 2 as an Int, so 65 px gives 32, while 75 px falls in 70..79 and gives 62.5.
     */
    private val initTranslationX: Float = when (mScaleGalleryPaddingValue) {
        in 70..79 -> (mScaleGalleryPaddingValue / 1.2).toFloat()
        in 80..85 -> (mScaleGalleryPaddingValue / 1.4).toFloat()
        in 86..89 -> (mScaleGalleryPaddingValue / 1.65).toFloat()
        else -> (mScaleGalleryPaddingValue / 2).toFloat()
    }


    override fun transformPage(page: View, position: Float) {

        // Far pages keep whatever translation they had; only their scale is reset.
        if (position < -1 || position > 1) {
            scaleXY(page, maxScale)
        } else {
            if (isLocaleRtl) {
                transformToRtl(page, position)
            } else {
                transform(page, position)
            }
        }
    }

    private fun transform(page: View, position: Float) {
        val prePositionTemp = _viewPositionMap[page]
        // On a page's first callback, putIfAbsent stores the position and returns null.
        // prePosition then equals position, so the page takes its pose for that position below.
        val prePosition = prePositionTemp ?: _viewPositionMap.putIfAbsent(page, position) ?: position
        if (prePosition != position) {
            //移动的偏移量
            var offset = prePosition - position
            // A positive offset means the position dropped, so the page moved left. For example,
            // going from 0.5 to 0.3 gives an offset of 0.2, which adds 0.2 * initTranslationX to
            // the shift and 0.04 to the scale. The result matches the direct pose for 0.3: a shift
            // of -0.3 and a scale of 0.94.
            if (offset > 0) { // 向右滑动
                // Left of centre the page keeps shrinking. For example, going from -0.2 to -0.5
                // drops the scale from 0.96 to 0.9 while the shift grows by 0.3 *
                // initTranslationX.
                if (position < 0) { //向右滑动的第一页
                    page.translationX = page.translationX + initTranslationX * offset
                    scaleXY(page, (page.scaleX - getScaleXYPercentage(abs(offset))).coerceAtLeast(maxScale))
                } else {
                    page.translationX = page.translationX + initTranslationX * offset
                    scaleXY(page, (page.scaleX + getScaleXYPercentage(offset)).coerceAtMost(1f))
                }
            } else {// 滚动到边界后offset为0
                // The position rose, so the page moved right. At or left of centre it shifts back
                // and grows. Right of centre the negative offset makes the shift more negative and
                // the page shrinks.
                if (position <= 0) {
                    page.translationX = page.translationX - initTranslationX * abs(offset)
                    scaleXY(page, (page.scaleX + getScaleXYPercentage(abs(offset))).coerceAtMost(1f))
                } else {
                    page.translationX = page.translationX + initTranslationX * offset
                    scaleXY(page, (page.scaleX - getScaleXYPercentage(abs(offset))).coerceAtLeast(maxScale))
                }
            }
        } else {
            // A first or unchanged position takes the page's pose for it: at 1 -initTranslationX
            // and maxScale, at -1 initTranslationX and maxScale.
            page.translationX = -initTranslationX * position
            scaleXY(page, maxScale.coerceAtLeast(1 - getScaleXYPercentage(abs(position))))
        }
        // Stored last, so the next callback measures its offset from this position.
        _viewPositionMap[page] = position
    }

    private fun transformToRtl(page: View, position: Float) {
        val prePositionTemp = _viewPositionMap[page]
        val prePosition = prePositionTemp ?: _viewPositionMap.putIfAbsent(page, position) ?: position
        if (prePosition != position) {
            //移动的偏移量
            var offset = prePosition - position
            if (offset > 0) { // 向右滑动
                if (position < 0) { //向右滑动的第一页
                    page.translationX = page.translationX - initTranslationX * offset
                    scaleXY(page, (page.scaleX - getScaleXYPercentage(abs(offset))).coerceAtLeast(maxScale))
                } else {
                    page.translationX = page.translationX - initTranslationX * offset
                    scaleXY(page, (page.scaleX + getScaleXYPercentage(offset)).coerceAtMost(1f))
                }
            } else {// 滚动到边界后offset为0
                if (position <= 0) {
                    page.translationX = page.translationX + initTranslationX * abs(offset)
                    scaleXY(page, (page.scaleX + getScaleXYPercentage(abs(offset))).coerceAtMost(1f))
                } else {
                    page.translationX = page.translationX - initTranslationX * offset
                    scaleXY(page, (page.scaleX - getScaleXYPercentage(abs(offset))).coerceAtLeast(maxScale))
                }
            }
        } else {
            page.translationX = initTranslationX * position
            scaleXY(page, maxScale.coerceAtLeast(1 - getScaleXYPercentage(abs(position))))
        }
        _viewPositionMap[page] = position
    }

    /** 偏移量对应的缩放变化量 */
    private fun getScaleXYPercentage(position: Float): Float = position * (1 - maxScale)


    /**
     * Equal X and Y scale keeps the page's proportions.
     */
    private fun scaleXY(target: View, scale: Float) {
        target.scaleX = scale
        target.scaleY = scale
    }
}
