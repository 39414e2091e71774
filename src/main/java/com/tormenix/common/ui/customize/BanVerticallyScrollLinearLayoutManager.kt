/*
 * Layout manager that behaves like LinearLayoutManager but reports vertical scrolling as
 * impossible, so its RecyclerView never scrolls vertically.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁止垂直方向滑动
 */
class BanVerticallyScrollLinearLayoutManager(mContext: Context? = null) :
    LinearLayoutManager(mContext) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
