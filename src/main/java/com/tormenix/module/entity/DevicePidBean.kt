package com.tormenix.module.entity

/**
 * The product ids of each device kind, as cached under "pid_data". A missing list is null.
 */
data class DevicePidBean(
    var foodScaleTuyaPid: List<FoodScaleTuyaPidBean>? = null,
    var bloodPressureTuyaPid: List<BloodPressureTuyaPidBean>? = null,
    var footMachineTuyaPid: List<FootMachineTuyaPidBean>? = null,
    var airPurifierTuyaPid: List<AirPurifierTuyaPidBean>? = null
) {
    data class FoodScaleTuyaPidBean(var pid: String? = null)
    data class BloodPressureTuyaPidBean(var pid: String? = null)
    data class FootMachineTuyaPidBean(var pid: String? = null)
    data class AirPurifierTuyaPidBean(var pid: String? = null)
}
