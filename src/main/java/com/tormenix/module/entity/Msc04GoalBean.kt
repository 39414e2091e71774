/*
 * Holds initial and target floats for the weight and fat goals, all defaulting to zero.
 */
package com.tormenix.module.entity

data class Msc04GoalBean(
    // 体重 1有0没有
    var haveWeightGoal: Int = 0,
    var initWeight:Float = 0f,
    var goalWeight:Float = 0f,
    // 体脂 1有0没有
    var haveFatGoal: Int = 0,
    var initFat:Float = 0f,
    var goalFat:Float = 0f,
    )
