/*
 * Runs one suspending call to the third-party manager's getChannelPriority, ignoring its result.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.third.ThirdPartyFunctionManager

private class ChannelPriorityCoroutine {
    suspend fun run(){
         ThirdPartyFunctionManager.getInstance().getChannelPriority()
    }
}
