/*
 * Forwards every scan-record analysis call unchanged to the wrapped analyser. Callers can swap in
 * a different analyser without changing the interface they hold.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import com.tormenix.module_ble.ftms.custom.BleRssiDevice

class AnalysisScanRecordProxy(private val analysisScanRecordI: IDeviceAnalysisScanRecord) :
    IDeviceAnalysisScanRecord {
    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {
        // The arguments, including rssi, are passed through as given.
        analysisScanRecordI.analysisScanRecord(bluetoothDevice, rssi, device, scanRecord)
    }
}
