/*
 * A single action that asks for the debug host settings to be loaded.
 */
package com.tormenix.health.view_model.fragment_scope

sealed class DebugSettingHostAction {
    object GetHostSettings : DebugSettingHostAction()
}
