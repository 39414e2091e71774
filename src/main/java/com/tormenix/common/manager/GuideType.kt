package com.tormenix.common.manager

/**
 * Entries have no explicit code, so only their name and declaration order identify them.
 */
enum class GuideType { // 引导类型
    Static, // 静态引导
    QuickLog, // 快速记录引导
    Activity, // 活动引导
    AddActivity // 添加活动引导
}
