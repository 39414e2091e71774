package com.tormenix.bodyscale.event

/**
 * 变更秤昵称EVENT
 */
data class BodyScaleRemarkChangeEvent(
    val id: Long? = 0L,
    val note: String? = ""
)
