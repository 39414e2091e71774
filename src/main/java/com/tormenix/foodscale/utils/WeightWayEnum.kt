/*
 * Basic weighing method, manual or device, which analyticsWeightFoodWay sends as the weigh_way
 * value.
 */
package com.tormenix.foodscale.utils

enum class WeightWayEnum {
    WEIGHT_WAY_MANUAL,
    WEIGHT_WAY_DEVICE,
}
