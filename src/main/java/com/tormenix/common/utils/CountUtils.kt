/*
 * Decides from tourist status and birthday age whether to show a tip and its detail.
 */
package com.tormenix.common.utils

import com.tormenix.module_ble.manager.CalculateManager

object CountUtils {


    /**
     * 根据条件判断，是否要显示提示UI
     */
    fun isShowTipUI(isTourists:Boolean = false,birthday:String?):Boolean{
        if (isTourists) {
            return true
        } else {
            return !birthday.isNullOrEmpty() && CalculateManager.calculateUserAge(birthday) < 16
        }
    }

    /**
     * Tourists always get the tip but never its detail; for others, a missing birthday hides the
     * tip but shows the detail.
     */
    fun showTipDetail(isTourists:Boolean,birthday:String?):Boolean{
        if (isTourists) {
            return false
        } else
            return birthday.isNullOrEmpty() || CalculateManager.calculateUserAge(birthday) < 16
    }
}
