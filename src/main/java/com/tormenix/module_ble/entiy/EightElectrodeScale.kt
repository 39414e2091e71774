package com.tormenix.module_ble.entiy

/**
 * 8电极称
 */
class EightElectrodeScale(device: TormenixBleDevice) : TormenixBleDevice(device) {

}
