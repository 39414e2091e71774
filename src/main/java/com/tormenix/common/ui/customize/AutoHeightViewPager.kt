package com.tormenix.common.ui.customize

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import kotlin.math.abs

class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    var onSelectedChangedListener: OnSelectedChangedListener? = null

    init {
        setBackgroundColor(Color.BLUE)
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                onSelectedChangedListener?.onSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                LogUtils.v(state)
                if (state == SCROLL_STATE_IDLE) {
                    // Once scrolling settles, wait 300 ms and pin layoutParams to the new page's
                    // height.
                    postDelayed({
                        resetHeight()
                    }, 300)
                }

            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sizes the pager to the current page: the child is measured with unbounded height, then
        // that height is forced as EXACTLY. Child order is not page order, so the current page is
        // the child laid out nearest the scroll position. Without a child the parent's spec is
        // used.
        val child = children.filterNot { (it.layoutParams as LayoutParams).isDecor }.minByOrNull { abs(it.left - paddingLeft - scrollX) }
        if (child != null) {

            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val newMeasureHeightSpec: Int = MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newMeasureHeightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun resetHeight() {
        val child = children.filterNot { (it.layoutParams as LayoutParams).isDecor }.minByOrNull { abs(it.left - paddingLeft - scrollX) }
        if (child != null) {
            val lp = layoutParams
            lp.height = child.height
            // Reassigning layoutParams requests a new layout with the pinned height.
            layoutParams = lp
        }
    }

    interface OnSelectedChangedListener {
        fun onSelected(position: Int)
    }
}
