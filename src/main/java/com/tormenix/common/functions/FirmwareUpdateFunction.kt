/*
 * Maps a device type tag to the string key used for that device's firmware updates, with a fixed
 * fallback key for any unlisted type.
 */
package com.tormenix.common.functions

import com.tormenix.module_ble.DeviceConstant

fun getUpdateKey(deviceType: String): String {
    return when (deviceType) {
        DeviceConstant.DeviceType.DeviceTypeTFTScale.tag -> {
            "tft_Firmware_update_"
        }

        DeviceConstant.DeviceType.DeviceTypeScaleMSB05.tag -> {
            "msb05_Firmware_update_"
        }

        DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag -> {
            "color_wifi_Firmware_update_"
        }

        DeviceConstant.DeviceType.DeviceTypeLFSecondUserScale.tag -> {
            "lf_second_Firmware_update_"
        }

        // This key ends in "20m" with no trailing underscore, unlike the other keys.
        DeviceConstant.DeviceType.DeviceTypeLFSecondUserScale20M.tag -> {
            "lf_second_Firmware_update_20m"
        }

        DeviceConstant.DeviceType.DeviceTypeJapanColorScale.tag -> {
            "color_jp_Firmware_update_"
        }

        DeviceConstant.DeviceType.DeviceTypeYKBWifiBleScale.tag -> {
            "ykb_wifi_Firmware_update_"
        }

        DeviceConstant.DeviceType.DeviceTypeCompositionScale.tag -> "composition_Firmware_update_"
        DeviceConstant.DeviceType.DeviceTypeMSB04Scale.tag -> "msb04_Firmware_update_"
        // This type and the one below share the "composition_Firmware_update_" prefix with the
        // plain composition scale and differ only by their added suffix.
        DeviceConstant.DeviceType.DeviceTypeScaleMSC04.tag -> "composition_Firmware_update_c04_"
        // Any tag not matched above falls through to the default key returned next.
        DeviceConstant.DeviceType.DeviceTypeRA018Scale.tag -> "composition_Firmware_update_018_"
        else -> "DeviceFirmwareUpdateColorfulScale"
    }
}
