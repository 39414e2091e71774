package com.tormenix.module_ring.bean

import com.tormenix.common.dialog.dateAndTimeDialog.Monitor

/**
 * @描述 监测设置的bean对象
 */
data class MonitorSettingsBean(
    val monitor: Monitor,   // 监测的枚举对象
    val monitorName: String,    // 监测设置的名称
    var monitorValue: String,   // 监测设置的值
    val action: () -> Unit
)
