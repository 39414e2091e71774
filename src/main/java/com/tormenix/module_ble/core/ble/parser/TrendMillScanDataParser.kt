/*
 * Fills a treadmill TormenixBleDevice from its advertisement. isNewRephoDevice chooses between
 * analysisNormalScanRecord for newer records and a ManufacturerInfoScanRecord parse for older
 * ones. Either way the ids are written onto the passed-in device before the callback receives it.
 * Unlike the other parsers here, neither path writes a log line.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.broadcastParse.ManufacturerInfoScanRecord
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils.analysisNormalScanRecord
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils.isNewRephoDevice
import com.tormenix.module_ble.entiy.TormenixBleDevice

class TrendMillScanDataParser : ITormenixDeviceParser {
    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (TormenixBleDevice) -> Any
    ) {
        if (isNewRephoDevice(scanRecord)) {
            analysisNewDevice(device, scanRecord, callback)
        } else {
            analysisOldDevice(device, scanRecord, callback)
        }
    }

    private fun analysisNewDevice(
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((TormenixBleDevice) -> Any?)?
    ) {
        // Only a non-null record with a non-null parse result reaches the callback.
        if (scanRecord != null) {
            analysisNormalScanRecord(device, scanRecord)?.let {
                device.parseFromNormalBleDevice(it)
                callback?.invoke(device)
            }
        }
    }


    private fun analysisOldDevice(
        runningMachineDevice: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: ((TormenixBleDevice) -> Any?)?
    ) {
        // The raw bytes, even a null array, go straight to parseFromBytes. The parsed object is
        // stored on the device before its fields are read back.
        runningMachineDevice.manufacturerInfoScanRecord  = ManufacturerInfoScanRecord().parseFromBytes(scanRecord)
        val deviceInfo = runningMachineDevice.manufacturerInfoScanRecord
        runningMachineDevice.mac = deviceInfo.macAddress
        // Product id and manufacturer id both pass through polishingFiveNum. deviceNumber then
        // joins manufacturer id, type and the MAC with colons stripped. Firmware version is fixed
        // at "0" on this path.
        runningMachineDevice.deviceType = DeviceConstant.polishingFiveNum(deviceInfo.manufacturerPid)
        runningMachineDevice.manufacturerId = DeviceConstant.polishingFiveNum(deviceInfo.manufacturerId)
        runningMachineDevice.deviceNumber =
            runningMachineDevice.manufacturerId + runningMachineDevice.deviceType + runningMachineDevice.mac.replace(
                ":", ""
            )

        runningMachineDevice.firmwareVersion = "0"
        runningMachineDevice.deviceModel = deviceInfo.deviceName
        callback?.invoke(runningMachineDevice)
    }
}
