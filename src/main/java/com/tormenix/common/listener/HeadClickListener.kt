/*
 * Callback contract for a header's left-side and right-side click actions.
 */
package com.tormenix.common.listener

interface HeadClickListener {
    /**
     * 左侧点击响应
     */
    fun leftClickListener()

    /**
     * 右侧点击响应
     */
    fun rightClickListener()
}
