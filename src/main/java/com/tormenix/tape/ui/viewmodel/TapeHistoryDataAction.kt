/*
 * Lists history actions as one sealed type: actions without arguments are singleton objects, the
 * rest are data classes carrying a timestamp, intent, mode state, history bean or timestamp list,
 * so a when over this type can be exhaustive.
 */
package com.tormenix.tape.ui.viewmodel

import android.content.Intent
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryDataBean
import com.tormenix.module.enums.ModeState

sealed class TapeHistoryDataAction {
    /**
     * 获取全部历史数据
     */
    object GetAllHistoryData : TapeHistoryDataAction()

    object SelectDayData : TapeHistoryDataAction()

    data class SetCurrentModeState(val status: ModeState) : TapeHistoryDataAction()

    data class GetUserInfoAndExtras(val intent: Intent) : TapeHistoryDataAction()

    data class UpdateDataSelect(val timeStamp: Long) : TapeHistoryDataAction()

    data class UpdateDataCheck(val historyDataBean: HistoryDataBean) : TapeHistoryDataAction()

    data class UpdateTimeStampSelect(val timeStamp: Long) : TapeHistoryDataAction()

    object SelectAllData : TapeHistoryDataAction()

    /**
     * Unlike DeleteSelectDataWithMul, this action carries the timestamps to delete with it.
     */
    data class DeleteSelectData(val timeStampList: List<Long>) : TapeHistoryDataAction()

    object DeleteSelectDataWithMul : TapeHistoryDataAction()

}
