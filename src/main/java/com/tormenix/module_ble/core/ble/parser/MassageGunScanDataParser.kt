/*
 * Handles massage gun scan results only for records that isNewRephoDevice accepts. Those are
 * decoded with the shared normal-record decoder, the passed device is filled from the result in
 * place, and that same instance goes to the callback. Other records produce nothing.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice

class MassageGunScanDataParser : ITormenixDeviceParser {
    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (dev: TormenixBleDevice) -> Any,
    ) {
        if (TormenixDeviceParserUtils.isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord, callback)
        }
    }

    private fun analysisNewDevice(
        dev: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((dev: TormenixBleDevice) -> Any)?
    ) {
        scanRecord?.let {
            val normalBleDevice = TormenixDeviceParserUtils.analysisNormalScanRecord(dev, scanRecord)
            // This logs before the null check, so a failed decode still leaves a log line.
            LogUtils.e("dsgagsd",normalBleDevice)
            normalBleDevice?.let {
                dev.parseFromNormalBleDevice(normalBleDevice)
                callback?.invoke(dev)
            }
        }
    }

}
