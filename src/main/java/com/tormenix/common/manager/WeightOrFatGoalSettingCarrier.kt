/*
 * Builds the Android Bundle handed to a weight or fat goal-setting screen, and exposes the key
 * strings so the receiving side can read the same entries back. The goal type is stored as its
 * integer type, not as the enum constant.
 */
package com.tormenix.common.manager

import androidx.core.os.bundleOf
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.enums.TargetRecordType

object WeightOrFatGoalSettingCarrier {
    const val KEY_DEFAULT_GOAL_DATA = "default_goal_data"
    const val KEY_GOAL_TYPE = "goal_type"
    const val KEY_INIT_VALUE = "INIT_VALUE"
    const val KEY_INIT_SCALE_VALUE = "INIT_SCALE_VALUE"
    const val KEY_NOT_MANUAL_MODIFIED_INIT_VALUE = "NOT_MANUAL_MODIFIED"
    /**
     * Every key is always written, even when its argument is null, so a reader finds the key
     * present with a null value. notManualModifiedInitValue defaults to false.
     */
    fun generateBundle(
        goalType: TargetRecordType,
        defaultGoalData: TargetRecordData? = null,
        initValue: Float? = null,
        initScaleValue: String? = null,
        notManualModifiedInitValue: Boolean = false,
    ) = bundleOf(
        KEY_GOAL_TYPE to goalType.type,
        KEY_DEFAULT_GOAL_DATA to defaultGoalData,
        KEY_INIT_VALUE to initValue,
        KEY_INIT_SCALE_VALUE to initScaleValue,
        KEY_NOT_MANUAL_MODIFIED_INIT_VALUE to notManualModifiedInitValue,
    )
}
