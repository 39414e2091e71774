/*
 * Handles scan results for fascia gun devices. The raw bytes are first checked by
 * isNewRephoDevice. A matching record is parsed into a NormalBleDevice, whose fields are copied
 * into a new FasciaGunDevice and back onto the scanner's BleRssiDevice. That record goes to the
 * receiveDevice callback, then the FasciaGunDevice is posted on EventBus.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import com.tormenix.module_ble.entiy.FasciaGunDevice
import com.tormenix.module_ble.entiy.NormalBleDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import org.greenrobot.eventbus.EventBus

class FasciaGunScanDataAnalysis(private val receiveDevice:(BleRssiDevice)->Unit={}):IDeviceAnalysisScanRecord {
    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {
        // Only records recognised as the new device format are processed, and all others are
        // ignored.
        if (ScanRecordAnalysisUtils.isNewRephoDevice(scanRecord)) {
            //新设备
            analysisNewDevice(device,scanRecord)
        }
    }

    /**
     * 处理新设备
     */
    private fun analysisNewDevice(
        scanRecord: BleRssiDevice,
        scanRecordByte: ByteArray?
    ){
        if (scanRecordByte != null) {
            // A null parse result ends processing, so no callback and no event follow.
            val normalBleDevice: NormalBleDevice = ScanRecordAnalysisUtils.analysisNormalScanRecord(scanRecord, scanRecordByte)
                ?: return
            //新规则设备
            val fasciaGunDevice = FasciaGunDevice()
            // The manufacturer info block is copied onto the scanner record, so whoever holds that
            // record sees it too.
            scanRecord.manufacturerInfoScanRecord = normalBleDevice.manufacturerInfoScanRecord
            fasciaGunDevice.mac = normalBleDevice.mac
            fasciaGunDevice.deviceType = normalBleDevice.deviceType
            fasciaGunDevice.manufacturerId = normalBleDevice.manufacturerId
            fasciaGunDevice.deviceNumber = normalBleDevice.deviceNumber
            fasciaGunDevice.firmwareVersion = normalBleDevice.firmwareVersion
            fasciaGunDevice.deviceModel = normalBleDevice.deviceModel
            //绑定外置
            fasciaGunDevice.bleRssiDevice = scanRecord
            //绑定外置
            scanRecord.deviceType = fasciaGunDevice.deviceType
            scanRecord.firmwareVersion = fasciaGunDevice.firmwareVersion
            scanRecord.manufacturerId = fasciaGunDevice.manufacturerId
            scanRecord.deviceNumber = fasciaGunDevice.deviceNumber
            // As in the calf analyser, the callback runs before the EventBus post.
            receiveDevice.invoke(scanRecord)
            EventBus.getDefault().post(fasciaGunDevice)
        }
    }

}
