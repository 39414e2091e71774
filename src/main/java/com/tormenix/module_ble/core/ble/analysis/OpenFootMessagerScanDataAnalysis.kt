/*
 * Turns a foot-massager scan record into an OpenBleFoot and posts it on the default EventBus.
 * New-format records are parsed by ScanRecordAnalysisUtils and mirrored onto the BleRssiDevice.
 * Every other record, null included, produces an OpenBleFoot built from fixed values plus the
 * device's address and name. The callback passed to the constructor is never invoked on either
 * path.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.foot.OpenBleFoot
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import org.greenrobot.eventbus.EventBus

class OpenFootMessagerScanDataAnalysis(private val receiveDevice: (BleRssiDevice) -> Unit = {}) :
    IDeviceAnalysisScanRecord {

    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {

        // Any record that fails the new-format check lands in the old-device branch, so a post
        // happens even for a null record.
        if (ScanRecordAnalysisUtils.isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord)
        } else {
            analysisOldDevice(device, scanRecord)
        }
    }

    private fun analysisNewDevice(device: BleRssiDevice, scanRecord: ByteArray?) {
        scanRecord?.let {
            val openFootMessage = ScanRecordAnalysisUtils.analysisNormalScanRecord(device, scanRecord)
            LogUtils.d(openFootMessage)
            openFootMessage?.let { normalBleDevice ->

                val json = GsonUtils.toJson(normalBleDevice)
                val openBleFoot = GsonUtils.fromJson<OpenBleFoot>(json, object : TypeToken<OpenBleFoot>() {}.type)
                openBleFoot.scanRecord = scanRecord
                openBleFoot.deviceType = normalBleDevice.deviceType
                openBleFoot.manufacturerId = normalBleDevice.manufacturerId
                openBleFoot.deviceNumber = normalBleDevice.deviceNumber
                openBleFoot.firmwareVersion = normalBleDevice.firmwareVersion
                device.deviceType = normalBleDevice.deviceType
                device.firmwareVersion = normalBleDevice.firmwareVersion
                device.manufacturerId = normalBleDevice.manufacturerId
                device.deviceNumber = normalBleDevice.deviceNumber
                openBleFoot.bleRssiDevice = device
                EventBus.getDefault().post(openBleFoot)
            }
        }
    }

    // This path ignores scanRecord and leaves device's type, version, manufacturer and number
    // fields unchanged.
    private fun analysisOldDevice(device: BleRssiDevice, scanRecord: ByteArray?) {
        val openBleFoot = OpenBleFoot()
        openBleFoot.mac = device.bleAddress
        openBleFoot.deviceType = DeviceConstant.DeviceType.DeviceTypeOpenBleFoot.tag
        openBleFoot.manufacturerId = "00011"
        // The number is a fixed prefix followed by the colon-free address, e.g.
        // "AA:BB:CC:DD:EE:FF" gives "0001100013AABBCCDDEEFF".
        openBleFoot.deviceNumber = "0001100013" +  device.bleAddress.replace(":".toRegex(), "")
        openBleFoot.firmwareVersion = "0"
        openBleFoot.deviceModel = device.bleName
        openBleFoot.bleRssiDevice = device
        EventBus.getDefault().post(openBleFoot)
    }

}
