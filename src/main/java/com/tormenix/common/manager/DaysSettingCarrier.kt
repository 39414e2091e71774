/*
 * Packs the arguments of the goal-setting days screen into a single Bundle under fixed string
 * keys. The reading side must use these same constants to get the values back.
 */
package com.tormenix.common.manager

import android.os.Bundle
import androidx.core.os.bundleOf
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.enums.TargetRecordType

/**
 * DaysSetting 构建 Bundle
 */
object DaysSettingCarrier {

    const val KEY_GOAL_TYPE = "goal_type"
    const val KEY_GOAL_DATA = "goal_data"
    const val KEY_DEFAULT_GOAL_DATA = "default_goal_data"
    const val KEY_NOT_MANUAL_MODIFIED = "not_manual_modified"
    const val KEY_SCALE_REAL_VALUE = "scale_real_value"
    const val KEY_INIT_SCALE_REAL_VALUE = "init_scale_real_value"
    /**
     * Holds the goal difference value, passed as a nullable string.
     */
    const val KYE_GOAL_DIFF_VALUE = "key_goal_diff_value"

    /**
     * The goal type is stored as its type value, not as the enum. The Pair is stored as a
     * Serializable. Any of the nullable arguments can be stored as a null entry.
     */
    fun generateBundle(goalType: TargetRecordType, goalData: Pair<Float, Float>,
                       defaultGoalData:TargetRecordData?, notManualModified: Boolean, scaleValue: String?,
                       initScaleValue: String?, goalDiffValue: String?): Bundle =
        bundleOf(KEY_GOAL_TYPE to goalType.type, KEY_GOAL_DATA to goalData, KEY_DEFAULT_GOAL_DATA to defaultGoalData,
            KEY_NOT_MANUAL_MODIFIED to notManualModified, KEY_SCALE_REAL_VALUE to scaleValue,
        KEY_INIT_SCALE_REAL_VALUE to initScaleValue, KYE_GOAL_DIFF_VALUE to goalDiffValue)
}
