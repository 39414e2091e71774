/*
 * Results for the settings screen: the built row list, or a request to navigate or add a shortcut.
 */
package com.tormenix.tape.ui.viewmodel

import com.tormenix.tape.ui.adapter.AllSettingsData

sealed class AllSettingsEvent {
    /**
     * Rows arrive already ordered and tagged by position.
     */
    data class SetAllSettings(val settings: List<AllSettingsData>) : AllSettingsEvent()
    object RouteUserManage : AllSettingsEvent()
    object RouteLengthUnitSetting : AllSettingsEvent()
    object RoutePersonModel : AllSettingsEvent()
    object RouteFaq : AllSettingsEvent()
    object AddShortcut : AllSettingsEvent()
}
