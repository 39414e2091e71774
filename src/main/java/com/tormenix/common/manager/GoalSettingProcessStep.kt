/*
 * Numbers the steps of the goal-setting flow, with GoalExercise at -1 ahead of SelectGoalType at
 * 0, and maps stored ints back to steps.
 */
package com.tormenix.common.manager

enum class GoalSettingProcessStep(val step: Int) {
    GoalExercise(-1),
    SelectGoalType(0),
    GoalInit(1),// 初始目标设置步骤
    GoalSetting(2),// 目标设置步骤
    DaysSetting(3),// 天数设置步骤
    TimeReminder(4); // 时间提醒设置步骤

    companion object {
        /**
         * Returns null for null or for any value outside -1..4, so callers must handle an unknown
         * step; for example, fromInt(5) gives null.
         */
        fun fromInt(value: Int?): GoalSettingProcessStep? {
            return when (value) {
                -1 -> GoalExercise
                0 -> SelectGoalType
                1 -> GoalInit
                2 -> GoalSetting
                3 -> DaysSetting
                4 -> TimeReminder
                else -> null
            }
        }
    }
}
