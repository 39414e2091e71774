/*
 * Packs goal settings into an Android Bundle for passing between screens. Readers must use the
 * same key constants or literal strings to get the values back.
 */
package com.tormenix.common.manager

import android.os.Bundle
import androidx.core.os.bundleOf
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.enums.TargetRecordType

object TimeRemindersSettingCarrier {
    const val KEY_GOAL_TYPE = "goal_type"
    const val KEY_GOAL_DATA = "goal_data"
    const val KEY_GOAL_KEEP_WEIGHT_PAIR = "goal_keep_weight_pair "
    const val KEY_DEFAULT_GOAL_DATA = "default_goal_data"
    const val KEY_GOAL_DAYS = "goal_days"
    const val KEY_IS_SELECT_WEEK = "is_select_week"
    /**
     * Every key is written even when its argument is null, because bundleOf stores null values
     * under their keys. A reader therefore cannot tell an omitted argument from an explicit null.
     * The Float pairs are stored as Serializable, and goalType is reduced to its type field.
     */
    fun generateBundle(
        goalType: TargetRecordType,
        goalData: Pair<Float, Float>? = null,
        keepWeightPair: Pair<Float, Float>? = null,
        days: Int? = null,
        defaultGoalData: TargetRecordData?,
        initScaleValue: String? = null,
        settingScaleValue: String? = null,
        goalDiffValue: String? = null,
        isSelectWeek: Boolean? = null
    ): Bundle {
        return bundleOf(
            KEY_GOAL_TYPE to goalType.type,
            KEY_GOAL_DAYS to days,
            KEY_GOAL_DATA to goalData,
            KEY_GOAL_KEEP_WEIGHT_PAIR to keepWeightPair,
            KEY_DEFAULT_GOAL_DATA to defaultGoalData,
            "init_scale_real_value" to initScaleValue,
            "scale_real_value" to settingScaleValue,
            "key_goal_diff_value" to goalDiffValue,
            "is_select_week" to isSelectWeek
        )
    }
}
