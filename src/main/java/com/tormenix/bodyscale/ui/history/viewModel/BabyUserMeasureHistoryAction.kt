/*
 * Defines the closed set of requests the baby measurement history screen can send to its view
 * model, with one subclass per request. Requests that need input carry it as data-class fields,
 * such as an Intent, a BodyScale, a timestamp, a list or a ModeState. Requests without input are
 * singleton objects.
 */
package com.tormenix.bodyscale.ui.history.viewModel

import android.content.Intent
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.module.enums.ModeState

/**
 * Because the class is sealed, all its subclasses sit in this file, so a when expression over an
 * action can cover every case without an else branch.
 */
sealed class BabyUserMeasureHistoryAction {
    /*测量记录*/
    object GetMeasureHistoryData : BabyUserMeasureHistoryAction()

    /*获取用户信息*/
    data class GetUserInfoAndExtras(val intent: Intent) : BabyUserMeasureHistoryAction()

    /*当前日历选中的天数数据列表刷新*/
    object SelectDayData : BabyUserMeasureHistoryAction()

    /*更新当前数据的选中状态*/
    data class UpdateDataCheck(val bodyScale: BodyScale) : BabyUserMeasureHistoryAction()

    /*更新当前日期选中的状态*/
    data class UpdateDateSelect(val timeStamp:Long) : BabyUserMeasureHistoryAction()

    /*同步R数据到RH*/
    object SyncRDataToRH : BabyUserMeasureHistoryAction()

    /*删除选中的的数据*/
    data class DeleteSelectData(val bodyScaleList: List<BodyScale>) : BabyUserMeasureHistoryAction()

    /*删除选中的的数据，在mul设备上面*/
    object DeleteSelectDataWithMul : BabyUserMeasureHistoryAction()

    /*选中全部数据*/
    object SelectAllData : BabyUserMeasureHistoryAction()

    /*更新当前的状态*/
    data class SetCurrentModeState(val status: ModeState) : BabyUserMeasureHistoryAction()

    /*更新当前选中的时间戳*/
    data class UpdateTimeStampSelect(val timeStamp: Long) : BabyUserMeasureHistoryAction()
}
