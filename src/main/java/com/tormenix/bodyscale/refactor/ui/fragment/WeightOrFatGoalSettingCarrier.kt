/*
 * Bundles the arguments for the weight or fat goal screens. The goal type is stored as its value.
 * The not-manual-modified flag defaults to false, so it is always a real boolean, while the other
 * values may be null entries.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.core.os.bundleOf
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.database.daoEntity.TargetRecordData

object WeightOrFatGoalSettingCarrier {
    const val KEY_GOAL_TYPE = "goal_type" // GoalTypeValue
    const val KEY_DEFAULT_GOAL_DATA = "default_goal_data" // TargetRecordData
    const val KEY_INIT_VALUE = "INIT_VALUE" // Float
    const val KEY_INIT_SCALE_VALUE = "INIT_SCALE_VALUE" // String
    const val KEY_NOT_MANUAL_MODIFIED_INIT_VALUE = "NOT_MANUAL_MODIFIED" // boolean 默认是false

    /**
     * GoalSettingProcessCarrier fills only the goal type and default data here, so in that case
     * the init values are null and the flag is false.
     */
    fun generateBundle(
        goalType: GoalTypeValue,
        defaultGoalData: TargetRecordData? = null,
        initValue: Float? = null,
        initScaleValue: String? = null,
        notManualModifiedInitValue: Boolean = false,
    ) = bundleOf(
        KEY_GOAL_TYPE to goalType.value,
        KEY_DEFAULT_GOAL_DATA to defaultGoalData,
        KEY_INIT_VALUE to initValue,
        KEY_INIT_SCALE_VALUE to initScaleValue,
        KEY_NOT_MANUAL_MODIFIED_INIT_VALUE to notManualModifiedInitValue
    )
}
