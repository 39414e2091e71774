/*
 * Whenever layout changes, such as when a soft keyboard opens, sets the view's height to the
 * bottom of the visible display frame.
 */
package com.tormenix.common.utils

import android.graphics.Rect
import android.view.View

class WebViewKeyboardUtils(val content: View) {
    private var usableHeightPrevious = 0

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // Relayout happens only on a real change, so the layout pass triggered by requestLayout
        // does not loop.
        if (usableHeightNow != usableHeightPrevious) {
            content.layoutParams.height = usableHeightNow
            content.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        content.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }
}
