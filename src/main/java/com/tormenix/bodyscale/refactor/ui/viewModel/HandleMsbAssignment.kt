/*
 * When the RMSB scale is connected, this either syncs user info to the scale or asks the home
 * screen to show the user distribution dialog.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleUserSyncManager
import com.tormenix.module_ble.manager.RMSBScaleBleManager
import kotlinx.coroutines.delay

/**
 * 处理MSB匹配用户
 */
suspend fun handleMsbAssignment(isFirmwareUpdateDialogShowing: Boolean, needDelay: Boolean, model: AdultUserHomeViewModel) {
    //rmsb分配用户逻辑
    RMSBScaleBleManager.getInstance()?.let {
        val rmsbConnected = it.isConnected
        if (rmsbConnected) {
            // Any queued dialog or a showing firmware update dialog means the distribution dialog
            // is skipped and user info is synced directly.
            if (DialogPriorityQueueManager.mInstance.dialogSize() != 0 || isFirmwareUpdateDialogShowing) {
                RmsbScaleUserSyncManager.syncUserInfo()
            } else {
                if (needDelay) {
                    delay(80L)
                }
                // Checked again after the optional 80 ms wait, so a dialog queued during the wait
                // suppresses the event.
                if (DialogPriorityQueueManager.mInstance.dialogSize() == 0) {
                    model.emitEvent(AdultUserHomeEvent.ShowDistributeDialog)
                }
            }
        }
    }

}
