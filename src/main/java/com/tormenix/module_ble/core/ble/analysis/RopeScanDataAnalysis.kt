/*
 * Decodes a rope device's BLE advertisement bytes into a RopeDevice and copies the decoded values
 * back onto the scanned BleRssiDevice. ScanRecordAnalysisUtils.isNewRephoDevice chooses between
 * two layouts: the new one is delegated to ScanRecordAnalysisUtils.analysisNormalScanRecord, while
 * the old one reads raw manufacturer-specific data from RScan. Both paths report in the same
 * order: the mutated device goes to the constructor callback, the RopeDevice is posted on the
 * default EventBus, and the result is logged.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import android.util.Log
import android.util.SparseArray
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.RScan
import com.tormenix.module_ble.entiy.NormalBleDevice
import com.tormenix.module_ble.entiy.RopeDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * receiveDevice defaults to a no-op, so without it results are delivered only through EventBus.
 */
class RopeScanDataAnalysis(private val receiveDevice: (BleRssiDevice) -> Unit = {}) :
    IDeviceAnalysisScanRecord {
    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {
        // A null scanRecord is passed straight on, and both parsers then do nothing at all.
        if (ScanRecordAnalysisUtils.isNewRephoDevice(scanRecord))
            analysisNewDevice(device, scanRecord)
        else
            analysisOldDevice(device, scanRecord)
    }

    private fun analysisNewDevice(device: BleRssiDevice, scanRecord: ByteArray?) {
        scanRecord?.let {
            // If the normal parser returns null, nothing is reported: no callback, no EventBus
            // post, no log.
            ScanRecordAnalysisUtils.analysisNormalScanRecord(device, scanRecord)?.let {
                val ropeDevice = RopeDevice()
                device.manufacturerInfoScanRecord = it.manufacturerInfoScanRecord
                ropeDevice.mac = it.mac
                ropeDevice.deviceType = it.deviceType
                ropeDevice.manufacturerId = it.manufacturerId
                ropeDevice.deviceNumber = it.deviceNumber
                ropeDevice.firmwareVersion = it.firmwareVersion
                ropeDevice.deviceModel = it.deviceModel
                // supplier is filled from manufacturerId here, while the old layout fills it from
                // the numeric manufacturer key.
                ropeDevice.supplier = it.manufacturerId
                ropeDevice.bleRssiDevice = device
                device.deviceType = ropeDevice.deviceType
                device.setFirmwareVersion(ropeDevice.firmwareVersion)
                device.manufacturerId = ropeDevice.manufacturerId
                device.deviceNumber = ropeDevice.deviceNumber
                receiveDevice(device)
                EventBus.getDefault().post(ropeDevice)
                LogUtils.d(
                    "scan lf scale",
                    "name:${device.bleName},device type:${ropeDevice.deviceType},mac:${ropeDevice.mac}"
                )
                LogManager.getInstance()?.info("scan lf scale", "name:${device.bleName},device type:${ropeDevice.deviceType},mac:${ropeDevice.mac}")
            }
        }
    }

    private fun analysisOldDevice(device: BleRssiDevice, byteArray: ByteArray?) {
        // Unlike the new layout, this path reports whenever the bytes are non-null, even when no
        // manufacturer data exists; the posted RopeDevice then keeps its defaults.
        byteArray?.let {
            val manufacturerSpecificData = RScan.parseFromBytes(byteArray).manufacturerSpecificData
            val ropeDevice = RopeDevice()
            val numOfManufacturerData = manufacturerSpecificData.size()
            if (numOfManufacturerData > 0) {
                // Every entry overwrites the same fields, so with several manufacturer entries the
                // last one decides the result.
                for (i in 0 until numOfManufacturerData) {
                    val manufacturerId = manufacturerSpecificData.keyAt(i)
                    val manufacturerDataBytes = manufacturerSpecificData[manufacturerId]
                    Log.d("TAG", "设备广播包=" + ByteUtils.bytes2HexStr(manufacturerDataBytes))
                    // Byte 0 gives the device type and byte 1 the firmware version.
                    val momSoftwareRevision = manufacturerDataBytes[1]
                    val deviceInternalCode = manufacturerDataBytes[0]

                    val versionCode = ByteUtils.byteToInt(momSoftwareRevision)
                    // The value is zero-padded to five digits; for example, 7 becomes "00007".
                    val deviceType = String.format(Locale.ENGLISH, "%05d", ByteUtils.byteToInt(deviceInternalCode))
                    ropeDevice.mac = device.mac
                    ropeDevice.deviceType = deviceType
                    // Both manufacturerId fields get the device-type string, not the numeric
                    // manufacturer key.
                    ropeDevice.manufacturerId = deviceType
                    device.manufacturerId = deviceType
                    ropeDevice.firmwareVersion = versionCode.toString()
                    device.setFirmwareVersion(versionCode.toString())
                    ropeDevice.supplier = manufacturerId.toString()
                    device.setSupplier(manufacturerId)
                    // deviceNumber joins the five-digit key, the device type and the address
                    // without colons: key 1234, type "00007" and address "AA:BB:CC:DD:EE:FF" give
                    // "0123400007AABBCCDDEEFF".
                    var manufacturerNumber = String.format(Locale.ENGLISH, "%05d", manufacturerId)
                    manufacturerNumber += deviceType
                    manufacturerNumber += device.bleAddress.replace(":".toRegex(), "")
                    ropeDevice.deviceNumber = manufacturerNumber
                    device.deviceType = deviceType
                    device.deviceNumber = manufacturerNumber
                    ropeDevice.deviceModel = device.bleName
                    ropeDevice.bleRssiDevice = device
                }
            }
            // The callback runs before the EventBus post, so callback code sees the device already
            // updated by the loop.
            receiveDevice(device)
            EventBus.getDefault().post(ropeDevice)
            LogUtils.d(
                "scan lf scale",
                "name:${device.bleName},device type:${ropeDevice.deviceType},mac:${ropeDevice.mac}"
            )
            LogManager.getInstance()?.info("scan lf scale", "name:${device.bleName},device type:${ropeDevice.deviceType},mac:${ropeDevice.mac}")
        }
    }
}
