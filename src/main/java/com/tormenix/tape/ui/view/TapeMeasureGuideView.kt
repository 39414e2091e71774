/*
 * Runs a looping guide carousel. An AutoHeightViewPager is pinned to the top and sides, and a
 * LoopIndicatorView sits over its bottom edge. Both follow the same page changes, but pager
 * indices run one ahead of indicator dots. When a swipe settles on index 0 or on the adapter's
 * last index, the pager jumps to an inner index without animation. setTapeMeasureGuideData fills
 * the adapter, moves to index 1 and sizes the indicator.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.ui.customize.LoopIndicatorView
import com.tormenix.module.view.AutoHeightViewPager

/**
 * 卷尺的引导界面
 */
class TapeMeasureGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : ConstraintLayout(context, attributeSet, def) {


    private val viewPager = AutoHeightViewPager(context)
    private val loopIndicatorView = LoopIndicatorView(context)

    private val autoHeightAdapter = TapeMeasureGuideAdapter(context)

    /**
     * Pager index of the last selected page. It starts at 1, is set by onPageSelected and
     * setTapeMeasureGuideData, and is only acted on once a scroll goes idle.
     */
    private var currentPosition = 1

    init {
        addView(viewPager, LayoutParams(0, 0).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
        // The indicator's constraints below read this id, so it must be assigned before they are
        // built.
        viewPager.id = View.generateViewId()

        viewPager.adapter = autoHeightAdapter

        with(loopIndicatorView.getIndicatorOptions()) {
            selectedColor = Color.parseColor("#0A79C3")
            unselectColor = Color.parseColor("#B8E4FF")
            selectedWidth = ConvertUtils.dp2px(16f).toFloat()
            selectedHeight = ConvertUtils.dp2px(6f).toFloat()
            unselectWidth = ConvertUtils.dp2px(6f).toFloat()
            unselectHeight = ConvertUtils.dp2px(6f).toFloat()
            indicatorGap = ConvertUtils.dp2px(8f).toFloat()
        }

        addView(loopIndicatorView, LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            bottomToBottom = viewPager.id
            startToStart = viewPager.id
            endToEnd = viewPager.id
            bottomMargin = ConvertUtils.dp2px(13f)
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // Shifts the pager index down by one, so pager page 1 drives dot 0 and page 3
                // drives dot 2.
                loopIndicatorView.onPageScrolled(position - 1, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                loopIndicatorView.onPageScrollStateChanged(state)
                // Jump silently from the edge pages to their real counterparts to keep the loop going
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (currentPosition == 0) {
                        // With getDataCount() of 5, settling on index 0 moves to index 3, and
                        // settling on index 4 moves to index 1.
                        viewPager.setCurrentItem(autoHeightAdapter.getDataCount() - 2, false)
                    } else if (currentPosition == autoHeightAdapter.getDataCount() - 1) {
                        viewPager.setCurrentItem(1, false)
                    }
                }
            }
        })
    }

    /**
     * An empty list returns early and leaves adapter, pager and indicator unchanged. A single item
     * leaves the pager where it is. The indicator gets data.size dots, not the adapter's count.
     */
    fun setTapeMeasureGuideData(data: List<TapeMeasureGuideInfo>) {
        LogUtils.v(data)
        if (data.isEmpty()) {
            return
        }

        autoHeightAdapter.setTapeGuideInfo(data)

        if (data.size > 1) {
            currentPosition = 1
            // currentPosition is assigned first so it is already 1 even if no page-selected
            // callback follows, for example when the pager already shows index 1.
            viewPager.setCurrentItem(currentPosition)
        }
        loopIndicatorView.setIndicatorCount(data.size)
    }
}
