package com.tormenix.module_ble.entiy

/**
 * R-MSB04 body-fat scale found by a scan (types DeviceConstant.DeviceType.isRmsb04Scale accepts)
 */
class RMsbBodyScale(device: TormenixBleDevice) : TormenixBleDevice(device)
