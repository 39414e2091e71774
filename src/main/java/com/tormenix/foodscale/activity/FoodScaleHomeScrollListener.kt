/*
 * Moves the calendar pager up with the list: on each scroll event the pager is shifted by the
 * list's total vertical offset.
 */
package com.tormenix.foodscale.activity

import androidx.recyclerview.widget.RecyclerView

import com.tormenix.foodscale.databinding.ActivityFoodScaleHomeBinding

import kotlin.math.max

class FoodScaleHomeScrollListener(
    private val binding: ActivityFoodScaleHomeBinding
) : RecyclerView.OnScrollListener() {

    /**
     * 滚动监听
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        var transY = computeVerticalScrollOffset(recyclerView).toFloat()
        // The offset is clamped at zero so the pager never moves below its laid-out position; for
        // example, offset 120 gives translationY -120.
        transY = max(0f, transY)
        binding.viewpagerCalendar.translationY = -transY
    }

    /**
     * 获取recyclerView滚动的y坐标
     *
     * @param recyclerView
     */
    private fun computeVerticalScrollOffset(recyclerView: RecyclerView?): Int {
        return recyclerView!!.computeVerticalScrollOffset()
    }
}
