/*
 * Implemented by each scan parser, which reads a scan record for a TormenixBleDevice and reports
 * recognised devices through callback.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.tormenix.module_ble.entiy.TormenixBleDevice

interface ITormenixDeviceParser {

     fun parserDevice(
         bluetoothDevice: BluetoothDevice?,
         rssi: Int,
         device: TormenixBleDevice,
         scanRecord: ByteArray?,
         callback: (dev: TormenixBleDevice) -> Any
    )
}
