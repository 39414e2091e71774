/*
 * One-shot results for the settings screen: the built list of setting items, a toast text, or
 * which page to open next. Some route events carry the data that page needs, such as a user id, a
 * baby flag or a tutorial URL.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module_eightelectrode.entity.SettingBean

sealed class SettingEvent {

    data class SettingTitleData(val titles: MutableList<SettingBean>) : SettingEvent()

    data class RouteGoalInfo(val userId: Long) : SettingEvent() // 信息介绍页

    data class RouteHistory(val isBaby: Boolean) : SettingEvent() // 趋势历史

    data class RouteTutorial(val url: String) : SettingEvent() // 视频教程

    object RouteFaq : SettingEvent() // 常见问题

    object RouteGoal : SettingEvent() // 设置目标

    /**
     * As data objects, these two get a readable toString and value equality, unlike the plain
     * objects around them.
     */
    data object RouteAddGoal : SettingEvent() // 添加目标

    object RouteInput : SettingEvent() // 输入页

    object RouteBabyInput : SettingEvent() // 宝宝信息填写

    object RouteUserManager : SettingEvent() // 用户管理

    data object RouteWeightReminder : SettingEvent() // 体重提醒

    data class ToastEvent(val toastStr: String) : SettingEvent() // 吐司提示

    object RouteUnit : SettingEvent() // 单位设置
}
