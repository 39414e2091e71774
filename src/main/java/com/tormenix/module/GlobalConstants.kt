/*
 * Holds shared string constants: keys for stored values, an intent key, keys for Bluetooth
 * connection status, a flag name and routing paths. Every value is a compile-time constant, so
 * callers get the text itself. Renaming a key's value changes where data is saved or looked up,
 * and values already saved under the old text are no longer found.
 */
package com.tormenix.module

object GlobalConstants {
    /**
     * SP存储相关
     */
    const val UID = "uid"
    const val ACCESS_TOKEN = "access_token"
    const val REFRESH_TOKEN = "refresh_token"
    const val REFRESH_TOKEN1 = "refresh_token1"
    const val ROPE_DEVICE_NUMBER = "rope_device_number"
    const val CARD_CUE_MESSAGE = "card_cue_message"
    const val CURRENT_SCALE_TYPE = "current_scale_type"

    /**
     * intent相关
     */
    const val USER_EMAIL = "user_email"

    /**
     * 蓝牙秤连接状态的key
     */
    const val BLUETOOTH_YKB_CONNECT_STATUS = "BLUETOOTH_YKB_CONNECT_STATUS"
    const val BLUETOOTH_TAPE_CONNECT_STATUS = "BLUETOOTH_TAPE_CONNECT_STATUS"
    const val BLUETOOTH_LF_CONNECT_STATUS = "BLUETOOTH_LF_CONNECT_STATUS"
    const val BLUETOOTH_CONNECT_SCALE_DEVICE = "BLUETOOTH_CONNECT_SCALE_DEVICE"

    const val SEND_TAPE_DEVICE = "SEND_TAPE_DEVICE"
    const val SNED_TAPE_BLUETOOTH_DATA = "SNED_TAPE_BLUETOOTH_DATA"

    /**
     * 常量相关
     */
    const val exitToLoginThatFinishOthers = "exitToLoginThatFinishOthers"

    /**
     * 路由路径
     */
    const val goalRecord = "/bodyScale/goalRecord"
    /**
     * The routes are grouped by their first path segment, and /bodyScale covers four of them.
     */
    const val syncYkbData = "/bodyScale/syncYkbData"
    const val unitTransition = "/bodyScale/unitTransition"
    const val deviceManager = "/devManager/deviceManager"
    const val saveDevice = "/deviceManager/saveDevice"
    const val bodyScaleManager = "/bodyScale/bodyScaleManager"
}
