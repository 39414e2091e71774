/*
 * Checks which of the selected user's unfinished tape goals are now met by the latest readings,
 * then marks them and reports them. Each goal is handled in one of two ways. A WHR goal is met
 * against a ratio of two lengths. Any other goal is met against the matching body part's last
 * length. Both sides of every comparison go through BigDecimalUtil.getTwoScale first. Completed
 * items are collected in hasComplete, and nothing happens after the loop unless at least one goal
 * was met.
 */
package com.tormenix.tape.modules

import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.BodyParts
import com.tormenix.module.enums.LengthUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.UnitSwitchUtils
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.tape.ui.viewmodel.TapeEvent
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel

/**
 * 检查是否完成目标
 */
internal class CheckGoalWhetherCompleteWork(
    private val model: TapeHomeViewModel,
    private val module: TapeDataModule,
    private val callback: (
        cancel: Boolean, hideLoading: TapeEvent?, showComplete: TapeEvent?
    ) -> Unit
) {

    /**
     * Returns silently with no callback when no user is selected. Otherwise the callback fires
     * once, and only if something was completed.
     */
    suspend fun run() {
        val selectedUser = model.selectUser.value ?: return
        val allNotCompleteGoals = module.mRepository.tapeGoalsDao.getUserAllNotCompleteGoal(selectedUser.id)
        val hasComplete = mutableListOf<UserEditTapeEntity>()
        val currentLengthUnit = model.currentLengthUnit.value ?: LengthUnit.CM

        allNotCompleteGoals.forEach { goal ->

            if (goal.girthType == BodyParts.WHR.girthType) {
                val whrData = model.userDataResource.value?.whrData
                if (whrData != null) {
                    // Both lengths are formatted in the same current unit, so the unit cancels out
                    // of the ratio. For example, 70 / 100 gives 0.7. A 0/0 reading yields NaN,
                    // which the check below rejects.
                    val whr = (whrData.first.getLastLengthFormatStr(
                        currentLengthUnit,
                        TapeDeviceTypeUtils.nameIsRy002(whrData.first.deviceName)
                    ).toFloat()
                            / whrData.second.getLastLengthFormatStr(
                        currentLengthUnit,
                        TapeDeviceTypeUtils.nameIsRy002(whrData.second.deviceName)
                    ).toFloat())
                    val value = goal.girthValue
                    // Mode 2 completes when the value is at or below the target, and mode 3 when
                    // it is at or above. With whr 0.7 and a target of 0.75, mode 2 completes and
                    // mode 3 does not. Any other mode never completes.
                    if (!whr.isNaN() &&
                        ((goal.isMoreOrLess == 2 && BigDecimalUtil.getTwoScale(whr).compareTo(BigDecimalUtil.getTwoScale(value)) <= 0) || (goal.isMoreOrLess == 3 && BigDecimalUtil.getTwoScale(
                            whr
                        ).compareTo(BigDecimalUtil.getTwoScale(value)) >= 0))
                    ) {
                        // A new entity carries the ratio in lastBodyLength, so the completion
                        // event can show the ratio rather than a single length.
                        hasComplete.add(UserEditTapeEntity(BodyParts.WHR, lastBodyLength = whr))
                    }
                }
                // Skips the per-part lookup below. A WHR goal with no whrData is simply left
                // unfinished.
                return@forEach
            }
            // Only parts that have a last value can complete a goal. A goal whose part has none is
            // skipped.
            val item = model.userDataResource.value?.dataResource?.firstOrNull { item ->
                return@firstOrNull item.hasLastValue() && goal.girthType == item.bodyPart.girthType
            } ?: return@forEach
            // A goalUnit of 0 uses girthValue as is. Any other unit is passed through inchToCm
            // before the comparison with lastBodyLength.
            val value = if (goal.goalUnit == 0) goal.girthValue else UnitSwitchUtils.inchToCm(goal.girthValue)
            if ((goal.isMoreOrLess == 2 && BigDecimalUtil.getTwoScale(item.lastBodyLength)
                    .compareTo(BigDecimalUtil.getTwoScale(value)) <= 0) ||
                (goal.isMoreOrLess == 3 && BigDecimalUtil.getTwoScale(item.lastBodyLength)
                    .compareTo(BigDecimalUtil.getTwoScale(value)) >= 0)
            ) {
                hasComplete.add(item)
            }
        }
        if (hasComplete.isNotEmpty()) {
            val girths = hasComplete.map { it.bodyPart.girthType }
            // Sets the show-dialog flag to 1 for every completed girth type before the UI is
            // notified.
            module.mRepository.tapeGoalsDao.updateGoalsShowDialog(selectedUser.id, girths, 1)
            callback.invoke(false, TapeEvent.HideLoading, TapeEvent.ShowComplete(hasComplete))
            model.masterUser.value?.run {
                if (isRegisterUser) {
                    // The completed goals are sent to setFinishGirthsGoals only when the master
                    // user is registered. The local flag update above happens regardless.
                    module.setFinishGirthsGoals(selectedUser, hasComplete)
                }
            }
        }
    }

}
