/*
 * Collects request paths as compile-time constants, each with its own comment giving its purpose.
 */
package com.example.module_network.api

/**
 * 请求地址
 */
object ApiPath {

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root; the paths below
     * have no leading slash and resolve against the base URL's path.
     */
    const val DailyCalories =
        "/TormenixHealth/healthManage/dailyCalories"   //热量拆解

    const val NutritionGetUserMeal =
        "tormenix-foodscale-gennec-sync/solution/health/food/meal/getUserMeal" //获取用户餐食

    const val GetDeviceConfig = "TormenixHealth/operation/getDeviceConfig" //获取设备配置信息

    const val GetMessageCategory = "TormenixHealth/app/notification/listNew" //获取消息分类

    const val GetUserBadgeInfo = "tormenix-health-badge/badge/user/getUserBadgeInfoById" //获取奖章信息

    const val GetBadgeConfig = "tormenix-health-badge/badge/user/getUpdateBadge" //奖章配置

    const val UserOpenApp = "tormenix-health-badge/userOpenApp/upload" //上报用户打开应用

    const val UserGetBadge = "tormenix-health-badge/userBadge/upload" //上报用户获得奖章

    const val GetFeedbackDevicesLabelList = "TormenixHealth/feedback/device/app/selectDeviceListAndLabels" //反馈产品设备

    const val GetFeedbackList = "TormenixHealth/feedback/order/app/list" //反馈 工单列表

    const val GetPushState = "TormenixHealth/firebase/notice/getPermit" //获取推送状态

    const val RefreshPermit = "TormenixHealth/firebase/notice/refreshPermit" //刷新用户推送状态开关

    const val NoticeClick = "TormenixHealth/firebase/notice/click" //推送通知点击

}
