/*
 * Scale function types keyed by integer device type codes. Lookup falls back to the default BLE
 * type, and only WSP devices count as user scales.
 */
package com.tormenix.module.enums

enum class YKBScaleFunctionType(val deviceType: Int) {
    //体脂秤 可连接 目前Ble为基础连接的体脂秤
    SCALE_BLE_DEFAULT(100),

    //体脂秤 不可连接多数为Android的手机平台及设备
    SCALE_BROADCAST(120),

    //厨房秤
    SCALE_KITCHEN(130),

    //相同绑定方式体脂设备
    SCALE_WSP(140),

    //身高秤
    HEIGHT_SCALE(160);

    companion object {
        /**
         * Any code other than 120, 130, 140 or 160 resolves to SCALE_BLE_DEFAULT, including 100
         * and unknown values.
         */
        fun getYKBScaleFunctionType(deviceType: Int): YKBScaleFunctionType {

            return when (deviceType) {
                120 -> SCALE_BROADCAST
                130 -> SCALE_KITCHEN
                140 -> SCALE_WSP
                160 -> HEIGHT_SCALE
                else -> SCALE_BLE_DEFAULT
            }
        }

        /**
         * True only for code 140.
         */
        fun isYkbUserScale(qnDeviceType: Int): Boolean {
            return qnDeviceType == SCALE_WSP.deviceType
        }
    }
}
