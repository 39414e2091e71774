/*
 * Pairs a bound device's configuration with its BLE device and derives a model name from that
 * device.
 */
package com.tormenix.dev_manager.entity

import com.tormenix.database.api.bean.DeviceConfig
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 绑定的设备配置信息。
 */
data class BindDeviceConfig(
    var jumpType: Int? = -1,
    val deviceConfig: DeviceConfig? = null,
    var device: TormenixBleDevice? = null,
    var accessPath: String? = ""
) {
    fun getDeviceModel(): String {
        return if (device != null) {
            // Cuts the model at the first "(", so "S1(Pro)" gives "S1"; a null model formats as
            // the text "null".
            String.format("%s", device?.deviceModel?.replaceAfter("(", "")?.replace("(", ""))
        } else {
            ""
        }
    }
}
