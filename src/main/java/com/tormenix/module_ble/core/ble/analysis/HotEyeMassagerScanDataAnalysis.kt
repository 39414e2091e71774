/*
 * Builds a HotEyeMassageDevice from a scan record, but only when ScanRecordAnalysisUtils
 * recognises the record's new layout. Other records are ignored. The parsed fields are copied onto
 * the new entity and also back onto the shared BleRssiDevice. The callback is then invoked with
 * that device, and the entity is posted on the default EventBus.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import com.tormenix.module_ble.entiy.HotEyeMassageDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import org.greenrobot.eventbus.EventBus

class HotEyeMassagerScanDataAnalysis(private val receiveDevice: (BleRssiDevice) -> Unit = {}) :
    IDeviceAnalysisScanRecord {

    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {

        // There is no old-format branch here, so an unrecognised record gives no callback and no
        // event.
        if (ScanRecordAnalysisUtils.isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord)
        }
    }

    private fun analysisNewDevice(device: BleRssiDevice, scanRecord: ByteArray?) {
        // A null record, or a null result from analysisNormalScanRecord, ends the method silently.
        scanRecord?.let {
            val hotEyeMessage = ScanRecordAnalysisUtils.analysisNormalScanRecord(device, scanRecord)
            hotEyeMessage?.let { normalBleDevice ->
                val hotEyeMassageDevice = HotEyeMassageDevice()
                device.manufacturerInfoScanRecord = normalBleDevice.manufacturerInfoScanRecord
                hotEyeMassageDevice.mac = normalBleDevice.mac
                hotEyeMassageDevice.deviceType = normalBleDevice.deviceType
                hotEyeMassageDevice.manufacturerId = normalBleDevice.manufacturerId
                hotEyeMassageDevice.deviceNumber = normalBleDevice.deviceNumber
                hotEyeMassageDevice.firmwareVersion = normalBleDevice.firmwareVersion
                hotEyeMassageDevice.deviceModel = normalBleDevice.deviceModel
                hotEyeMassageDevice.bleRssiDevice = device
                // Writing the parsed values back onto device lets the callback and EventBus
                // subscribers read the same fields from either object.
                device.deviceType = hotEyeMassageDevice.deviceType
                device.firmwareVersion = hotEyeMassageDevice.firmwareVersion
                device.manufacturerId = hotEyeMassageDevice.manufacturerId
                device.deviceNumber = hotEyeMassageDevice.deviceNumber

                // The callback runs before the post, so it sees the device already updated.
                receiveDevice.invoke(device)



                EventBus.getDefault().post(hotEyeMassageDevice)
            }
        }
    }

}
