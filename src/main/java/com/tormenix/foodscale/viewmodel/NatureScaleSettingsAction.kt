/*
 * Intents for NatureScaleSettingViewModel: refresh the rows, open the light-time dialog, apply a
 * chosen or device-reported time, and refresh after a goal change.
 */
package com.tormenix.foodscale.viewmodel

sealed class NatureScaleSettingsAction {

    object GetAccountActions : NatureScaleSettingsAction()

    object ShowLightTimeDialog : NatureScaleSettingsAction()


    data class LightTimeChange(val lightTime: Int) : NatureScaleSettingsAction()

    data class ReportDeviceLightTime(val time: Int) : NatureScaleSettingsAction()

    object GoalUpdate : NatureScaleSettingsAction()

}
