package com.tormenix.common.data.entity

//通知消息未读数量
data class NotifyMsgCount(
    val mainMenuItemType: MainMenuItemType,
    val msgCount: Int, var showDot: Boolean? = false
)
