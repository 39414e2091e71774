/*
 * Defines a closed set of actions for the adult user measure history screen, so a receiver can
 * match every case exhaustively with when. Actions that need input carry it as data class fields,
 * such as an Intent, a timestamp, a ModeState, BodyScale records or an ActivityResult, while
 * parameterless actions are singleton objects.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.ModeState

sealed class AdultUserMeasureHistoryAction {

    // Extract user info and extras from the intent
    data class GetUserInfoAndExtras(val intent: Intent) : AdultUserMeasureHistoryAction()

    data class showThirdSwitchDialog(val type: Int) : AdultUserMeasureHistoryAction()

    data class updateThirdData(val type: Int) : AdultUserMeasureHistoryAction()

    // History
    data class UpdateDateSelect(val timeStamp: Long) : AdultUserMeasureHistoryAction()

    data class UpdateTimeStampSelect(val timeStamp: Long) : AdultUserMeasureHistoryAction()

    data class SetCurrentModeState(val status: ModeState): AdultUserMeasureHistoryAction()

    data class UpdateDataCheck(val bodyScale: BodyScale): AdultUserMeasureHistoryAction()

    object SelectDayData : AdultUserMeasureHistoryAction()

    object SelectAllData: AdultUserMeasureHistoryAction()

    object DeleteSelectDataWithMul: AdultUserMeasureHistoryAction()

    /**
     * Carries its records as a list, unlike DeleteSelectDataWithMul, which has no payload.
     */
    data class  DeleteSelectData(val bodyScaleList: List<BodyScale>): AdultUserMeasureHistoryAction()

    object SyncRDataToRH : AdultUserMeasureHistoryAction()

    object GetMeasureHistoryData: AdultUserMeasureHistoryAction()



    /**
     * Wraps an ActivityResult so it can be sent as an action like any other.
     */
    data class LauncherResult(val activityResult: ActivityResult): AdultUserMeasureHistoryAction()

}
