/*
 * Events from DebugSettingLogViewModel; SetHttpLog carries the DebugLogInfo list read.
 */
package com.tormenix.health.view_model.fragment_scope

import com.example.module_network.natives.retrofit.DebugLogInfo

sealed class DebugSettingLogEvent {
    data class SetHttpLog(val item: List<DebugLogInfo>) : DebugSettingLogEvent()
}
