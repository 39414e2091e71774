package com.tormenix.bodyscale.event

/**
 * 显示Toast消息EVENT（用户主页收到后居中显示msg）
 */
data class ShowToastMessageEvent(val msg: String)
