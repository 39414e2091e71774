/*
 * Builds a MassageGunDevice from new-format scan records, in the same way the hot-eye parser does.
 * Records that ScanRecordAnalysisUtils does not recognise are ignored. Parsed fields are copied
 * onto the entity and back onto the BleRssiDevice. The callback is invoked, and then the entity is
 * posted on the default EventBus.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.entiy.MassageGunDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import org.greenrobot.eventbus.EventBus

class MassageGunScanDataAnalysis(private val receiveDevice: (BleRssiDevice) -> Unit = {}) : IDeviceAnalysisScanRecord {


    override fun analysisScanRecord(bluetoothDevice: BluetoothDevice?, rssi: Int, device: BleRssiDevice, scanRecord: ByteArray?) {
        // There is no fallback for older layouts, so those records produce nothing.
        if (ScanRecordAnalysisUtils.isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord)
        }
    }

    private fun analysisNewDevice(device: BleRssiDevice, scanRecord: ByteArray?) {

        scanRecord?.let {
            val massageGunMessage = ScanRecordAnalysisUtils.analysisNormalScanRecord(device, scanRecord)
            // The log line runs before the null check, so it also records failed parses.
            LogUtils.e("dsgagsd", massageGunMessage)
            // A null parse result ends here without a callback or event.
            massageGunMessage?.let { normalBleDevice ->
                val massageGunDevice = MassageGunDevice()
                device.manufacturerInfoScanRecord = normalBleDevice.manufacturerInfoScanRecord
                massageGunDevice.mac = normalBleDevice.mac
                massageGunDevice.deviceType = normalBleDevice.deviceType
                massageGunDevice.manufacturerId = normalBleDevice.manufacturerId
                massageGunDevice.deviceNumber = normalBleDevice.deviceNumber
                massageGunDevice.firmwareVersion = normalBleDevice.firmwareVersion
                massageGunDevice.deviceModel = normalBleDevice.deviceModel
                massageGunDevice.bleRssiDevice = device
                device.deviceType = massageGunDevice.deviceType
                device.firmwareVersion = massageGunDevice.firmwareVersion
                device.manufacturerId = massageGunDevice.manufacturerId
                device.deviceNumber = massageGunDevice.deviceNumber
                // The callback runs before subscribers receive the event, so it sees the updated
                // device.
                receiveDevice.invoke(device)
                EventBus.getDefault().post(massageGunDevice)
            }
        }
    }

}
