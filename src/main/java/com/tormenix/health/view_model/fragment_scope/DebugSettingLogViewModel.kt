package com.tormenix.health.view_model.fragment_scope

import android.app.Application
import com.example.module_network.natives.retrofit.DebugLog
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchJob

class DebugSettingLogViewModel(application: Application) :
    BaseIntentViewModel<DebugSettingLogAction, DebugSettingLogEvent>(application) {

    override suspend fun setIntentCase(action: DebugSettingLogAction) {
        when (action) {

            DebugSettingLogAction.GetHttpLog -> {
                getLogs()
            }
        }
    }

    /**
     * Each request emits what DebugLog.httpLogs returns at that moment; a later request reads
     * the logs again.
     */
    private fun getLogs() = launchJob {
        emitEvent(DebugSettingLogEvent.SetHttpLog(DebugLog.httpLogs))
    }

}
