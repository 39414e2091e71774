package com.tormenix.module_ble.bodyfat.electrode

/**
 * 八极彩屏秤用户槽位。默认 0 号位。
 *
 * @param slot 用户槽位编号
 */
data class EightScaleUserSlot(
    val slot: Int = 0
)
