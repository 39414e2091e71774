/*
 * Keeps whether distribution is enabled as LiveData and handles two actions: one posts a new
 * enable flag, the other asks RmsbScaleUserSyncManager to sync the scale settings and user info.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleUserSyncManager

class DistributeSlotViewModel(application: Application):BaseIntentViewModel<DistributeSlotAction,DistributeSlotEvent>(application) {
    /**
     * Starts as false, so observers see distribution disabled until an UpdateDistributeEnable
     * action arrives.
     */
    private val _enableDistribute = MutableLiveData<Boolean>(false)
    val enableDistribute: LiveData<Boolean> = _enableDistribute.asLiveData()

     override suspend fun setIntentCase(intent: DistributeSlotAction) {
        when (intent) {
            is DistributeSlotAction.UpdateDistributeEnable -> {
                // postValue hands the value to the main thread, so it can be called from the
                // coroutine running this handler; quick repeated posts may leave observers seeing
                // only the last one.
                _enableDistribute.postValue(intent.enable)
            }

            is DistributeSlotAction.SyncUserSettingAndInfo -> {
                //从 DistributeSlotActivity 退出后，再去执行同步秤设置和user
                RmsbScaleUserSyncManager.syncSettingModeAndUserInfoAfterDismiss()

            }
        }
    }
}
