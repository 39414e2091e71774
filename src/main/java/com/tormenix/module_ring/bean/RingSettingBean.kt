package com.tormenix.module_ring.bean

/**
 * 戒指设置按钮实体
 */
data class RingSettingBean(
    // 戒指设置名称
    val ringSettingName: String,
    // 点击按钮功能
    val action: () -> Unit
)
