/*
 * Numbers the stages of the goal-setting flow so that a stage can travel in a Bundle as an Int.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

enum class GoalSettingProcessStep(val step:Int) {
    SelectGoalType(0),
    GoalInit(1),
    GoalSetting(2),
    DaysSetting(3),
    TimeReminder(4);

    fun isInit() = this == GoalInit
    fun isSetting() = this == GoalSetting

    companion object {
        /**
         * Maps a stored number back to its stage. Null, or any number outside 0 to 4, gives null.
         */
        fun fromInt(value: Int?) = when (value) {
            0 -> SelectGoalType
            1 -> GoalInit
            2 -> GoalSetting
            3 -> DaysSetting
            4 -> TimeReminder
            else -> null
        }
    }
}
