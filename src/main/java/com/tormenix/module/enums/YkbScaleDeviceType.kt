/*
 * Scale device types keyed by five-digit string codes, with checks for which codes mark user
 * scales and dual-mode scales.
 */
package com.tormenix.module.enums

enum class YkbScaleDeviceType(val deviceType: String) {
    ScaleDefault("00007"), // 普通秤
    ScaleBroadCast("00008"), // 广播称
    ScaleVA("00009"), // Venus 母婴家用秤
    ScaleWeight("00016"), // 仅有重量功能的秤
    ScaleDual("00026"); // 双模母婴家用秤

    companion object {
        /**
         * 判断是否是user秤：00009 母婴家用秤;00026 双模 母婴家用秤
         */
        fun isUserScale(deviceType: String): Boolean {
            // Uses exact string comparison, so "9" or " 00009" does not match "00009"; only
            // "00009" and "00026" return true.
            val result =
                deviceType.equals(ScaleVA.deviceType) || deviceType.equals(ScaleDual.deviceType)
            return result
        }

        /**
         * 判断是否是双模 母婴家用秤
         */
        fun isDoubleModelScale(deviceType: String): Boolean {
            return deviceType.equals(ScaleDual.deviceType)
        }
    }
}
