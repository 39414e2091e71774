/*
 * Holds a starting weight and a target weight for goalCommand, which sends both in hundredths.
 */
package com.tormenix.module_ble.bodyfat.rmsb

data class RmsbSettingGoal(
    val initValue: Float,
    val goalValue: Float,
)
