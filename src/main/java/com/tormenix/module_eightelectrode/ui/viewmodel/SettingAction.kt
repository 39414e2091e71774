/*
 * Intents for the settings screen: build the item list, check for a goal.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class SettingAction {

    //初始化设置项标题 也就是构造数据集合
    object InitSettingTitle : SettingAction()

    //判断当前用户是否设置了目标
    object JudgeHaveGoal : SettingAction()

}
