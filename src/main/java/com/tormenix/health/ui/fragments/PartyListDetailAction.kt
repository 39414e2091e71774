/*
 * Requests on third-party scale data: set the mode, toggle an item's check, delete one or several
 * items, or pass a list that may be null.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.database.daoEntity.ThirdPartScaleData
import com.tormenix.module.enums.ThirdPartModeState

/**
 * Sealed, so a when over it can cover every case without an else branch.
 */
sealed class PartyListDetailAction {
    // 修改第三方模式
    data class SetCurrentThirdPartModeState(val status: ThirdPartModeState) : PartyListDetailAction()

    // 更新选中状态
    data class UpdateDataCheck(val item: ThirdPartScaleData) : PartyListDetailAction()

    // 单个删除第三方数据
    data class DeleteSelectData(val item: ThirdPartScaleData) : PartyListDetailAction()

    // 多个删除第三方数据
    data class DeleteSelectDataWithMul(var all: Boolean) : PartyListDetailAction()

    // 获取第三方数据
    data class GetThirdPartData(val list: List<ThirdPartScaleData>?) : PartyListDetailAction()
}
