/*
 * Lists kinds of health data, plus the All and Any values, as plain enum constants.
 */
package com.tormenix.common.third

enum class ThirdPartyType {
    Activity,
    Body,
    Nutrition,
    HeartRate,
    Steps,
    Distance,
    OxygenSaturation,
    Hrv,
    All,
    Any,
    Weight,
    FAT
}
