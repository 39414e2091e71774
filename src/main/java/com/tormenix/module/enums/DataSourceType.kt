package com.tormenix.module.enums

/**
 * Declaration order fixes the ordinals: ALL 0, AM 1, PM 2.
 */
enum class DataSourceType{
    ALL,// 全部类型
    AM, // 上
    PM; // 下
}
