/*
 * Lists the actions the comparison-picker screen accepts: month paging, opening the calendar,
 * picking a date by timestamp, choosing a measurement to compare, and loading user info from
 * optional arguments.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.os.Bundle
import com.tormenix.database.daoEntity.CompositionScaleMeasureData

/**
 * GetUserInfoAndExtras allows a null Bundle, so handlers must cope with absent arguments.
 */
sealed class CompositionSelectDataComparedAction {

    // 上个月
    object PreviousMonth : CompositionSelectDataComparedAction()

    // 下个月
    object NextMonth : CompositionSelectDataComparedAction()

    //显示日期选择器
    object ShowCalender : CompositionSelectDataComparedAction()

    //更新选中的日期
    data class UpdateDateSelect(val timeStamp: Long) : CompositionSelectDataComparedAction()

    // 选择要对比的数据
    data class SelectDataCompared(val bodyScale: CompositionScaleMeasureData) :
        CompositionSelectDataComparedAction()

    // 获取用户信息和传入的参数
    data class GetUserInfoAndExtras(val arguments: Bundle?) : CompositionSelectDataComparedAction()
}
