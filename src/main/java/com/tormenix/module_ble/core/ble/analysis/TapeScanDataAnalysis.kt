/*
 * Turns a tape-measure BLE advertisement into a JRTape and posts it on the default EventBus.
 * analysisScanRecord uses isNewRephoDevice on the raw record to choose one of two paths. The new
 * path takes its fields from analysisNormalScanRecord. The old path builds every field from the
 * scanned address and name plus fixed values. Both paths attach the BleRssiDevice and log the
 * result.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.analysis.ScanRecordAnalysisUtils.analysisNormalScanRecord
import com.tormenix.module_ble.core.ble.analysis.ScanRecordAnalysisUtils.isNewRephoDevice
import com.tormenix.module_ble.entiy.JRTape
import com.tormenix.module_ble.entiy.NormalBleDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

import org.greenrobot.eventbus.EventBus

/**
 * description：卷尺
 */
class TapeScanDataAnalysis:IDeviceAnalysisScanRecord {
    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {
        // Only the scan record decides the path; bluetoothDevice and rssi are not used.
        if (isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord)
        } else {
            analysisOldDevice(device, scanRecord)
        }
    }

     private fun analysisNewDevice(scanDevice:BleRssiDevice,scanRecord: ByteArray?){
        if (scanRecord == null){
            return
        }
        // A null result ends the method, so nothing is posted or logged.
        val normalBleDevice: NormalBleDevice? =analysisNormalScanRecord(scanDevice, scanRecord)
        if (normalBleDevice == null){
            return
        }
        // Serializing to JSON and parsing it back as JRTape copies the fields the two types share
        // by name. This is how JRTape gets its mac and deviceType here.
        val gson = GsonUtils.toJson(normalBleDevice)
        val driverBean = GsonUtils.fromJson<JRTape>(
            gson,
            object : TypeToken<JRTape>() {}.type
        )
        driverBean.scanRecord = scanRecord
        // The firmware version goes onto the BleRssiDevice, and the bean gets it from the JSON
        // copy.
        scanDevice.firmwareVersion = normalBleDevice.firmwareVersion
        driverBean.bleRssiDevice = scanDevice
        EventBus.getDefault().post(driverBean)

        LogUtils.d("scan lf scale", "name:" + scanDevice.bleName +",device type:"
                +driverBean.deviceType +",mac:" +driverBean.mac)
        LogManager.getInstance()?.info(
            "scan lf scale",
            "name:" + scanDevice.bleName +",device type:"
                    +driverBean.deviceType +",mac:" +driverBean.mac
        )

     }

    private fun analysisOldDevice( scanDevice:BleRssiDevice,scanRecord: ByteArray?){
        // Old-format records are not parsed. Every field is a constant or comes from the scanned
        // address and name, and scanRecord is not stored on the bean.
        val drive = JRTape()
        drive.mac = scanDevice.bleAddress
        drive.deviceType = DeviceConstant.DeviceType.DeviceTypeYKBTapeMeasure.tag
        drive.manufacturerId = "00008"
        // Device number is this fixed prefix plus the MAC with its colons removed. For example,
        // AA:BB:CC:DD:EE:FF gives 0000800010AABBCCDDEEFF.
        drive.deviceNumber = "0000800010" + scanDevice.bleAddress.replace(":", "")
        drive.firmwareVersion = "0"
        drive.deviceModel =scanDevice.bleName
        drive.bleRssiDevice = scanDevice

        EventBus.getDefault().post(drive)


        LogUtils.d("scan lf scale", "name:" + scanDevice.bleName+",device type:"
                +drive.deviceType +",mac:" +drive.mac)
        LogManager.getInstance()?.info(
            "scan lf scale",
            "name:" + scanDevice.bleName +",device type:"
                    +drive.deviceType +",mac:" +drive.mac
        )
    }
}
