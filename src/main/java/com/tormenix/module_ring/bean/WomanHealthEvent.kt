package com.tormenix.module_ring.bean

/**
 * 女性健康模块事件
 */
sealed class WomanHealthEvent {

    //刷新日历
    object RefreshCalendarView : WomanHealthEvent()

    //刷新卡片视图
    object RefreshCardView : WomanHealthEvent()

}
