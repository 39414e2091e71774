/*
 * Events sent to the debug header view: the full list of key-value header pairs, one added or
 * removed pair, or the stored container string.
 */
package com.tormenix.health.view_model.fragment_scope

import kotlin.Pair

sealed class DebugSettingHeaderEvent {
    data class SetHeaderItems(val items: List<Pair<String, String>>) : DebugSettingHeaderEvent()
    data class AddNewHeader(val item: Pair<String, String>) : DebugSettingHeaderEvent()
    data class RemoveHeader(val item: Pair<String, String>) : DebugSettingHeaderEvent()
    data class AddInputHeader(val container: String) : DebugSettingHeaderEvent()
}
