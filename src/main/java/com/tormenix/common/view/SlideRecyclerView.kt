package com.tormenix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * describe :可左滑的列表：横向拖动一行，把行内最后一个子布局（菜单，如删除按钮）露出来；
 * 松手时超过一半则停在展开位置，否则收回。点别的行或纵向滑动时收回已展开的行。
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false
    private var slideItem: View? = null
    private var openItem: View? = null

    private fun menuWidth(item: View?): Int {
        val group = item as? ViewGroup ?: return 0
        if (group.childCount < 2) return 0
        return group.getChildAt(group.childCount - 1).width
    }

    /** 收回已展开的行 */
    fun closeMenu() {
        openItem?.scrollTo(0, 0)
        openItem = null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x; downY = e.y; lastX = e.x
                sliding = false
                slideItem = findChildViewUnder(e.x, e.y)
                if (openItem != null && openItem != slideItem) closeMenu()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(e.y - downY) && menuWidth(slideItem) > 0) {
                    sliding = true
                    return true
                } else if (abs(e.y - downY) > touchSlop && abs(e.y - downY) > abs(dx)) {
                    closeMenu()
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!sliding) return super.onTouchEvent(e)
        val item = slideItem ?: return super.onTouchEvent(e)
        val max = menuWidth(item)
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                val x = (item.scrollX + (lastX - e.x).toInt()).coerceIn(0, max)
                item.scrollTo(x, 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (item.scrollX > max / 2) {
                    item.scrollTo(max, 0)
                    openItem = item
                } else {
                    item.scrollTo(0, 0)
                }
                sliding = false
            }
        }
        return true
    }
}
