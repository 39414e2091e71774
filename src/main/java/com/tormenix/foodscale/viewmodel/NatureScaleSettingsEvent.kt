/*
 * Sealed events for the scale settings screen: a device status check, a list of account actions,
 * four routing targets and a new light time. Objects carry no data.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.foodscale.entity.NatureScaleAction

sealed class NatureScaleSettingsEvent{
    object CheckDeviceStatus : NatureScaleSettingsEvent()
    /**
     * Wraps the whole list of account actions in one event.
     */
    data class SetAccountActions(val actions: List<NatureScaleAction>) : NatureScaleSettingsEvent()
    object RouteToLightTimeSetting : NatureScaleSettingsEvent()
    object RouteGoalSetting : NatureScaleSettingsEvent()
    object RouteNatureBankSetting : NatureScaleSettingsEvent()
    object RouteGennecDataSync : NatureScaleSettingsEvent()
    data class LightTimeChange(val lightTime: Int) : NatureScaleSettingsEvent()
}
