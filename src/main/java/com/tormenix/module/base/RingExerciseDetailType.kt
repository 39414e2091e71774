/*
 * Key fromType with integer codes: -1 as default and 1 for exercise sport.
 */
package com.tormenix.module.base

object RingExerciseDetailType {
    const val DEFAULT_TYPE = -1
    // 跳转内容分类
    const val FROM_TYPE = "fromType"
    const val EXERCISE_SPORT = 1
}
