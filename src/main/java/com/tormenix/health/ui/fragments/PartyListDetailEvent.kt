/*
 * Outcomes to show for third-party scale data: loading shown or hidden, a toast message, a new
 * mode state, or a refreshed non-null item list.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.module.enums.ThirdPartModeState

/**
 * The loading cases carry no data, so each is a single object.
 */
sealed class PartyListDetailEvent {
    // 显示加载框
    object ShowLoading : PartyListDetailEvent()

    // 隐藏加载框
    object HideLoading : PartyListDetailEvent()

    // 显示Toast
    data class ShowToast(val msg: String) : PartyListDetailEvent()

    // 刷新第三方模式状态
    data class RefreshThirdPartModeState(val modeState: ThirdPartModeState) : PartyListDetailEvent()

    // 刷新第三方列表
    data class RefreshUI(val thirdPartLi : List<ThirdPartScaleData>) : PartyListDetailEvent()

}
