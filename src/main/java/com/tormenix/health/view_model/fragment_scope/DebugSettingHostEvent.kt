/*
 * Events for the debug host view: the full list of host items, or a state change between an old
 * and a new item index.
 */
package com.tormenix.health.view_model.fragment_scope

import com.tormenix.health.ui.adapters.DebugSettingHostItem

sealed class DebugSettingHostEvent {
    data class SetHostSettings(val items: List<DebugSettingHostItem>) : DebugSettingHostEvent()
    data class NotifyStateChange(val oldIndex: Int, val newIndex: Int) : DebugSettingHostEvent()
}
