package com.tormenix.common.viewmodel

import com.tormenix.common.third.ThirdPartyFunctionManager

/**
 * Picks the third-party channel data is read from: the first of the fixed priority list that has
 * read permission (ThirdPartyFunctionManager.currentChannelPriority).
 */
internal suspend fun channelPriorityIo() {
    ThirdPartyFunctionManager.getInstance().getChannelPriority()
}
