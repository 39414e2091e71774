/*
 * Packs the values for the days-setting step into one Bundle under fixed string keys. The goal
 * type is stored as its value rather than as the enum.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.core.os.bundleOf
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.database.daoEntity.TargetRecordData

object DaysSettingCarrier {
    const val KEY_GOAL_TYPE = "goal_type" // GoalTypeValue
    const val KEY_GOAL_DATA = "goal_data"// Pair
    const val KEY_DEFAULT_GOAL_DATA = "default_goal_data" // TargetRecordData
    const val KEY_NOT_MANUAL_MODIFIED = "not_manual_modified" // boolean
    const val KEY_SCALE_REAL_VALUE = "scale_real_value" // 秤上送的原始值
    const val KEY_INIT_SCALE_REAL_VALUE = "init_scale_real_value" // 设置目标第一步初始值
    const val KYE_GOAL_DIFF_VALUE = "key_goal_diff_value" // 从goal setting页面传过来的差值

    /**
     * Every key is written on each call, so a reader can count on each key being present even when
     * its value is null. The float pair goes in as a Kotlin Pair.
     */
    fun generateBundle(
        goalType: GoalTypeValue,
        goalData: Pair<Float,Float>,
        defaultGoalData: TargetRecordData?,
        notManualModified:Boolean,
        scaleValue:String?,
        initScaleValue:String?,
        goalDiffValue:String?,
    ) = bundleOf(
        KEY_GOAL_TYPE to goalType.value,
        KEY_GOAL_DATA to goalData,
        KEY_DEFAULT_GOAL_DATA to defaultGoalData,
        KEY_NOT_MANUAL_MODIFIED to notManualModified,
        KEY_SCALE_REAL_VALUE to scaleValue,
        KEY_INIT_SCALE_REAL_VALUE to initScaleValue,
        KYE_GOAL_DIFF_VALUE to goalDiffValue
    )
}
