/*
 * Events the firmware update view model emits for the screen to render.
 */
package com.tormenix.common.ui.fragments.device

sealed class DeviceFirmwareUpdateEvent {
    data class SetUpdateErrorMsg(val errorList: MutableList<String>) : DeviceFirmwareUpdateEvent()
}
