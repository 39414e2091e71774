/*
 * Finds the drag handle by its tag inside the CoordinatorLayout when first needed, caches it, and
 * compares each event's raw screen position with the handle's on-screen bounds.
 */
package com.tormenix.tape.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 此类用于屏蔽BottomSheet的touch事件，使得当且仅当仅当手指落点在自定义控件（如DragPointView）上的时候，才去累计滑动距离和判断是否该将view移动到对应状态
 */
class SinglePointBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {
    /**
     * Cached after the first successful lookup; while it is null, the tag lookup is retried on
     * every event.
     */
    private var mDragPointView: View? = null
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        return if (isTouchEventWithinView(event, parent)) {
            super.onInterceptTouchEvent(parent, child, event)
        } else false
    }

    private fun isTouchEventWithinView(event: MotionEvent, parent: CoordinatorLayout): Boolean {
        if (mDragPointView == null) {
            mDragPointView = parent.findViewWithTag("dragPoint")
            if (mDragPointView == null) return false
        }
        // A hidden handle blocks interception entirely.
        if (!mDragPointView!!.isShown) return false
        val location = IntArray(2)
        mDragPointView!!.getLocationOnScreen(location)
        val x: Int = event.rawX.toInt()
        val y: Int = event.rawY.toInt()
        // Bounds are inclusive and in screen pixels: a handle at (100, 800) sized 60 by 20 accepts
        // x from 100 to 160 and y from 800 to 820. rawX and rawY match getLocationOnScreen, which
        // is screen-relative.
        return x <= location[0] + mDragPointView!!.width && location[0] <= x && y <= location[1] + mDragPointView!!.height && location[1] <= y
    }
}
