/*
 * Reports open foot massager scan results through two paths chosen by isNewRephoDevice.
 * New-protocol records are decoded by the shared normal-record decoder and applied to the passed
 * device in place. Any other record takes the old path, which fills fixed identity values without
 * reading the record. In both paths the callback receives the same device instance that came in.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice

class OpenFootMessagerScanDataParser : ITormenixDeviceParser {
    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (dev: TormenixBleDevice) -> Any,
    ) {
        if (TormenixDeviceParserUtils.isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord, callback)
        } else {
            analysisOldDevice(device, scanRecord, callback)
        }
    }

    private fun analysisNewDevice(
        openBleFoot: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((dev: TormenixBleDevice) -> Any)?
    ) {
        scanRecord?.let {
            val normalBleDevice = TormenixDeviceParserUtils.analysisNormalScanRecord(openBleFoot, scanRecord)
            LogUtils.d(normalBleDevice)
            normalBleDevice?.let {
                openBleFoot.parseFromNormalBleDevice(normalBleDevice)
                callback?.invoke(openBleFoot)
            }
        }
    }

    private fun analysisOldDevice(
        openBleFoot: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((dev: TormenixBleDevice) -> Any)?
    ) {
        // scanRecord is never read here, so the device is reported whatever the record contains.
        // deviceNumber repeats the two literals used for manufacturerId and deviceType, so
        // changing either value means changing it in both places.
        openBleFoot.mac = openBleFoot.bleAddress
        openBleFoot.deviceType = "00013"
        openBleFoot.manufacturerId = "00011"
        openBleFoot.deviceNumber = "00011" + "00013" + openBleFoot.bleAddress.replace(":".toRegex(), "")
        openBleFoot.firmwareVersion = "0"
        openBleFoot.deviceModel = openBleFoot.bleName
        callback?.invoke(openBleFoot)
    }

}
