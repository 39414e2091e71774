/*
 * Defines the closed set of actions that the adult measurement history screen hands to its view
 * model. The actions cover selection, deletion, date and calendar navigation, launcher results and
 * intent input. Because the class is sealed, a when over an action can cover every subclass
 * without an else branch.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module_eightelectrode.entity.CompositionHistoryMode

sealed class AdultUserMeasureHistoryAction {


    /**
     * The dialog action and updateThirdData both carry only a bare Int type.
     */
    data class showThirdSwitchDialog(val type: Int): AdultUserMeasureHistoryAction()

    data class updateThirdData(val type: Int): AdultUserMeasureHistoryAction()


    /**
     * 设置删除模式的状态
     */
    data class SetCurrentModeState(val status: CompositionHistoryMode): AdultUserMeasureHistoryAction()




    /**
     * 更新数据的选中状态
     */
    data class UpdateDataCheck(val bodyScale: CompositionScaleMeasureData): AdultUserMeasureHistoryAction()


    /**
     * 删除选择的数据
     */
    data class DeleteSelectData(val bodyScaleList: List<CompositionScaleMeasureData>) : AdultUserMeasureHistoryAction()


    /**
     * 全选
     */
    object SelectAllData : AdultUserMeasureHistoryAction()

    /**
     * 选择某一天
     */
    object SelectDayData : AdultUserMeasureHistoryAction()




    /**
     * Argument-free actions are singleton objects, so one shared instance is reused on every
     * dispatch.
     */
    object LoadHistoryData : AdultUserMeasureHistoryAction()

    data class UpdateDateSelect(val timeStamp: Long) : AdultUserMeasureHistoryAction()

    object ShowCalender : AdultUserMeasureHistoryAction()

    object NextMonth : AdultUserMeasureHistoryAction()

    object PreviousMonth : AdultUserMeasureHistoryAction()

    /**
     * Wraps the ActivityResult returned by an Activity Result API launcher, which carries the
     * result code and any returned Intent.
     */
    data class LauncherResult(val activityResult : ActivityResult) : AdultUserMeasureHistoryAction()

    /**
     * 删除多次称重数据
     */
    object DeleteSelectDataWithMul : AdultUserMeasureHistoryAction()

    /**
     * Carries the whole Intent rather than parsed values, so reading its extras happens wherever
     * this action is handled.
     */
    data class GetUserInfoAndExtras(val intent: Intent) : AdultUserMeasureHistoryAction()



}
