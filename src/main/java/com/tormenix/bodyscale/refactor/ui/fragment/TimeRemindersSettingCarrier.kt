/*
 * Collects the values for the time-reminder step into one Bundle. Its goal type, goal data and
 * default data keys use the same strings as DaysSettingCarrier. The scale and difference values
 * are written under DaysSettingCarrier's own keys, so one reader can take these fields from either
 * bundle.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.core.os.bundleOf
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.database.daoEntity.TargetRecordData

object TimeRemindersSettingCarrier {
    const val KEY_GOAL_TYPE = "goal_type" // GoalTypeValue
    const val KEY_GOAL_DATA = "goal_data"// Pair
    const val KEY_GOAL_KEEP_WEIGHT_PAIR = "goal_keep_weight_pair " // Pair
    const val KEY_DEFAULT_GOAL_DATA = "default_goal_data" // TargetRecordData
    const val KEY_GOAL_DAYS = "goal_days" // Int
    const val KEY_IS_SELECT_WEEK = "is_select_week" // boolean


    /**
     * Only goalType and defaultGoalData have no default. Every other argument defaults to null and
     * is still written as a null entry under its key.
     */
    fun generateBundle(
        goalType: GoalTypeValue,
        goalData: Pair<Float,Float>? = null,
        keepWeightPair: Pair<Float,Float>? = null,
        days:Int? = null,
        defaultGoalData: TargetRecordData?,
        initScaleValue:String?=null,
        settingScaleValue:String?=null,
        goalDiffValue: String?=null,
        isSelectWeek:Boolean?=null,
    ) = bundleOf(
        KEY_GOAL_TYPE to goalType.value,
        KEY_GOAL_DAYS to days,
        KEY_GOAL_DATA to goalData,
        KEY_GOAL_KEEP_WEIGHT_PAIR to keepWeightPair,
        KEY_DEFAULT_GOAL_DATA to defaultGoalData,
        DaysSettingCarrier.KEY_INIT_SCALE_REAL_VALUE to initScaleValue,
        DaysSettingCarrier.KEY_SCALE_REAL_VALUE to settingScaleValue,
        DaysSettingCarrier.KYE_GOAL_DIFF_VALUE to goalDiffValue,
        KEY_IS_SELECT_WEEK to isSelectWeek
    )
}
