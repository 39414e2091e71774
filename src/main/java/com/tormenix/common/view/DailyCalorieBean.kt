/*
 * Carries one day's calorie goal type, its range, and the current and recommended values.
 */
package com.tormenix.common.view

import com.tormenix.module.enums.TargetRecordType

data class DailyCalorieBean(
    val goalType: TargetRecordType,
    val minValue: Int,
    val maxValue: Int,
    val currentValue: Int,
    val recommendValue: Int
) {
    /**
     * This is declared in the class body, so equals, hashCode, toString and copy ignore it, and a
     * copy starts again at 0.
     */
    var newestIntakeCal: Int = 0
}
