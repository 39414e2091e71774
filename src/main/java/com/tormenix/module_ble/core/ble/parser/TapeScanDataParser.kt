/*
 * Fills a tape-measure TormenixBleDevice from its advertisement. isNewRephoDevice picks the path:
 * newer records are parsed by analysisNormalScanRecord and copied in with
 * parseFromNormalBleDevice. Older devices get fixed ids built around their Bluetooth address and
 * name. Each path passes the same device object to the callback and logs it.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils.analysisNormalScanRecord
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils.isNewRephoDevice
import com.tormenix.module_ble.entiy.TormenixBleDevice

class TapeScanDataParser : ITormenixDeviceParser {
    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (TormenixBleDevice) -> Any
    ) {
        if (isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord, callback)
        } else {
            analysisOldDevice(device, scanRecord, callback)
        }
    }

    private fun analysisNewDevice(
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((TormenixBleDevice) -> Any?)?
    ) {
        // Nothing is reported when the record is null or the shared parser returns null.
        scanRecord?.let {
            analysisNormalScanRecord(device, it)?.run {
                device.parseFromNormalBleDevice(this)
                device.firmwareVersion = firmwareVersion
                callback?.invoke(device)
                LogUtils.d("scan new tape", "name:${device.bleName},device type:${device.deviceType},mac:${device.mac}")
                LogManager.instance?.info(
                    "scan new tape",
                    "name:${device.bleName},device type:${device.deviceType},mac:${device.mac}"
                )
            }
        }
    }


    private fun analysisOldDevice(
        tape: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((TormenixBleDevice) -> Any?)?
    ) {
        // Older tapes are identified without reading scanRecord, so the callback runs even when
        // the record is null. deviceNumber is manufacturer id "00008", type "00010" and the
        // address without colons.
        tape.mac = tape.bleAddress
        tape.deviceType = "00010"
        tape.manufacturerId = "00008"
        tape.deviceNumber =  "0000800010"+ tape.bleAddress.replace(":", "")
        tape.firmwareVersion = "0"
        tape.deviceModel = tape.bleName
        callback?.invoke(tape)
        LogUtils.d(
            "scan old tape",
            "name:${tape.bleName},device type:${tape.deviceType},mac:${tape.mac}"
        )
        LogManager.instance?.info(
            "scan old tape",
            "name:${tape.bleName},device type:${tape.deviceType},mac:${tape.mac}"
        )
    }
}
