/*
 * Fills a jump-rope TormenixBleDevice from its advertisement, choosing between two layouts.
 * isNewRephoDevice decides: newer records go through the shared analysisNormalScanRecord and the
 * result's fields are copied across. Older records are read from the manufacturer-specific data
 * that RScan extracts. Both paths run the callback with the same device object that was passed in,
 * then log its name, type and MAC.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import android.util.Log
import android.util.SparseArray
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.RScan
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils.analysisNormalScanRecord
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils.isNewRephoDevice
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.Locale

class RopeScanDataParser : ITormenixDeviceParser {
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
        ropeDevice: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((TormenixBleDevice) -> Any?)?
    ) {
        // A null record, or a null result from analysisNormalScanRecord, skips the callback
        // entirely.
        scanRecord?.let {
            analysisNormalScanRecord(ropeDevice, it)?.run {
                ropeDevice.manufacturerInfoScanRecord = manufacturerInfoScanRecord
                ropeDevice.mac = this.mac
                ropeDevice.deviceType = this.deviceType
                ropeDevice.manufacturerId = this.manufacturerId
                ropeDevice.deviceNumber = this.deviceNumber
                ropeDevice.firmwareVersion = this.firmwareVersion
                ropeDevice.deviceModel = this.deviceModel
                // On this path supplier gets the same value as manufacturerId.
                ropeDevice.supplier = this.manufacturerId
                callback?.invoke(ropeDevice)
                LogUtils.d(
                    "scan lf scale",
                    "name:${ropeDevice.bleName},device type:${ropeDevice.deviceType},mac:${ropeDevice.mac}"
                )
                LogManager.instance?.info(
                    "scan lf scale",
                    "name:${ropeDevice.bleName},device type:${ropeDevice.deviceType},mac:${ropeDevice.mac}"
                )
            }
        }
    }


    private fun analysisOldDevice(
        ropeDevice: TormenixBleDevice,
        byteArray: ByteArray?,
        callback: ((TormenixBleDevice) -> Any?)?
    ) {
        // Unlike the new path, the callback runs for any non-null record, even when no
        // manufacturer data was found and no field changed.
        byteArray?.let {
            val rScanResult = RScan.parseFromBytes(it)
            val manufacturerSpecificData: SparseArray<ByteArray?> = rScanResult.manufacturerSpecificData
            // Each entry's key is the company id, and its data starts with a product id byte and
            // then a version byte. Every entry overwrites the fields, so with several entries the
            // last one wins. A null value throws on the !!, and data shorter than two bytes throws
            // on the index.
            for (i in 0 until manufacturerSpecificData.size()) {
                val keyAt = manufacturerSpecificData.keyAt(i)
                val bytes = manufacturerSpecificData[keyAt]!!
                Log.d("TAG", "设备广播包=" + ByteUtils.bytes2HexStr(bytes))
                val version: Int = ByteUtils.byteToInt(bytes[1])
                val productId = String.format(Locale.ENGLISH, "%05d", ByteUtils.byteToInt(bytes[0]))
                ropeDevice.deviceType = productId
                ropeDevice.mac = ropeDevice.bleAddress
                ropeDevice.manufacturerId = productId
                ropeDevice.firmwareVersion = version.toString()
                ropeDevice.supplier = keyAt.toString()
                // Example: key 8, product byte 10 and address AA:BB:CC:DD:EE:FF give "00008" +
                // "00010" + "AABBCCDDEEFF".
                ropeDevice.deviceNumber =
                    String.format(Locale.ENGLISH, "%05d", keyAt) + productId + ropeDevice.bleAddress.replace(
                        ":",
                        ""
                    )
                ropeDevice.deviceModel = ropeDevice.bleName
            }
            callback?.invoke(ropeDevice)
            LogUtils.d(
                "scan lf scale",
                "name:${ropeDevice.bleName},device type:${ropeDevice.deviceType},mac:${ropeDevice.mac}"
            )
            LogManager.instance?.info(
                "scan lf scale",
                "name:${ropeDevice.bleName},device type:${ropeDevice.deviceType},mac:${ropeDevice.mac}"
            )
        }
    }
}
