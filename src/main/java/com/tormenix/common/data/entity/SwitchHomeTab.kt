package com.tormenix.common.data.entity

//切换主页Tab 通知
data class SwitchHomeTab(
    val mainMenuItemType: MainMenuItemType,
    val params: Any? = null
)
