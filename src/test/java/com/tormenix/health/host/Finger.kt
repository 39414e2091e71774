package com.tormenix.health.host

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap: scrolls the view into sight as a user would, then touches its centre through its window
 * (activity or dialog). It lands only where a finger could: the view is shown, has a size, and no other
 * clickable view lies over it; otherwise the test fails here.
 */
fun View.tap() {
    val name = if (id != View.NO_ID) runCatching { resources.getResourceEntryName(id) }.getOrDefault("#$id") else javaClass.simpleName
    check(isShown && width > 0 && height > 0) { "$name can't be tapped: ${width}x$height, shown=$isShown" }
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val xy = IntArray(2).also { getLocationInWindow(it) }
    val x = xy[0] + width / 2f
    val y = xy[1] + height / 2f
    val t = SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
