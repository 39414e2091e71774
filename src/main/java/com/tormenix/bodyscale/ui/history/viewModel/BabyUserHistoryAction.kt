/*
 * Sealed set of requests, each a singleton object when it needs no input or a data class carrying
 * its argument, so a `when` over the subtypes can be checked for exhaustiveness.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import android.content.Intent
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.ModeState

sealed class BabyUserHistoryAction {

    object GetMeasureHistoryData : BabyUserHistoryAction()

    data class SetCurrentModeState(val status: ModeState) : BabyUserHistoryAction()

    data class GetUserInfoAndExtras(val intent: Intent) : BabyUserHistoryAction()

    /**
     * Carries the list of entries to delete, while DeleteSelectDataWithMul below carries none.
     */
    data class DeleteSelectData(val bodyScaleList: List<BodyScale>) : BabyUserHistoryAction()

    data class UpdateDataCheck(val bodyScale: BodyScale) : BabyUserHistoryAction()

    object DeleteSelectDataWithMul : BabyUserHistoryAction()

    /**
     * Takes the same Long timestamp as UpdateTimeStampSelect.
     */
    data class UpdateDateSelect(val timeStamp: Long) : BabyUserHistoryAction()

    object SelectDayData : BabyUserHistoryAction()

    object SelectAllData : BabyUserHistoryAction()

    object SyncRDataToRH : BabyUserHistoryAction()

    data class UpdateTimeStampSelect(val timeStamp: Long) : BabyUserHistoryAction()
}
