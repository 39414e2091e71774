/*
 * Detailed weighing method, either of two manual kinds or a reading from the device, which
 * analyticsWeightFoodWay sends as a string.
 */
package com.tormenix.foodscale.utils

enum class WeightWayDetailEnum {
    WEIGHT_WAY_MANUAL_USED,
    WEIGHT_WAY_MANUAL_INPUT,
    WEIGHT_WAY_DEVICE,
}
