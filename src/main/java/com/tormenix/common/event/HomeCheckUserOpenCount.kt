package com.tormenix.common.event

/**
 * 检查用户打开的卡片数量
 *
 * @param delayMs 延迟时间, 可为null
 */
data class HomeCheckUserOpenCount(val delayMs: Long?=null)
