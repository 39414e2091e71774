/*
 * Scroll view that adds an extra margin to the scroll delta when a child rect would be brought
 * into view near the bottom edge.
 */
package com.tormenix.common.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ScrollView
import kotlin.math.roundToInt

class AutoScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    /**
     * 16dp in pixels, for example 48 at density 3.0. It is a public var, so callers may set
     * another pixel value.
     */
    var extraMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
    ).roundToInt()
    
    // Scrolls an extra margin when the child rect comes near the bottom edge
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect?): Int {
        // Example: height 800, scrollY 200 and margin 48 give a threshold of 952, so a rect bottom
        // of 960 scrolls 48 further. A null rect counts as bottom 0.
        return if ((rect?.bottom ?: 0) > height + scrollY - extraMargin) {
            super.computeScrollDeltaToGetChildRectOnScreen(rect) + extraMargin
        } else {
            super.computeScrollDeltaToGetChildRectOnScreen(rect)
        }
    }
}
