/*
 * Error handler that logs the given Throwable at verbose level and then drops it.
 */
package com.tormenix.health.ui.home.viewmodel

import com.blankj.utilcode.util.LogUtils

internal object CardDeviceViewModelGetCategoryCardData2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.v(it)
    }
}
