/*
 * Turns a treadmill BLE advertisement into a RunningMachineDevice and posts it on the default
 * EventBus. isNewRephoDevice on the raw record selects the path. The new path copies identifiers
 * from analysisNormalScanRecord. The old path parses a ManufacturerInfoScanRecord itself and
 * derives the identifiers from it. Both paths first store the parsed manufacturer record on the
 * BleRssiDevice, then build the bean with that device and the raw scan record attached.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice

import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.broadcastParse.ManufacturerInfoScanRecord
import com.tormenix.module_ble.core.ble.analysis.ScanRecordAnalysisUtils.analysisNormalScanRecord
import com.tormenix.module_ble.core.ble.analysis.ScanRecordAnalysisUtils.isNewRephoDevice
import com.tormenix.module_ble.entiy.NormalBleDevice
import com.tormenix.module_ble.entiy.RunningMachineDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

import org.greenrobot.eventbus.EventBus

/**
 * description：跑步机
 */
class TrendMillScanDataAnalysis:IDeviceAnalysisScanRecord {
    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {
        if (isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord)
        } else {
            analysisOldDevice(device, scanRecord)
        }
    }


    private fun analysisNewDevice(scanDevice:BleRssiDevice,scanRecord: ByteArray?){
        // If there is no record, or parsing returns null, nothing is posted.
        if (scanRecord == null){
            return
        }
        val normalBleDevice: NormalBleDevice? =analysisNormalScanRecord(scanDevice, scanRecord)
        if (normalBleDevice == null){
            return
        }
        val driverBean = RunningMachineDevice()
        // The manufacturer record is set on the scan device, so it travels with the bean through
        // bleDevice.
        scanDevice.setManufacturerInfoScanRecord(normalBleDevice.manufacturerInfoScanRecord)
        driverBean.mac = normalBleDevice.mac
        driverBean.deviceType = normalBleDevice.deviceType
        driverBean.manufacturerId = normalBleDevice.manufacturerId
        driverBean.deviceNumber = normalBleDevice.deviceNumber
        driverBean.firmwareVersion = normalBleDevice.firmwareVersion
        driverBean.deviceModel = normalBleDevice.deviceModel
        driverBean.bleDevice = scanDevice
        driverBean.scanRecord = scanRecord

        EventBus.getDefault().post(driverBean)




    }

    private fun analysisOldDevice( scanDevice:BleRssiDevice,scanRecord: ByteArray?){
        // The parsed record is stored first and then read back, so every field below comes from
        // what the scan device now holds.
        scanDevice.setManufacturerInfoScanRecord(ManufacturerInfoScanRecord().parseFromBytes(scanRecord))
        val manufacturerInfoScanRecord = scanDevice.getManufacturerInfoScanRecord()
        val runningMachineDevice = RunningMachineDevice()

        runningMachineDevice.mac = manufacturerInfoScanRecord.macAddress
        // Both pid and manufacturer id pass through DeviceConstant.polishingFiveNum, and
        // deviceNumber below is built from those results.
        runningMachineDevice.deviceType = DeviceConstant.polishingFiveNum(manufacturerInfoScanRecord.manufacturerPid)
        runningMachineDevice.manufacturerId = DeviceConstant.polishingFiveNum(manufacturerInfoScanRecord.manufacturerId)
        // Device number is manufacturerId, then deviceType, then the MAC with colons removed. For
        // a MAC of 11:22:33:44:55:66 the tail is 112233445566.
        runningMachineDevice.deviceNumber = runningMachineDevice.manufacturerId + runningMachineDevice.deviceType +
                runningMachineDevice.mac.replace(":", "")
        // No firmware version is read from the old record, so a fixed "0" is used.
        runningMachineDevice.firmwareVersion ="0"
        runningMachineDevice.deviceModel = manufacturerInfoScanRecord.deviceName
        runningMachineDevice.bleDevice = (scanDevice)
        runningMachineDevice.scanRecord = scanRecord
        EventBus.getDefault().post(runningMachineDevice)
    }
}
