/*
 * Builds the arguments for starting the goal-setting flow for a given goal type: a step number
 * plus a nested Bundle for the weight or fat goal screens.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.core.os.bundleOf
import com.tormenix.common.refactor.enums.GoalTypeValue
import com.tormenix.database.daoEntity.TargetRecordData

object GoalSettingProcessCarrier {

    const val KEY_STEP="step" // GoalSettingProcessStep
    const val KEY_ARGS="args" // Bundle

    /**
     * A maintain-weight goal starts at GoalSetting (step 2) and any other at GoalInit (step 1).
     * The nested bundle has no initial values and a false flag.
     */
    fun generateAdjustGoalBundle(goalType: GoalTypeValue, defaultGoalData: TargetRecordData? = null) = bundleOf(
        KEY_STEP to if(goalType.isMaintainWeight()) GoalSettingProcessStep.GoalSetting.step else GoalSettingProcessStep.GoalInit.step,
        KEY_ARGS to WeightOrFatGoalSettingCarrier.generateBundle(goalType, defaultGoalData)
    )

}
