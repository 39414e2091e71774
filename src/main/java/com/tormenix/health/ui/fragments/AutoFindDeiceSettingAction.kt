/*
 * Actions for the auto-find-device settings screen: read the state or change it.
 */
package com.tormenix.health.ui.fragments

sealed class AutoFindDeiceSettingAction{
    object GetFastMeasureState: AutoFindDeiceSettingAction()
    data class ChangeAutoFindDeviceState(val state:Boolean): AutoFindDeiceSettingAction()
}
