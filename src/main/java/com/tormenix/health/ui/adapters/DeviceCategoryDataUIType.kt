package com.tormenix.health.ui.adapters

/**
 * These Int codes are compared as plain numbers, so keep each unique.
 */
enum class DeviceCategoryDataUIType(val type:Int) {
    SINGLE(1), //只有单个设备
    MULTI(2), //只有多个设备
    NONE(3), //没有设备了
    BOTH(4) // 单个设备+多个设备
}
