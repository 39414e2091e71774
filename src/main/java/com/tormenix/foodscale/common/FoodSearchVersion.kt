/*
 * Lists the food library versions V0 to V2, each with its number in ver.
 */
package com.tormenix.foodscale.common

/**
 * @desc    : 食物库的版本
 */
enum class FoodSearchVersion(val ver: Int) {

    V0(0),

    V1(1),

    V2(2);
}
