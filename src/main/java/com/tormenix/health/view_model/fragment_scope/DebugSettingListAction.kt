/*
 * A single action that asks for the debug settings list to be loaded.
 */
package com.tormenix.health.view_model.fragment_scope

sealed class DebugSettingListAction {
    object GetDebugSettingList : DebugSettingListAction()
}
