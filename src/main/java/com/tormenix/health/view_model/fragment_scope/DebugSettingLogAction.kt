/*
 * Actions for DebugSettingLogViewModel; GetHttpLog alone requests the HTTP logs.
 */
package com.tormenix.health.view_model.fragment_scope

sealed class DebugSettingLogAction {
    object GetHttpLog : DebugSettingLogAction()
}
