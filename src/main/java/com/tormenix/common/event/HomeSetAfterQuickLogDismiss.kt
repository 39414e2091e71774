package com.tormenix.common.event

/**
 * 处理完毕quick log弹窗, 后续的一系列回调设置
 */
data class HomeSetAfterQuickLogDismiss(
    val refreshCard: Boolean = false,
    val cardDelayMs: Long? = null,
)
