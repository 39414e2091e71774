/*
 * Declares the one-off event the view model emits with a TFT device state.
 */
package com.tormenix.common.ui.activity

import com.tormenix.common.beans.TftDeviceInfo

sealed class DeviceCarrierEvent {
    data class DeviceStateEvent(val tftDeviceInfo: TftDeviceInfo) : DeviceCarrierEvent()
}
