/*
 * Defines a closed set of action messages under one sealed base type, where each action is either
 * a data class carrying its payload or an object with no payload. Because the base is sealed, a
 * Kotlin when over HealthMainAction can cover every subtype without an else branch, and adding a
 * new subtype breaks such exhaustive whens until it is handled.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.data.entity.MainMenuItemType
import com.tormenix.common.data.entity.SwitchHomeTab
import com.tormenix.database.api.bean.BadgeCheckInfo
import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module.constant.PanelTypeCategory
import com.tormenix.module.entity.EventBean
import com.tormenix.module.enums.UiIntent
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * Action
 */
sealed class HealthMainAction {

    /**
     * Wraps a UiIntent so that it can be sent as an action.
     */
    data class ReceiveIntent(val uiIntent: UiIntent) : HealthMainAction()

    /**
     * Singleton with no payload, so every use refers to the same instance.
     */
    object ClearData : HealthMainAction()

    /**
     * Data class equality compares the wrapped EventBean.
     */
    data class DealEvent(val eventBean: EventBean) : HealthMainAction()

    /**
     * 添加新设备后对其进行处理
     */
    data class PairNewBleDevice(val newBleDevice: TormenixBleDevice) : HealthMainAction()

    /**
     * 获取各个【用户】当前配置的页签信息
     */
    data class RefreshTab(val user: User?, val auto: Boolean) : HealthMainAction()

    /**
     * 预选中页签
     */
    data class PreSelectedTab(val tab: MainMenuItemType) : HealthMainAction()

    /**
     * 选中页签
     */
    data class SelectedTab(val tab: MainMenuItemType) : HealthMainAction()

    /**
     * 跳转至里程运动详情页
     */
    data class JumpToSportsMileageDetail(val hasRing: Boolean): HealthMainAction()

    /**
     * 跳转至卡路里运动详情页
     */
    data class JumpToCalorieDetail(val hasRing: Boolean): HealthMainAction()

    /**
     * 开启rn检查流程
     */
    object StartCheckRn : HealthMainAction()

    object GotUserDailyExercise : HealthMainAction()

    data class UserRoutePanel(val device: Device, val from: UserActionFrom) : HealthMainAction()

    data class SetScaleWifi(val mac: String, val isBinding: Boolean) : HealthMainAction()

    data class SwitchHomePageTab(val switchHomeTab: SwitchHomeTab) : HealthMainAction()

    data class CheckPanel(val category: PanelTypeCategory) : HealthMainAction()

    /**
     * The list may be empty.
     */
    data class CheckUserBadgeInfo(val info: List<BadgeCheckInfo>) : HealthMainAction()

    object CheckNextDialogInfo : HealthMainAction()

    object GetAllDialogInfo : HealthMainAction()

    /**
     * The tag is nullable, so this action can be sent without a DialogInfoTag.
     */
    data class SaveDialogShowState(val dialogWeights: DialogWeights, val dialogInfoTag: DialogInfoTag?): HealthMainAction()

}
