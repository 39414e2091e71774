/*
 * Defines the closed set of actions sent to the measurement history view model, each carrying only
 * the data it needs; being sealed, a when over them can be checked as exhaustive.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.ModeState

sealed class MeasureUserHistoryAction {

    /**
     * Wraps the result returned to an activity launcher from the Activity Result API.
     */
    data class LauncherResult(val activityResult: ActivityResult) : MeasureUserHistoryAction()

    data class GetUserInfoAndExtras(val intent: Intent): MeasureUserHistoryAction()

    object GetMeasureHistoryData : MeasureUserHistoryAction()

    object SelectAllData : MeasureUserHistoryAction()

    object SelectDayData : MeasureUserHistoryAction()

    data class SetCurrentModeState(val status: ModeState) : MeasureUserHistoryAction()

    data class UpdateDateSelect(val timeStamp: Long) : MeasureUserHistoryAction()

    data class UpdateTimeStampSelect(val timeStamp: Long) : MeasureUserHistoryAction()

    data class UpdateDataCheck(val bodyScale: BodyScale) : MeasureUserHistoryAction()

    /**
     * Names the records to delete explicitly, unlike DeleteSelectDataWithMul, which carries no
     * list.
     */
    data class DeleteSelectData(val bodyScaleList: List<BodyScale>) : MeasureUserHistoryAction()

    object DeleteSelectDataWithMul : MeasureUserHistoryAction()

    object SyncRDataToRH: MeasureUserHistoryAction()

}
