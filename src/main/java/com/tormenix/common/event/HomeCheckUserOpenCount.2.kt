package com.tormenix.common.event

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.event.HomeCheckUserOpenCount
import kotlinx.coroutines.delay

suspend fun HomeFragment.homeCheckUserOpenCount(count: HomeCheckUserOpenCount) {
    LogUtils.d("homeCheckUserOpenCount")
    // A null delayMs means no wait.
    count.delayMs?.let {
        delay(it)
    }
    LogUtils.d("homeCheckUserOpenCount", "isAdded:$isAdded, isHidden:$isHidden, isResumed:$isResumed")
    // The fragment may be detached during the delay, so the check runs only while it is added.
    if (isAdded) {
        checkUserOpenCount()
    }
}
