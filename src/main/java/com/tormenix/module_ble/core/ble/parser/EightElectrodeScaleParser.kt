/*
 * Turns a scan record into an EightElectrodeScale. Every record goes to the shared normal-record
 * decoder, with no new-or-old protocol check. When decoding yields a device, the passed
 * TormenixBleDevice is wrapped, filled from the decoded result, sent to the callback and then
 * logged.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.entiy.EightElectrodeScale
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 八电极体脂秤解析器
 */
class EightElectrodeScaleParser : ITormenixDeviceParser {
    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (dev: TormenixBleDevice) -> Any,
    ) {
        analysisDevice(device, scanRecord, callback)
    }

    private fun analysisDevice(
        dev: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((dev: TormenixBleDevice) -> Any)?
    ) {
        // A null record or a null decode result produces neither a callback nor a log line.
        scanRecord?.let {
            val normalBleDevice = TormenixDeviceParserUtils.analysisNormalScanRecord(dev, scanRecord)
            normalBleDevice?.let {
                val eightElectrodeScale = EightElectrodeScale(dev)
                eightElectrodeScale.parseFromNormalBleDevice(normalBleDevice)
                // firmwareVersion is copied again after parseFromNormalBleDevice, so the scale
                // always carries the decoded value whatever that method sets.
                eightElectrodeScale.firmwareVersion = normalBleDevice.firmwareVersion
                callback?.invoke(eightElectrodeScale)
                LogManager.getInstance()
                    ?.info(
                        "scan eight electrode scale",
                        "name:${eightElectrodeScale.bleName}," +
                                "scan eight electrode device type:${eightElectrodeScale.deviceType},mac:${eightElectrodeScale.mac}"
                    )
            }
        }
    }

}
