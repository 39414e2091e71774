/*
 * Throttles repeat clicks on the same target to one per 2000 ms, returning true when a click
 * should proceed. Both overloads share mFirstClickTime, so a check by id and a check by view
 * affect each other's timing.
 */
package com.tormenix.module.utils

import android.view.View

/**
 * 功能：防止快速点击
 */
object NoDoubleClickUtils {
    /**
     * 两次点击按钮之间的点击间隔不能少于2000毫秒
     */
    private const val NO_DOUBLE_CLICK_TIME = 2000

    private var mFirstClickTime: Long = 0

    var mId = -1

    private var preView:View? =null

    fun checkDoubleClick(id: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        // A blocked click also restarts the timer, so taps at 0, 1500 and 3000 ms let only the
        // first through. A new id always passes.
        return if (mId != -1 && mId == id) {
            if (Math.abs(currentTime - mFirstClickTime) > NO_DOUBLE_CLICK_TIME) {
                mFirstClickTime = currentTime
                true
            } else {
                mFirstClickTime = currentTime
                false
            }
        } else {
            mId = id
            mFirstClickTime = currentTime
            true
        }
    }


    /**
     * 防抖处理
     */
    fun checkDoubleClick(view:View):Boolean{
        val currentTime = System.currentTimeMillis()
        return if(preView != null && preView == view){
            if (Math.abs(currentTime - mFirstClickTime) > NO_DOUBLE_CLICK_TIME) {
                mFirstClickTime = currentTime
                true
            } else {
                // Here a blocked click leaves the timer alone, so taps at 0, 1500 and 2100 ms let
                // the third through.
                false
            }
        }else{
            preView = view
            mFirstClickTime = currentTime
            true
        }

    }
}
