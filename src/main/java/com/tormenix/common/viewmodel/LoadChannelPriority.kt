/*
 * Runs channelPriorityIo on the IO dispatcher so the calling thread is not blocked.
 */
package com.tormenix.common.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadChannelPriority() {
    withContext(Dispatchers.IO) {
        channelPriorityIo()
    }
}
