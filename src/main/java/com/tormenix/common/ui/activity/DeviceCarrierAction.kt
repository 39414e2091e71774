/*
 * Lists the actions the device carrier view model handles: incoming arguments and Bluetooth on/off
 * changes.
 */
package com.tormenix.common.ui.activity

import android.os.Bundle

sealed class DeviceCarrierAction {
    data class ParseArguments(val arguments: Bundle?) : DeviceCarrierAction()
    data class BleEnableChange(val state: Boolean) : DeviceCarrierAction()
}
