/*
 * Defines every intent the baby-user measurement history screen can send to its view model:
 * loading data, calendar display and month paging, day selection, selecting and deleting records,
 * switching the history mode, and handing over the launch Intent and activity results. Singleton
 * objects carry no data, while the data classes carry the payload the handler needs.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode

sealed class BabyUserMeasureHistoryAction {
    object LoadHistoryData : BabyUserMeasureHistoryAction()
    object ShowCalender : BabyUserMeasureHistoryAction()
    object PreviousMonth : BabyUserMeasureHistoryAction()
    object NextMonth : BabyUserMeasureHistoryAction()
    object SelectDayData : BabyUserMeasureHistoryAction()
    data class UpdateDateSelect(val timeStamp: Long) : BabyUserMeasureHistoryAction()
    object SelectAllData : BabyUserMeasureHistoryAction()
    /**
     * Carries no list, unlike DeleteSelectData, so the handler must work from selections already
     * held in its own state.
     */
    object DeleteSelectDataWithMul : BabyUserMeasureHistoryAction()
    data class DeleteSelectData(val bodyScaleList: List<CompositionScaleMeasureData>) : BabyUserMeasureHistoryAction()
    data class SetCurrentModeState(val status : CompositionHistoryMode) : BabyUserMeasureHistoryAction()
    /**
     * Names one record whose check state should change, presumably by toggling it during
     * multi-select.
     */
    data class UpdateDataCheck(val bodyScale: CompositionScaleMeasureData) : BabyUserMeasureHistoryAction()
    data class GetUserInfoAndExtras(val intent: Intent) : BabyUserMeasureHistoryAction()
    data class LauncherResult(val activityResult: ActivityResult): BabyUserMeasureHistoryAction()


}
