package com.tormenix.database.api.bean.feedbackandtapebean

/**
 * Every field has a default, so a no-argument instance works; only measureUnit is nullable.
 */
data class HistoryChildBean(
    var bodyName: String = "", //指标  键
    var bodyValue: Float = 0.0f, //  指标 值
    var isEditName: Boolean = false,
    var scaleName: String = "", //设备 测量
    var firmwareVersion: String = "", //设备 固件版本
    var mac: String = "", //设备 mac
    var measureUnit: String? = "", // 单位
)
