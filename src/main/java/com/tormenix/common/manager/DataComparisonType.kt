package com.tormenix.common.manager

/**
 * 数据对比 定义 上次/昨天/任意一天
 */
enum class DataComparisonType(val type: String) {

    // 上次
    LastTime("lastTime"),

    // 昨天
    Yesterday("yesterday"),

    // 任意一天
    Arbitrary("arbitrary")
}
