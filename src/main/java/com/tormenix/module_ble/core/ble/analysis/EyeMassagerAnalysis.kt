/*
 * Handles one BLE scan result for the eye massager. Only a device advertising the exact name
 * R-G002S has its raw scan record parsed into an EyeMassagerDevice. The parsed fields are then
 * copied onto the scanned BleRssiDevice. That updated BleRssiDevice goes to the constructor
 * callback, and the parsed device itself is posted on the default EventBus.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.tormenix.module_ble.eye.EyeMassagerDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import org.greenrobot.eventbus.EventBus

class EyeMassagerAnalysis(private val receiveDevice: (device: BleRssiDevice) -> Unit = {
}) :
    IDeviceAnalysisScanRecord {

    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?, rssi: Int, device: BleRssiDevice, scanRecord: ByteArray?
    ) {
        analysisDevice(device, scanRecord)
    }

    private fun analysisDevice(device: BleRssiDevice, scanRecord: ByteArray?) {
        scanRecord?.let {
            // The name check is exact and case-sensitive. A null scan record or any other name
            // leaves the device untouched and fires neither the callback nor an event.
            if (!TextUtils.equals("R-G002S",device.bleName)) return
            EyeMassagerDevice.buildFromBytes(scanRecord).apply {
                Log.i("eyemassager", "analysisDevice: 解析出设备:" + this)
                // buildFromBytes returns null when parsing throws, so a malformed record skips
                // both the callback and the event.
                if (this != null) {
                    this.bleRssiDevice = device
                    this.bleRssiDevice!!.deviceType = deviceType
                    this.bleRssiDevice!!.firmwareVersion = firmwareVersion
                    this.bleRssiDevice!!.deviceNumber = deviceNumber
                    this.bleRssiDevice!!.manufacturerId = manufacturerId
                    this.bleRssiDevice!!.uuid = device.uuid
                    // The callback gets the same BleRssiDevice object that was passed in, now
                    // carrying the parsed type, firmware version, device number and manufacturer
                    // id.
                    receiveDevice(device)

                    Log.i(
                        "eyemassager",
                        "analysisDevice: 发送eventbus事件baseBleDevice:" + JSON.toJSONString(this)
                    )
                    EventBus.getDefault().post(this)
                }
            }
        }
    }
}
