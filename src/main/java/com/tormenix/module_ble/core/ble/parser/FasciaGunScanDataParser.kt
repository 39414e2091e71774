/*
 * Reports fascia gun scan results only for records that TormenixDeviceParserUtils.isNewRephoDevice
 * accepts, and drops other records without a callback. An accepted record is decoded by the shared
 * normal-record decoder. The passed device is updated in place from the result, and that same
 * instance goes to the callback.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.tormenix.module_ble.entiy.TormenixBleDevice

class FasciaGunScanDataParser : ITormenixDeviceParser {
    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (dev: TormenixBleDevice) -> Any,
    ) {
        if (TormenixDeviceParserUtils.isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord, callback)
        }
    }

    private fun analysisNewDevice(
        dev: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((dev: TormenixBleDevice) -> Any)?
    ) {
        scanRecord?.let {
            val normalBleDevice = TormenixDeviceParserUtils.analysisNormalScanRecord(dev, scanRecord)
            normalBleDevice?.let {
                dev.parseFromNormalBleDevice(normalBleDevice)
                callback?.invoke(dev)
            }
        }
    }

}
