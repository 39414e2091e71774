package com.tormenix.common.event

/**
 * 设置指定卡片, 需要放在指定卡片的前面
 *
 * @param cardType 被设置显示或者移动的卡片
 * @param followWhichCardType 放在哪一个卡片前面显示, 可为null
 */
data class HomeSetCardVisibleAndSort(
    val cardType: String,
    val followWhichCardType: String? = null
)
