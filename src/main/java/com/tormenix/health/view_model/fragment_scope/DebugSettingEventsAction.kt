/*
 * Actions for the debug events settings screen; only one is defined.
 */
package com.tormenix.health.view_model.fragment_scope

sealed class DebugSettingEventsAction {

    object GetAllSwitch : DebugSettingEventsAction()

}
