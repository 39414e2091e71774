package com.tormenix.common.ui.customize

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that its screen can stop from taking the scroll: while needScroll is false it
 * leaves touch moves to its children (e.g. the list under a tab strip that reached the top).
 */
class JudgeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private var needScroll = true

    fun setNeedScroll(needScroll: Boolean) {
        this.needScroll = needScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return needScroll && super.onInterceptTouchEvent(ev)
    }
}
