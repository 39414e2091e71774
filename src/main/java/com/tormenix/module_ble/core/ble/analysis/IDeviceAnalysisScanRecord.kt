/*
 * Defines the single hook that each device-specific parser implements to handle one advertised
 * scan record.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

/**
 * 解析设备广播 包数据
 */
interface IDeviceAnalysisScanRecord {
    fun analysisScanRecord(bluetoothDevice: BluetoothDevice?, rssi: Int, device: BleRssiDevice, scanRecord: ByteArray?)
}
