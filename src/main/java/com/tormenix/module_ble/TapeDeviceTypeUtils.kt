/*
 * Classifies tape-measure devices by Bluetooth name, model, type tag and firmware version string,
 * and picks per-name values for handling tape data. Every check compares exact strings, so a
 * version such as "4.00" or a differently cased name matches nothing. The version sets overlap:
 * any device that passes deviceIsRy002V4 also passes deviceIsRy002V2, so a caller testing several
 * should try V4 first.
 */
package com.tormenix.module_ble

import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.tape.bean.TapeData

/**
 * 皮尺的工具类
 */
object TapeDeviceTypeUtils {
    /**
     * 是否是Ry002的蓝牙协议V4版本
     */
    fun deviceIsRy002V4(device: TormenixBleDevice?): Boolean {
        val vList = listOf("4.0", "5.0")
        return device != null && (device.bleName == "R-Y002" ||
                device.deviceModel == "R-Y002"||
                device.deviceType == DeviceConstant.DeviceType.DeviceTypeTapeRY002V2.tag)&&
                vList.contains(device.firmwareVersion)
    }

    /**
     * Unlike the versioned checks, this accepts any firmware version; for a null device the safe
     * calls make the name and model tests fail.
     */
    fun deviceIsRy002(device: TormenixBleDevice?):Boolean{
        return device?.bleName == "R-Y002"||
                device?.deviceModel == "R-Y002"||
                device?.deviceType == DeviceConstant.DeviceType.DeviceTypeTapeRY002V2.tag
    }
    fun nameIsRy002(deviceName: String?):Boolean{
        return deviceName== "R-Y002"
    }


    /**
     * 是否是Ry002的蓝牙协议V2版本
     */
    fun deviceIsRy002V2(device: TormenixBleDevice?): Boolean {
        val vList = listOf(
            "2.0",
            "4.0",
            "5.0"
        )
        return device != null && (device.bleName == "R-Y002" ||
                device.deviceModel == "R-Y002"||
                device.deviceType == DeviceConstant.DeviceType.DeviceTypeTapeRY002V2.tag)&&
                vList.contains(device.firmwareVersion)
    }

    /**
     * 是否是Ry002的蓝牙协议V1版本
     */
    fun deviceIsRy002V1(device: TormenixBleDevice?): Boolean {

        // Uses the DeviceTypeTapeRY002 tag rather than the V2 tag the other checks use, and
        // accepts only firmware "1.0".
        return device != null && (device.bleName == "R-Y002" ||
                device.deviceModel == "R-Y002"||
                device.deviceType == DeviceConstant.DeviceType.DeviceTypeTapeRY002.tag)&&
                device.firmwareVersion=="1.0"
    }
    /**
     * 按蓝牙名和固件版本判断皮尺数据是否为CM数据
     */
    fun isCMData(tapeData: TapeData): Boolean {
        val versionEsTape = listOf("2.0","3.0")
        val versionRy001 = listOf("3.0","4.0")
        // R-MTX01 counts as CM data at any firmware version; for example, R-Y001 at "3.0" is CM
        // data, but R-Y001 at "2.0" is not.
        return (tapeData.bleName == "ES-Tape" && versionEsTape.contains(tapeData.firmwareVersion))
                || (tapeData.bleName == "R-Y001" && versionRy001.contains(tapeData.firmwareVersion))
                || (tapeData.bleName == "R-MTX01" )
    }

    /**
     * Returns 0 for the three listed names and 1 for any other name, including an empty one.
     */
    fun isRoundingDown(scaleName: String): Int {
        return when (scaleName) {
            "R-MTX01",
            "ES-Tape",
            "R-Y001" -> 0
            else -> 1
        }
    }
}
