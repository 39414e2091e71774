/*
 * Defines the closed set of event payloads, so a `when` over EventType can cover every variant
 * without an else branch. The DB, BGM and command variants carry an RnPromiseCallback through
 * which the receiver reports success or failure.
 */
package com.tormenix.common.base

import com.tormenix.common.beans.EditParams
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.entiy.DpParams

sealed class EventType {

    /**
     * newUnit is typed Any, so whoever handles this event must cast it to the concrete unit type
     * itself.
     */
    data class ChangeUnit(val type: DeviceConstant.DeviceCategoryEnum, val newUnit: Any) : EventType()

    data class ControlUI(val controlUiType: ControlUiType) : EventType()

    data class ControlDevice(val controlDeviceType: ControlDeviceType, val deviceId: String) : EventType()

    data class ControlDb(val editParams: EditParams, val rnPromiseCallback: RnPromiseCallback) :
        EventType()

    data class CommonEvent(val type: String) : EventType()

    data class ControlBgm(val editParams: EditParams, val rnPromiseCallback: RnPromiseCallback) :
        EventType()

    data class ControlCommand(val params: DpParams, val rnPromiseCallback: RnPromiseCallback) :
        EventType()

    /**
     * uniKey defaults to null, so events that need no key may omit it.
     */
    data class ControlBgmData(val controlBgmDataType: ControlBgmDataType, val uniKey: String? = null) :
        EventType()

    data class ChangeMileageUnit(val newUnit: Int) : EventType()
}
