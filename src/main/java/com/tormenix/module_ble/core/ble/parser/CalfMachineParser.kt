/*
 * Filters scan results by advertised BLE name and hands them to a foot or leg device builder.
 * parserDevice forwards to analysisDevice, which drops the result when the scan record is null,
 * the name is empty, or the name is not in CalfConstant.calfTypes. A name equal to the first entry
 * goes to CalfFootBleDevice and one equal to the second goes to CalfLegBleDevice. The callback
 * fires only when the chosen builder returns non-null.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import com.tormenix.module_ble.calf.ble.bean.CalfFootBleDevice
import com.tormenix.module_ble.calf.ble.bean.CalfLegBleDevice
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.entiy.TormenixBleDevice

class CalfMachineParser : ITormenixDeviceParser {
    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (dev: TormenixBleDevice) -> Any
    ) {
        analysisDevice(bluetoothDevice, device, scanRecord, callback)
    }

    private fun analysisDevice(device: BluetoothDevice?,dev: TormenixBleDevice,scanRecord:ByteArray?,callback: ((dev: TormenixBleDevice) -> Any)?){
        // let is inline, so the returns inside it leave analysisDevice itself and no later check
        // runs.
        scanRecord?.let {
            if (TextUtils.isEmpty(dev.bleName)) {
                return
            }
            if (!CalfConstant.calfTypes.contains(dev.bleName)) {
                return
            }

            if (TextUtils.equals(CalfConstant.calfTypes[0], dev.bleName)) {
                val calfFootBleDevice = CalfFootBleDevice.buildTormenixBleDeviceFromBytes(dev,scanRecord)
                calfFootBleDevice?.let {
                    callback?.invoke(it)
                }
            }

            if (TextUtils.equals(CalfConstant.calfTypes[1], dev.bleName)) {
                val calfLegBleDevice = CalfLegBleDevice.buildTormenixBleDeviceFromBytes(dev,scanRecord)
                calfLegBleDevice?.let {
                    callback?.invoke(it)
                }
            }
        }
    }
}
