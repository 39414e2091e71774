/*
 * A WebView whose measured height can be capped. onMeasure lets the WebView measure normally, then
 * clamps the height to maxHeight if one is set.
 */
package com.tormenix.health.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CustomWebView(context: Context, attr: AttributeSet? = null) : WebView(context, attr) {
    /**
     * -1 means no cap. The value is compared with measuredHeight, so it is in pixels, and a new
     * value applies only on the next measure pass.
     */
    private var maxHeight = -1
    fun setMaxHeight(height: Int) {
        maxHeight = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a measured height of 1200 with a cap of 800 becomes 800, while 600 stays
        // 600.
        if (maxHeight != -1 && measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }
}
