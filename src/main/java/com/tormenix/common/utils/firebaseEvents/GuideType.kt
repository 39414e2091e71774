package com.tormenix.common.utils.firebaseEvents

/**
 * Each constant needs a matching branch in CaloriesGoalsEvents.setGuideEvent, or that when stops
 * compiling.
 */
enum class GuideType{
    HOME_PAGE_QUICK_LOG_ADD, // 首页quick log 跳转 快速记录界面
    QUICK_LOG_ACTIVITY, // 快速记录界面 跳转 活动界面
    ADD_ACTIVITY_ALL_FRAG, // 活动界面跳转 加号界面
    ACTIVITY_MANAGER_PAGE, // 加号界面 跳转 活动管理界面
    HOME_PAGE_CALORIES_CARD, // 首页卡路里卡片跳转 详情界面
    HOME_PAGE_CALORIES_INTAKE, // 详情界面 自动跳转 摄入界面
    HOME_PAGE_CALORIES_BURN// 详情界面 自动跳转 消耗界面

}
