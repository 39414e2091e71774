/*
 * Device kinds, each with a fixed int tag.
 */
package com.tormenix.module.base

/**
 * tag is the ordinal plus one; for example, BodyScale has ordinal 0 and tag 1.
 */
enum class DeviceSelectEnum(val tag :Int) {
    BodyScale(1) ,
    MorphoScan(2) ,
    NutritionScale(3),
    SmartTape(4),
    OtherDevices(5),
    NoDevice(6)
}
