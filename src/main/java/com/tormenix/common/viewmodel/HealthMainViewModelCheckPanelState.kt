/*
 * Waits 50 ms, then shows a toast when the check error carries a message, and logs the failure
 * either way.
 */
package com.tormenix.common.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.functions.CheckPanelState
import com.tormenix.module.base.setEvent
import kotlinx.coroutines.delay

class HealthMainViewModelCheckPanelState(
    private val state: CheckPanelState,
    private val model: HealthMainViewModel
) {
    suspend fun run() {
        delay(50)
        // Callers must pass a CheckError, because any other state makes this cast throw.
        if (!(state as CheckPanelState.CheckError).msg.isNullOrEmpty()) {
            model._mainEvent.setEvent(MainEvent.ShowToast((state as CheckPanelState.CheckError).msg!!))
        }
        LogUtils.i("checkPanelState: 检查失败 " + (state as CheckPanelState.CheckError).msg)
    }
}
