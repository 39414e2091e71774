/*
 * Shows how users are distributed across scale slots and starts syncing that distribution. Init
 * reads the slot distribution manager to enable the continue button and emit the per-user list.
 * SyncDistributionInfo marks the sync manager as assigning, then sends the manager's distribution
 * relation in the background.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleUserSyncManager
import com.tormenix.module_ble.bodyfat.rmsb.RmsbSlotDistributionManager
import kotlinx.coroutines.GlobalScope

class RmsbDistributionRelationViewModel(application: Application) : BaseIntentViewModel<RmsbDistributionRelationAction, RmsbDistributionRelationEvent>(application) {
    private val _continueEnable = MutableLiveData(false)
    val continueEnable: LiveData<Boolean> = _continueEnable.asLiveData()

    override suspend fun setIntentCase(action: RmsbDistributionRelationAction) {
        when (action) {
            is RmsbDistributionRelationAction.Init -> {
                // Continue stays disabled until at least one registration exists; postValue allows
                // this to run off the main thread.
                _continueEnable.postValue(RmsbSlotDistributionManager.getRegisterList().isNotEmpty())
                emitEvent(RmsbDistributionRelationEvent.UpdateList(RmsbSlotDistributionManager.getUserDistributions()))
            }
            is RmsbDistributionRelationAction.SyncDistributionInfo -> {
                RmsbScaleUserSyncManager.setAssigning()
                // GlobalScope lets the sync keep running after this ViewModel is cleared; the
                // second block receives any failure and only logs its message.
                GlobalScope.launchIO({
                    RmsbScaleUserSyncManager.syncDistributionInfo(RmsbSlotDistributionManager.getDistributionRelation())
                }, {
                    LogUtils.e("分配报错: ${it.message}")
                })
            }
        }
    }
}
