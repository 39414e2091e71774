package com.tormenix.foodscale.entity

/**
 * Each constant pairs an entry point (home or add food) with general search or scanning.
 */
enum class NatureScaleDetailPageType {
    PAGE_TYPE_HOME_COMMON, // 主页入口 通用搜索
    PAGE_TYPE_HOME_SCAN, // 主页入口 扫码
    PAGE_TYPE_ADD_FOOD_LIST, // 添加食物入口 通用搜索
    PAGE_TYPE_ADD_FOOD_SCAN // 添加食物入口 扫码
}
