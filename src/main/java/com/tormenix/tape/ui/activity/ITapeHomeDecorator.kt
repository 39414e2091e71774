/*
 * Declares the UI operations a tape device home page must provide. These cover showing and hiding
 * dialogs for offline data, user selection, measuring, saving and completion, plus guide overlays,
 * a loading indicator and a more-options view. Callers pass lambdas into the show methods, and
 * each implementation decides when those lambdas run.
 */
package com.tormenix.tape.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormenix.database.api.bean.UserEditTapeEntity
import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.tape.beans.TapeMoreBean

/**
 * 设备页面
 */
interface ITapeHomeDecorator {
    /**
     * 采集模式切换提醒是否显示
     */
    fun collectModeChangeRemindIsShow(): Boolean

    /**
     * 显示采集模式切换提醒
     */
    fun showCollectModeChangeRemind()

    /**
     * 隐藏采集模式切换提醒
     */
    fun hideCollectModeChangeRemind()

    /*******************************************测量相关页面的样式***********************************************/
    fun showOffLineDataDialog(cancel: () -> Unit, confirm: () -> Unit)
    fun hideOffLineDataDialog()
    fun inMeasureMode(): Boolean
    fun closeExistDialog()
    fun isShowChangeUser(): Boolean
    /**
     * isChange is nullable and defaults to false when omitted.
     */
    fun hideSelectUserDialog(isChange: Boolean? = false)
    fun showTapeMeasureDialog()
    fun hideTapeMeasureDialog()
    fun showFinishTip()
    /**
     * tapeModel gives the device mode the dialog is shown for, and doEvent later receives a
     * Boolean change flag.
     */
    fun showSelectUserDialog(
        tapeModel: TapeDeviceMode,
        doEvent: (isChange: Boolean) -> Unit
    )

    /**
     * Both save methods take a record count plus a callback and return nothing, so any result must
     * come through confirmEvent.
     */
    fun showSaveTip(count: Int, confirmEvent: () -> Unit)
    fun showSaveConfirm(count: Int, confirmEvent: () -> Unit)

    /************************************趋势的引导流程****************************************************/
    /**
     * 显示趋势的引导图
     * @param parent 父布局
     * @param bubbleType 引导的类型
     * @param menuView 更多的view
     */
    fun showTrendGuide(parent: ConstraintLayout, bubbleType: String, menuView: View)

    /*********************************测量完成页面****************************************************/
    fun showComplete(data: List<UserEditTapeEntity>)

    /****************************最近一次测量结果的引导流程*******************************************************/
    /**
     * 显示最近一次测量结果的引导图
     */
    fun showRecentGuide(view: View)

    /**
     * 隐藏最近一次测量结果的引导图
     */
    fun hideRecentGuide()

    /**
     * Unlike showTrendGuide, this accepts a null parent.
     */
    fun hideTrendGuide(
        parent: ConstraintLayout?
    )

    /**
     * msg may be null.
     */
    fun showLoading(msg: String?)
    fun hideLoading()
    fun showMoreView(view: View, tapeMoreBean: TapeMoreBean)
}
