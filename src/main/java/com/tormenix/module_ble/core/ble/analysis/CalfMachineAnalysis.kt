/*
 * Analyses scan results for calf devices. It filters by advertised name, then parses the scan
 * bytes into a foot-machine or leg-machine device. The scanner's own BleRssiDevice is attached to
 * the parsed device and updated in place with its type, firmware, number and manufacturer id. That
 * record is handed to the receiveDevice callback first, and the parsed device is then posted on
 * EventBus.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import com.tormenix.module_ble.calf.ble.bean.CalfFootBleDevice
import com.tormenix.module_ble.calf.ble.bean.CalfLegBleDevice
import com.tormenix.module_ble.calf.constant.CalfConstant
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import org.greenrobot.eventbus.EventBus

/**
 * receiveDevice defaults to a no-op, so callers that only listen on EventBus can omit it.
 */
class CalfMachineAnalysis(private val receiveDevice:(BleRssiDevice)->Unit={}) :IDeviceAnalysisScanRecord{

   override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {
        // The rssi argument is not forwarded, and this path does not use it.
        analysisDevice(bluetoothDevice,device,scanRecord)

    }

    private fun analysisDevice(device: BluetoothDevice?,scanRecord: BleRssiDevice,scanRecordByte: ByteArray?){
        // With no scan bytes there is nothing to parse, so the device is ignored.
        if (scanRecordByte != null) {
            // Records whose bleName is empty or not one of the calfTypes names are dropped before
            // any parsing.
            if (TextUtils.isEmpty(scanRecord.bleName)) {
                return
            }
            if (!CalfConstant.calfTypes.contains(scanRecord.bleName)) {
                return
            }
            // The first calfTypes name selects the foot-machine parser.
            if (TextUtils.equals(CalfConstant.calfTypes[0], scanRecord.bleName)) {
                val calfFootBleDevice = CalfFootBleDevice.buildFromBytes(scanRecordByte)
                if (calfFootBleDevice != null) {
                    calfFootBleDevice.bluetoothDevice = device
                    ////添加外置的RssiDevice
                    calfFootBleDevice.bleRssiDevice = scanRecord
                    calfFootBleDevice.bleRssiDevice?.deviceType = calfFootBleDevice.deviceType
                    calfFootBleDevice.bleRssiDevice?.firmwareVersion =
                        calfFootBleDevice.firmwareVersion
                    calfFootBleDevice.bleRssiDevice?.deviceNumber =
                        calfFootBleDevice.deviceNumber
                    calfFootBleDevice.bleRssiDevice?.manufacturerId =
                        calfFootBleDevice.manufacturerId
                    calfFootBleDevice.bleRssiDevice?.uuid = scanRecord.uuid
                    // The callback runs before the EventBus post and receives the record after its
                    // identity fields have been filled.
                    receiveDevice.invoke(scanRecord)
                    EventBus.getDefault().post(calfFootBleDevice)
                }
            }
            // The second calfTypes name selects the leg-machine parser. The steps are the same as
            // for the foot machine.
            if (TextUtils.equals(CalfConstant.calfTypes[1], scanRecord.bleName)) {
                val calfFootBleDevice = CalfLegBleDevice.buildFromBytes(scanRecordByte)
                if (calfFootBleDevice != null) {
                    calfFootBleDevice.bluetoothDevice = device
                    ////添加外置的RssiDevice
                    calfFootBleDevice.bleRssiDevice = scanRecord
                    calfFootBleDevice.bleRssiDevice?.deviceType = calfFootBleDevice.deviceType
                    calfFootBleDevice.bleRssiDevice?.firmwareVersion =
                        calfFootBleDevice.firmwareVersion
                    calfFootBleDevice.bleRssiDevice?.deviceNumber =
                        calfFootBleDevice.deviceNumber
                    calfFootBleDevice.bleRssiDevice?.manufacturerId =
                        calfFootBleDevice.manufacturerId
                    calfFootBleDevice.bleRssiDevice?.uuid = scanRecord.uuid
                    // The leg branch also fires the callback before posting the CalfLegBleDevice.
                    receiveDevice.invoke(scanRecord)
                    EventBus.getDefault().post(calfFootBleDevice)
                }
            }


        }
    }
}
